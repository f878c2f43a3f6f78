package com.tallarix.android.compatibility;

import android.view.View;

import com.tallarix.android.util.ControlConfigApps;

/**
 * Scrolling calls that only exist on newer platform versions. They are kept in a class of their
 * own so that older platforms never have to load them.
 */
public class ControlScroll {

	/**
	 * Overscroll mode came with API level 9; on older platforms this does nothing.
	 */
	public static void disableOverscroll(View view) {
		// A null level counts as unknown, and the call is skipped.
		Integer apiLevel = ControlConfigApps.getApiLevel();
		if (apiLevel != null && apiLevel >= 9) {
			// Runs only on API level 9 or newer, where setOverScrollMode exists.
			view.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
	}
}
