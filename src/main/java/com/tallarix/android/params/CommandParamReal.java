/*
 * Name and type are fixed at construction, while the string value stays mutable.
 */
package com.tallarix.android.params;

public class CommandParamReal implements CommandParam {

	private final String name;
	private final EnumParamType paramType;
	protected String value;

	public CommandParamReal(String name, EnumParamType paramType) {
		super();
		this.name = name;
		this.paramType = paramType;

		// The constructor calls the overridable createDefault, so a subclass override runs before
		// that subclass's own fields are set; here the start value is an empty string.
		this.value = createDefault();
	}

	@Override
	public String createDefault() {
		return "";
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public EnumParamType getParamType() {
		return paramType;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

}
