/*
 * Resolves sync URLs from preferences. NO_OF_SERVER selects between two stored base URLs, and both
 * fall back to the same ConstKeyUrl default when unset; the server number itself can also be read
 * and written.
 */
package com.tallarix.android.prefs;

import android.content.Context;

import com.tallarix.android.constants.ConstKeyUrl;
import com.tallarix.android.core.ActivityVisionCommonCore;

public class ControlSettingsServer {

	public static String getUrlBase(Context context) {
		Integer noOfServer = ControlSettings.getValueInt(context,
				EnumPrefs.NO_OF_SERVER, 1);

		String urlBase;
		// Only the value 1, which is also the default when unset, selects the first URL; any other
		// number, such as 0 or 3, selects the second.
		if (noOfServer == 1) {
			urlBase = getUrlBase1(context);
		} else {
			urlBase = getUrlBase2(context);
		}
		return urlBase;
	}

	public static String getUrlBase(ActivityVisionCommonCore activityDb) {
		Context context = activityDb.getVisionActivity();
		return getUrlBase(context);
	}

	static String getUrlBase1(Context context) {
		return ControlSettings.getValueString(context,
				EnumPrefs.PREF_URL_SYNC, ConstKeyUrl.DEFAULT_URL_SYNC);
	}

	private static String getUrlBase2(Context context) {
		return ControlSettings.getValueString(context,
				EnumPrefs.PREF_URL_SYNC2, ConstKeyUrl.DEFAULT_URL_SYNC);
	}

	public static String getUrlPublicBase(ActivityVisionCommonCore activityDb) {
		// This overload casts the activity object itself to Context, so the argument must be a
		// Context subclass or a ClassCastException is thrown.
		Context context = (Context) activityDb;
		return ControlSettings.getValueString(context,
				EnumPrefs.PREF_PUBLIC_URL_SYNC,
				ConstKeyUrl.DEFAULT_PUBLIC_URL_SYNC);
	}

	public static int getNoOfServer(Context context) {
		return ControlSettings.getValueInt(context, EnumPrefs.NO_OF_SERVER, 1);
	}

	public static void addNoOfServer(Context context, int serverNo) {
		ControlSettings.addValue(context, EnumPrefs.NO_OF_SERVER, serverNo);
	}

}
