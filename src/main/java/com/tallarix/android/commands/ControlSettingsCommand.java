/*
 * Stores and reads the last successful command preference through ControlSettings, with an empty
 * string as the default when nothing is stored.
 */
package com.tallarix.android.commands;

import android.content.Context;

import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;

public class ControlSettingsCommand {

	public static String getLastSuccessful(Context context) {
		return ControlSettings.getValueString(context, EnumPrefs.LAST_SUCCESSFUL_COMMAND, "");
	}

	public static void addLastSuccessful(Context context, String data) {
		ControlSettings.addValue(context, EnumPrefs.LAST_SUCCESSFUL_COMMAND, data);
	}
	

}
