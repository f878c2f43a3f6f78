/*
 * The value types a CommandParam can declare.
 */
package com.tallarix.android.params;

public enum EnumParamType {

	STRING, INT, DOUBLE, DATE;

}
