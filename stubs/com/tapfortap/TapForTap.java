/*
 * Stand-in for the Tap for Tap SDK entry point (com.tapfortap.TapForTap).
 * It does nothing, and no call throws.
 */
package com.tapfortap;

import android.app.Activity;

/**
 * SDK initialisation; does nothing.
 */
public class TapForTap {

	public static void initialize(Activity activity, String apiKey) {
	}
}
