/*
 * Stand-in for the Tap for Tap SDK interstitial (com.tapfortap.Interstitial).
 * It does nothing: no interstitial is prepared or shown, and no call throws.
 */
package com.tapfortap;

import android.app.Activity;

/**
 * Interstitial ad; prepare and show do nothing.
 */
public class Interstitial {

	public static void prepare(Activity activity) {
	}

	public static void show(Activity activity) {
	}
}
