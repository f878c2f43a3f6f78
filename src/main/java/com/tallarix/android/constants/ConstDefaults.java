/*
 * Compile-time defaults for login and password options, the server number, user and camera ids,
 * and the database script version.
 */
package com.tallarix.android.constants;

public class ConstDefaults {
    public static final String VARDUNAPREFIX = "Incrementum";
    /**
     * TALLARIX_PDA is a constant expression, so it is computed at compile time as VARDUNAPREFIX
     * followed by "Pda".
     */
    public static final String TALLARIX_PDA = VARDUNAPREFIX + "Pda";

    public static final boolean DEFAULT_CHANGE_PASSWORD = true;
    public static final boolean DEFAULT_CRYPT_PASSWORD = true;

    public static final int DEFAULT_SERVER_NO = 1;

    public static final String USER_PASSWORD_ADMINPDA = "adminpda";
    public static final String USER_PASSWORD_АДМИНПДА = "админпда";

    public static final boolean DEFAULT_REMEMBER_PASSWORD = true;
    public static final boolean DEFAULT_REMEMBER_USERNAME = true;

    public static final long DEFAULT_USER_ID = 0L;
    public static final boolean DEFAULT_LOG_ALL_USERS_ID = false;
    public static final long DEFAULT_LAST_USED_CAMERA_ID = 0L;

    /**
     * The version is held as a String, so any comparison with it is a text comparison, not a
     * numeric one.
     */
    public static final String DB_SCRIPT_VERSION_DEFAULT = "1";
}
