/*
 * Reads online ad and promo settings through ControlAddAppBrainReal and shields callers from its
 * failures. Every wrapper catches Throwable and returns null, so callers get null whenever the
 * lookup fails. The boolean checks treat null and any value other than "yes" as false.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.content.Context;

import com.tallarix.android.data.ControlConfigAppsGp;

public class ControlSettingsOnlineGp {

	/**
	 * Always returns true. The activity is not read.
	 */
	public static boolean isShowPromoOnMain(Activity activity) {
		return true;
	}

	public static boolean isShowPromoAppsPage(Activity activity) {
		return !ControlConfigAppsGp.isVersionWithoutGooglePlay();
	}

	/**
	 * Matching is exact and case-sensitive, so "Yes" or " yes" count as false. The catch returns
	 * false if getSettingsValue throws anything.
	 */
	public static boolean isSettingsYes(Activity activity, String key) {
		boolean isYes = false;
		try {
			String settings = getSettingsValue(activity, key);
			if (settings != null) {
				isYes = "yes".equals(settings);
			}
		} catch (Throwable e2) {
		}
		return isYes;
	}

	public static boolean isShowOnExitApp(Activity activity) {
		boolean isYes = false;
		try {
			String showOnExitApp = getShowOnExitApp(activity);
			if (showOnExitApp != null) {
				isYes = "yes".equals(showOnExitApp);
			}
		} catch (Throwable e2) {
		}
		return isYes;
	}

	/**
	 * Returns null both when the setting is absent and when the lookup throws. isShowOnExitApp
	 * treats both cases as false.
	 */
	private static String getShowOnExitApp(Activity activity) {
		String value = null;
		try {
			value = ControlAddAppBrainReal.getShowOnExitApp(activity);
		} catch (Throwable e2) {
		}
		return value;
	}

	public static boolean isShowOnExitAppAlways(Activity activity) {
		boolean isYes = false;
		try {
			String showOnExitAppAlways = getShowOnExitAppAlways(activity);
			if (showOnExitAppAlways != null) {
				isYes = "yes".equals(showOnExitAppAlways);
			}
		} catch (Throwable e2) {
		}
		return isYes;
	}

	private static String getShowOnExitAppAlways(Activity activity) {
		String value = null;
		try {
			value = ControlAddAppBrainReal.getShowOnExitAppAlways(activity);
		} catch (Throwable e2) {
		}
		return value;
	}

	/**
	 * The parameter accepts any Context, not only an Activity. The other value getters below use
	 * the same null-on-Throwable pattern.
	 */
	public static String getSettingsValue(Context activity, String key) {
		String value = null;
		try {
			value = ControlAddAppBrainReal.getSettingsValue(activity, key);
		} catch (Throwable e2) {
		}
		return value;
	}

	public static String getLeadboltUrl(Activity activity) {
		String value = null;
		try {
			value = ControlAddAppBrainReal.getLeadboltUrl(activity);
		} catch (Throwable e2) {
		}
		return value;
	}

	public static String getAdMobId(Activity activity) {
		String value = null;
		try {
			value = ControlAddAppBrainReal.getAdMobId(activity);
		} catch (Throwable e2) {
		}
		return value;
	}

	public static String getMadvertiseId(Activity activity) {
		String value = null;
		try {
			value = ControlAddAppBrainReal.getMadvertiseId(activity);
		} catch (Throwable e2) {
		}
		return value;
	}

}
