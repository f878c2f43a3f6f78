/*
 * Reports whether an update must be forced; it always returns false.
 */
package com.tallarix.android.commands;

public class ControlUpdate {

	public static boolean forceUpdate() {
		return false;
	}

}
