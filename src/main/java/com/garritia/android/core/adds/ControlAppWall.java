/*
 * Front end for the ad and promotion services: Tap for Tap wall and interstitials, AppBrain
 * through ControlAddAppBrainReal, and pages opened in the browser by showLeadBolt, showEverBadge
 * and showFacebook. The show methods log an analytics event along the way. AppBrain init and
 * showAppBrain are skipped when ControlConfigApps.isBefore21 is true. Tap for Tap is set up only
 * with a non-empty id from ControlConfigAppsGp. Page URLs come from local config and, when
 * AppBrain settings are enabled, from the online settings.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.tapfortap.AppWall;
import com.tapfortap.Interstitial;
import com.tapfortap.TapForTap;
import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.library.consts.ConstMethods;

public class ControlAppWall {
	public static void showTap4TapWall(Activity activity) {
		ControlAnalytics.logEvent(activity, "tap4tapwall");
		AppWall.show(activity);
	}

	public static void showTap4TapInterstitial(Activity activity) {
		ControlAnalytics.logEvent(activity, "tap4tapinterstitial");
		Interstitial.show(activity);
	}

	public static boolean initTap4Tap() {
		return true;
	}

	public static boolean useMadvertise() {
		return true;
	}	

	public static void initTap4Tap(Activity visionActivity) {
		if (initTap4Tap()) {
			String tap4tapId = ControlConfigAppsGp.getTap4TapId();
			if (!ConstMethods.isEmptyOrNull(tap4tapId)) {
				// Initialize runs outside the try, so only failures from the two prepare calls are
				// caught here.
				TapForTap.initialize(visionActivity, tap4tapId);
				try {
					AppWall.prepare(visionActivity);
					Interstitial.prepare(visionActivity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void initAppBrain(Activity activity) {
		// Below that threshold AppBrain is never initialized, and showAppBrain below uses the same
		// gate.
		if (!ControlConfigApps.isBefore21()) {
			try {
				ControlAddAppBrainReal.initAppBrain(activity);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public static void initAppBrain(Context activity) {
		if (!ControlConfigApps.isBefore21()) {
			try {
				ControlAddAppBrainReal.initAppBrain(activity);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public static void showAppBrain(Activity activity) {
		if (!ControlConfigApps.isBefore21()) {
			try {
				ControlAddAppBrainReal.showAppBrain(activity);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public static void showLeadBolt(Activity visionActivity) {
		try {
			// Without AppBrain settings, or with an empty online URL, nothing is opened or logged.
			if (ControlConfigAppsGp.isShowAppBrain()) {
				String leadUrl = ControlSettingsOnlineGp
						.getLeadboltUrl(visionActivity);

				if (!ConstMethods.isEmptyOrNull(leadUrl)) {
					showLeadBoltUrl(visionActivity, leadUrl);

				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private static void showLeadBoltUrl(Activity visionActivity,
			String leadUrl) {

		ControlAnalytics.logEvent(visionActivity, "leadboltoffer");
		ControlAndroidComponents.openUrlInBrowser(visionActivity, leadUrl);
	}

	public static void showEverBadge(Activity visionActivity) {
		try {
			String everUrl = ControlConfigAppsGp.getEverBadgeUrl();
			ControlAnalytics.logEvent(visionActivity, "everbadgeoffer");
			ControlAndroidComponents.openUrlInBrowser(visionActivity, everUrl);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	public static void showFacebook(Activity visionActivity) {
		try {
			String facebookPageUrl = getFacebookPageUrl(visionActivity);
			// The URL itself is used as the analytics event name.
			ControlAnalytics.logEvent(visionActivity, facebookPageUrl);
			ControlAndroidComponents.openUrlInBrowser(visionActivity,
					facebookPageUrl);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Local config wins; e.g. an empty configured URL with AppBrain settings on gives the online
	 * "fburl" value, which may be "", and with them off gives null.
	 */
	public static String getFacebookPageUrl(Activity visionActivity) {

		String result = null;

		result = ControlConfigAppsGp.getFacebookPageUrl();
		if (ConstMethods.isEmptyOrNull(result)) {
			if (ControlConfigAppsGp.isShowAppBrain()) {

				result = getFacebookUrl(visionActivity);
			} else {
				result = null;
			}
		}

		return result;
	}

	private static String getFacebookUrl(Activity activity) {
		String result = null;
		try {
			result = ControlAddAppBrainReal.getFacebookUrl(activity);
		} catch (Throwable e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static void maybeShowInterstitial(Activity visionActivity) {
		// Unlike showAppBrain, this and showInterstitial call through without the isBefore21
		// check.
		ControlAddAppBrainReal.maybeShowInterstitial(visionActivity);
	}

	public static void showInterstitial(Activity visionActivity) {
		ControlAddAppBrainReal.showAppBrain(visionActivity);
	}

	public static void addBanner(Activity activity, ViewGroup ll) {
		try {
			ControlAddAppBrainReal.addBanner(activity, ll);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
