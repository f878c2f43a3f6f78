/*
 * Applies the saved language, then sets the activity title resolved by ControlAppTitle.
 */
package com.tallarix.android.prefs;

import android.app.Activity;
import android.content.Context;

import com.tallarix.android.view.R;

public class ControlSettingsTitle {

	public static void setLanguage(Context context) {
		ControlSettingsSystem.setLanguageSystem(context);

		// The context must be an Activity, or this cast throws ClassCastException.
		Activity activity = (Activity) context;
		String title = getAppTitle(activity);
		activity.setTitle(title);
	}

	public static String getAppTitle(Context context) {
		return ControlAppTitle.getAppTitle(context, R.string.app_name);
	}

}
