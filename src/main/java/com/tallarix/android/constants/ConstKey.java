/*
 * String fragments for replies, codes, a market URI and paths. For example, DATA_DATA +
 * packageName + DATABASES gives "/data/data/<package>/databases/".
 */
package com.tallarix.android.constants;

public class ConstKey {
    public static final String RESPONSE_MESSAGE_OK = "OK";
    public static final String MARKET_DETAILS_ID = "market://details?id=";

    public static final String SR_CIR = "SR-CIR";
    public static final String SR_LAT = "SR-LAT";

    public static final String DATA_DATA = "/data/data/";
    public static final String DATABASES = "/databases/";
    public static final String PATH_ROOT = "/";
}
