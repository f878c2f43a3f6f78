/*
 * Subclass of ActivitySystem with no behavior of its own, so it acts exactly as ActivitySystem.
 */
package com.tallarix.android;

public class ActivitySystemTop extends ActivitySystem {

	public ActivitySystemTop() {
		super();
	}
}
