/*
 * Fragments for assembling SQL text, some padded with spaces so they join directly. For example,
 * UPDATE + "T" + SET + "C" + EQUALS + QUOTE + "v" + QUOTE gives "UPDATE T SET C='v'".
 */
package com.tallarix.android.constants;

public class ConstSql {
    public static final String QUOTE = "'";
    public static final String NULL = "null";
    public static final String EQUALS = "=";
    public static final String AND = " AND ";
    public static final String COMMA = ",";

    public static final String WHERE = "where";

    public static final String UPDATE = "UPDATE ";
    public static final String SET = " SET ";

    public static final String COL = "COL";
}
