/*
 * Stand-in for the AppBrain SDK entry point (com.appbrain.AppBrain).
 * It shows nothing: a call that asks for an ad prints one line saying what it was asked to show, no
 * remote settings are fetched, and no call throws. Every setting answers the default value it is given.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

/**
 * Static entry point; init does nothing, ads are only named on standard output, settings answer their
 * defaults.
 */
public class AppBrain {

	private static final AdService ADS = new AdService();
	private static final RemoteSettings SETTINGS = new RemoteSettings();

	public static void init(Activity activity) {
	}

	public static void init(Context context) {
	}

	public static AdService getAds() {
		return ADS;
	}

	public static RemoteSettings getSettings() {
		return SETTINGS;
	}

	/**
	 * Interstitial ads; none is ever shown, each request prints one line.
	 */
	public static class AdService {

		public boolean showInterstitial(Activity activity) {
			System.out.println("AppBrain stand-in: asked to show the app wall");
			return false;
		}

		public boolean maybeShowInterstitial(Activity activity) {
			System.out.println("AppBrain stand-in: asked to show an interstitial");
			return false;
		}
	}

	/**
	 * Remote settings; nothing is fetched, so every key answers the given default.
	 */
	public static class RemoteSettings {

		public String get(String key, String defaultValue) {
			return defaultValue;
		}
	}
}
