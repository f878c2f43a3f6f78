/*
 * Handles the back action. handleKeyDown deals with the back key itself only when a custom command
 * asks for back handling and the API level is below 5. onBackPressed lets that command react
 * before the activity is finished.
 */
package com.tallarix.android.system;

import android.app.Activity;
import android.view.KeyEvent;

import com.tallarix.android.util.ControlConfigApps;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;

public class ControlSystemBack {

	@SuppressWarnings("deprecation")
	public static void handleKeyDown(int keyCode, KeyEvent event, Activity activitySystem) {
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom != null && commandCustom.isHandleBackPressed()) {
			// An unknown API level (null) leaves the key to the default handling.
			Integer apiLevelI = ControlConfigApps.getApiLevel();
			// below API level 5 there is no onBackPressed, so the back key is handled here
			if (apiLevelI != null && apiLevelI < 5) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Only the first key-down event counts, and repeats from a held key are
					// ignored, so one press finishes one activity.
					if (event.getRepeatCount() == 0) {
						onBackPressed(activitySystem);
					}
				}
			}
		}
	}
	
    public static void onBackPressed(Activity activitySystem) {
    	CommandCustom commandCustom = ControlCustomInstance.getInstance();
    	if(commandCustom != null)
    		commandCustom.onBackPressed(activitySystem);
		// The activity finishes whether or not a custom command instance exists.
		activitySystem.finish();
    }
}
