/*
 * Column name strings ID, CODE, NAME and DESCR, each equal to its constant.
 */
package com.tallarix.android.db;

public enum EnumCommonColon {
	
	ID("ID"), 
	CODE("CODE"), 
	NAME("NAME"), 
	DESCR("DESCR"); 
	
	private final String name;

	public String getName() {
		return name;
	}

	private EnumCommonColon(String name) {
		this.name = name;
	}
	
}
