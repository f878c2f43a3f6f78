/*
 * A named, typed parameter whose value is held as a string.
 */
package com.tallarix.android.params;

public interface CommandParam {

	String createDefault();

	String getName();

	EnumParamType getParamType();

	String getValue();

	void setValue(String value);

}
