package com.garritia.android.core.progress;

import com.tallarix.android.core.Action;
import com.tallarix.android.core.ActivityVisionCommonCore;

/**
 * Posted to the activity's handler once an action's slow work has finished on its background
 * thread: on the UI thread it hides the progress and then lets the action update the screen.
 * One instance is reused, so setAction must be called before each post.
 */
public class RunnableAction implements Runnable {

	private final ActivityVisionCommonCore activityVisionCommonCore;
	private Action action;

	public RunnableAction(ActivityVisionCommonCore activityVisionCommonCore) {
		this.activityVisionCommonCore = activityVisionCommonCore;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	protected Action getAction() {
		return action;
	}

	@Override
	public void run() {
		// The progress is hidden even when no action is set, and before the update runs.
		activityVisionCommonCore.stopLoading();
		// A null action only hides the progress.
		if (action != null) {
			action.updateAfterSlow();
		}
	}
}
