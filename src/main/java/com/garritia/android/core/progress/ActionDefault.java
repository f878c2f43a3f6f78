package com.garritia.android.core.progress;

import com.tallarix.android.core.Action;
import com.tallarix.android.core.ActivityVisionCommonCore;

/**
 * Adapts an activity's own slow work to an Action: the background part runs the activity's
 * executeSlow (its initSlow), the UI part its executeSlowEnd (its updateAfterSlow), and the
 * progress texts are the activity's slow title and text.
 */
public class ActionDefault implements Action {

	private final ActivityVisionCommonCore activityVisionCommonCore;

	public ActionDefault(ActivityVisionCommonCore activityVisionCommonCore) {
		this.activityVisionCommonCore = activityVisionCommonCore;
	}

	/**
	 * Nothing to prepare; the activity does its own setup in initSlow.
	 */
	@Override
	public void init() {
	}

	@Override
	public void executeSlow() {
		// Runs on the background thread, so the work behind it must not touch views.
		activityVisionCommonCore.executeSlow();
	}

	@Override
	public void updateAfterSlow() {
		// The action's UI part maps to executeSlowEnd, which runs updateAfterSlow on the UI
		// thread.
		activityVisionCommonCore.executeSlowEnd();
	}

	@Override
	public String getTitle() {
		// Read from the activity on every call, so the texts can change between runs.
		return activityVisionCommonCore.getSlowTitle();
	}

	@Override
	public String getMessage() {
		return activityVisionCommonCore.getSlowText();
	}
}
