package com.garritia.android.core.listeners;

import com.tallarix.android.core.ActivityVisionCommonCore;

/**
 * A piece of code handed to an activity to run at a fixed point of its lifecycle, for example the
 * pause code of VisionActivity#setExecuteCodePause.
 */
public interface ExecuteCode {

	/**
	 * Runs the code for the given activity.
	 */
	void execute(ActivityVisionCommonCore activity);
}
