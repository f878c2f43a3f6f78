/*
 * Stand-in for the Tap for Tap SDK app wall (com.tapfortap.AppWall).
 * It does nothing: no app wall is prepared or shown, and no call throws.
 */
package com.tapfortap;

import android.app.Activity;

/**
 * App wall; prepare and show do nothing.
 */
public class AppWall {

	public static void prepare(Activity activity) {
	}

	public static void show(Activity activity) {
	}
}
