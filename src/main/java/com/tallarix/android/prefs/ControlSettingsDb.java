/*
 * Reads and writes two database settings through ControlSettings. The script version falls back to
 * the default from ControlCustom when unset; the last update date falls back to an empty string.
 */
package com.tallarix.android.prefs;

import android.content.Context;

import com.tallarix.android.custom.ControlCustomFactory;

public class ControlSettingsDb {

	/* ========================================================================*/
	/* --- DB --- */
	/* ========================================================================*/

	public static String getDbVersion(Context context) {
		// The default is fetched from ControlCustomFactory on every call rather than cached.
		return ControlSettings.getValueString(context,
				EnumPrefs.DB_SCRIPT_VERSION,
				ControlCustomFactory.getInstance().getDbScriptVersionDefault());
	}

	public static void addDbVersion(Context context, String data) {
		ControlSettings.addValue(context, EnumPrefs.DB_SCRIPT_VERSION, data);
	}

	public static String getDbLastUpdateDate(Context context) {
		return ControlSettings.getValueString(context,
				EnumPrefs.DB_LAST_UPDATE_DATE, "");
	}

	public static void addDbLastUpdateDate(Context context, String data) {
		ControlSettings.addValue(context, EnumPrefs.DB_LAST_UPDATE_DATE, data);
	}

}
