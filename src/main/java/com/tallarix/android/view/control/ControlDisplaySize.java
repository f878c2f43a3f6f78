package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen size and orientation checks. The size flags are static and worked out once per process,
 * from the first activity that calls initSizes; the activity data's ldpi/mdpi/hdpi flags are
 * these.
 */
public class ControlDisplaySize {

	private static boolean initSize = false;
	private static boolean small = false;
	private static boolean medium = false;
	private static boolean big = false;
	private static boolean extrabig = false;

	/**
	 * Width thresholds in pixels: 400 or more is big, 300 to 399 is medium, and below 300 is small.
	 * Extra big is a big display of 720 pixels or more, so isBig stays true for it.
	 */
	public static void initSizes(Activity activity) {
		// Only the first call measures. A later activity in another orientation or on another
		// display leaves the flags as they are.
		if (!initSize) {
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			// The width in pixels depends on the orientation at the first call. For example, 320
			// is medium, 480 is big, and 800 is both big and extra big.
			if (dm.widthPixels >= 400) {
				big = true;
				extrabig = dm.widthPixels >= 720;
			} else if (dm.widthPixels >= 300) {
				medium = true;
			} else {
				small = true;
			}
			initSize = true;
		}
	}

	public static boolean isSmall() {
		return small;
	}

	public static boolean isMedium() {
		return medium;
	}

	public static boolean isBig() {
		return big;
	}

	public static boolean isExtrabig() {
		return extrabig;
	}

	/**
	 * True for tablets: the configuration's screen size class is large or extra large.
	 */
	public static boolean isScreenSizeLarge(Activity activity) {
		int screenSize = activity.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		// Large and extra large are the two size classes above normal, so >= covers both. An
		// undefined size counts as not large.
		return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isLandscape(Activity activity) {
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * A phone (not a large screen) held in landscape, where there is no room for ads.
	 */
	public static boolean isLandscapeAndPhoneSize(Activity activity) {
		return isLandscape(activity) && !isScreenSizeLarge(activity);
	}
}
