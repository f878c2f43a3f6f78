/*
 * Typed accessors for user and login settings: the logged-in user's name and id, a separately
 * stored user id, login option flags with their defaults, the last username and the login-auto
 * flag. loginOk records a successful login along with remembered credentials. getUserIdForPhone
 * combines the two stored ids.
 */
package com.tallarix.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallarix.android.core.ActivityVisionCommon;

public class ControlSettingsUser {

	/* ========================================================================*/
	/* --- User --- */
	/* ========================================================================*/

	public static Long getLoggedUserId(Context context) {
		// 0 means no logged-in user id is stored; getUserIdForPhone relies on that value.
		return ControlSettings.getValueLong(context,
				EnumPrefs.LOGGED_USER_ID, 0L);
	}

	public static String getLoggedUserName(Context context) {
		return ControlSettings.getValueString(context,
				EnumPrefs.LOGGED_USER, "");
	}

	public static Long getUserId(Context context) {
		return ControlSettings.getValueLong(context,
				EnumPrefs.PREF_USER_ID, 0L);
	}

	/**
	 * These option flags default to true when unset, except PREF_LOG_ALL_USERS_ID, which defaults
	 * to false.
	 */
	public static Boolean getCryptPassword(Context context) {
		return ControlSettings.getValueBoolean(context,
				EnumPrefs.PREF_CRYPT_PASSWORD, true);
	}

	public static Boolean getChangePassword(Context context) {
		return ControlSettings.getValueBoolean(context,
				EnumPrefs.PREF_CHANGE_PASSWORD, true);
	}

	public static Boolean getLogAllUsers(Context context) {
		return ControlSettings.getValueBoolean(context,
				EnumPrefs.PREF_LOG_ALL_USERS_ID, false);
	}

	public static Boolean getRememberUsername(Context context) {
		return ControlSettings.getValueBoolean(context,
				EnumPrefs.PREF_REMEMBER_USERNAME, true);
	}

	public static Boolean getRememberPassword(Context context) {
		return ControlSettings.getValueBoolean(context,
				EnumPrefs.PREF_REMEMBER_PASSWORD, true);
	}

	public static String getLastUsername(Context context) {
		return ControlSettings.getValueString(context,
				EnumPrefs.PREF_LAST_USERNAME, "");
	}

	public static void addLastUsername(Context context, String data) {
		ControlSettings.addValue(context, EnumPrefs.PREF_LAST_USERNAME, data);
	}

	public static String getLastPassword(Context context) {
		return ControlSettings.getValueString(context,
				EnumPrefs.PREF_LAST_PASSWORD, "");
	}

	public static void addLastPassword(Context context, String data) {
		ControlSettings.addValue(context, EnumPrefs.PREF_LAST_PASSWORD, data);
	}

	public static boolean getLastLoginAuto(Context context) {
		return ControlSettings.getValueBoolean(context,
				EnumPrefs.LOGGED_ALREADY, false);
	}

	public static void addLastLoginAuto(Context context, boolean data) {
		ControlSettings.addValue(context, EnumPrefs.LOGGED_ALREADY, data);
	}

	public static Long getUserIdForPhone(ActivityVisionCommon activityDb) {
		// The ActivityVisionCommon instance must also be a Context, or this cast throws
		// ClassCastException.
		Context context = (Context) activityDb;
		return getUserIdForPhone(context);
	}

	public static Long getUserIdForPhone(Context context) {
		Long userId = getLoggedUserId(context);
		// Both getters default to 0L, so userId is never null here. For example, a logged id of 0
		// with PREF_USER_ID 42 returns 42, while a logged id of 7 returns 7 whatever PREF_USER_ID
		// holds.
		if (userId == 0) {
			userId = getUserId(context);
		}
		return userId;
	}

	// --------------------------------------------------------------------

	public static boolean isAdmin(Context context) {
		String loggedUser = getLoggedUserName(context);

		boolean isAdmin = "adminpda".equalsIgnoreCase(loggedUser);
		if (isAdmin == false) {
			isAdmin = "adminpda".equalsIgnoreCase(loggedUser);
		}

		return isAdmin;
	}
	
	
	public static void loginOk(Context context, String userName, Long id,
			String password) {
		// The preferences are fetched once for the two LOGGED_* writes, each committed separately;
		// the remember flags and last-value writes then go through Context overloads that fetch
		// them again.
		SharedPreferences settings = ControlSettings.getSharedPreferences(context);
		// login ok
		ControlSettings.addValue(settings, EnumPrefs.LOGGED_USER, userName);
		// A null id is stored as 0, which getUserIdForPhone treats as no logged user and replaces
		// with PREF_USER_ID.
		ControlSettings.addValue(settings, EnumPrefs.LOGGED_USER_ID, id);
		

	
		// getRememberUsername defaults to true, so the name is stored unless the flag has been
		// explicitly set to false.
		if (getRememberUsername(context)) {
			ControlSettingsUser.addLastUsername(context, userName);
		}
		if (getRememberPassword(context)) {
			ControlSettingsUser.addLastPassword(context, password);
		}

	}

}
