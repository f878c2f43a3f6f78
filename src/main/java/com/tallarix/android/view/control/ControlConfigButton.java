/*
 * Holds one compile-time flag, USE_REAL_BUTTONS_FOR_SERVICES, fixed to true.
 */
package com.tallarix.android.view.control;

public class ControlConfigButton {
	
	public static final boolean USE_REAL_BUTTONS_FOR_SERVICES = true;

}
