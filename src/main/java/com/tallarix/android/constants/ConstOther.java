/*
 * Marker strings and separators for joining and splitting stored values, plus navigation labels.
 */
package com.tallarix.android.constants;

public class ConstOther {
    public static final String ACTIVITY = "activity";
    public static final String LINK = "link";
    public static final String DOCUMENT = "document";

    public static final String PREV = "<<<";
    public static final String NEXT = ">>>";
    public static final String FOLDER_UP = "..";
    public static final CharSequence EDIT = "\u2190";

    //separator medju vrijednostima/imenima:
    public static final String VALUE_SEPARATOR = "===";
    public static final String COORD_SPLIT = "===";
    /**
     * As a regular expression, "|||" is an alternation of empty patterns that matches everywhere,
     * so String.split needs it quoted, unlike "===".
     */
    public static final String LINK_SEPARATOR = "|||";
    public static final String DUMMY = "#####";

    public static final String FAVORITE_SEPARATOR = "===";

}
