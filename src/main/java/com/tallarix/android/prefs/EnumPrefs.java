/*
 * Holds the preference keys used by the settings code; each constant carries the key text returned
 * by getName, and these constants are passed with a SharedPreferences instance to ControlSettings.
 */
package com.tallarix.android.prefs;

public enum EnumPrefs {

	NO_OF_SERVER("NoOfServer"),
	
	PREF_URL_SYNC("IncrementumUrlSync"),
	PREF_URL_SYNC2("IncrementumUrlSync2"),
	PREF_PUBLIC_URL_SYNC("IncrementumPublicUrlSync"),
	PREF_LANGUAGE("PrefIsCirilica"),
	USER_THEME("UserTheme"),

	LAST_SUCCESSFUL_COMMAND("LastSuccessfulCommand"),
	DB_LAST_UPDATE_DATE("DbLastUpdateDate"),
	DB_SCRIPT_VERSION("DbScriptVersion"),
	PREF_LAST_PASSWORD("PrefLastPassword"),
	PREF_LAST_USERNAME("PrefLastUsername"),
	PREF_USER_ID("UserId"),
	PREF_LOG_ALL_USERS_ID("LogAllUsersId"),
	PREF_CRYPT_PASSWORD("PrefCryptPassword"),
	PREF_CHANGE_PASSWORD("PrefChangePassword"),
	PREF_REMEMBER_PASSWORD("PrefRememberPassword"),
	PREF_REMEMBER_USERNAME("PrefRememberUsername"),
	LOGGED_USER_ID("LoggedUserId"),
	LOGGED_USER("LoggedUser"),
	LOGGED_ALREADY("LoggedAlready"),
	
	PREF_CAMERAS_LAST_USED("PrefCamerasLastUsed");
	
	
	/**
	 * Stored key text, which can differ from the constant's own name, so code that needs the key
	 * must call getName rather than name().
	 */
	private final String name;

    private EnumPrefs(String s) {
        name = s;
    }

    public String getName() {
    	return name;
    }
	
}
