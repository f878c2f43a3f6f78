package com.tallarix.android.lang;

/**
 * Scripts the Serbian texts can be shown in. The code is what the language preference stores; the
 * name is the text of the language's radio button, written in its own script. Both must stay
 * unique, as both are used to find the constant again.
 */
public enum EnumLanguage {

	SERBIAN_LAT("lat", "Latinica"),

	/**
	 * The name is written in Cyrillic letters, so this option reads in the script it selects.
	 */
	SERBIAN_CIR("cir", "Ћирилица");

	private final String code;

	private final String name;

	private EnumLanguage(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

}
