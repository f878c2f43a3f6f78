/*
 * Returns a fixed base address for the debug services endpoint.
 */
package com.tallarix.android.data;

public class ControlIsDebugGp {
	
	public static String getLinkServicesDebug() {
		return "http://203.0.113.10:8080/androidsrbija";
	}
	
}
