/*
 * Holds a process-wide, mutable character-set name that starts as UTF-16. The two setters switch
 * it, so its value depends on which one ran last.
 */
package com.tallarix.android.constants;

public class ConstEncoding {
    public static final String UTF_8 = "UTF-8";
    public static final String UTF_16 = "UTF-16";

    public static String ENCODING = UTF_16;

    public static void setEncodingToUtf() {
        ENCODING = UTF_8;
    }

    public static void setEncodingToUtf16() {
        ENCODING = UTF_16;
    }
}
