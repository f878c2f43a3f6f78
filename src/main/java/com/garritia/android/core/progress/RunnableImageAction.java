package com.garritia.android.core.progress;

import com.tallarix.android.core.Action;
import com.tallarix.android.core.ActivityVisionCommonCore;

/**
 * Posted to the UI thread after an image has been loaded in the background; it only lets the
 * action show the image. Image loads show no progress, so unlike RunnableAction it does not stop
 * the activity's loading indicator.
 */
public class RunnableImageAction extends RunnableAction {

	public RunnableImageAction(ActivityVisionCommonCore activityVisionCommonCore) {
		super(activityVisionCommonCore);
	}

	@Override
	public void run() {
		// Read through getAction because the field is private in RunnableAction. With a null
		// action, nothing happens.
		Action action = getAction();
		if (action != null) {
			action.updateAfterSlow();
		}
	}
}
