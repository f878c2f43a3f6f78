/*
 * Wraps the AppBrain SDK: initialization, interstitial display, a banner, and reads of remote
 * string settings by key. Every call sits in a try that catches Throwable and prints it, so SDK
 * failures, including Errors such as missing classes, never reach the caller. Showing an
 * interstitial or loading a banner also logs an analytics event. Settings getters return the
 * stored value or a per-key default, and null when the SDK call throws.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.appbrain.AppBrain;
import com.appbrain.AppBrainBanner;
import com.garritia.android.core.controls.ControlAnalytics;

class ControlAddAppBrainReal
{

	/**
	 * Activity and Context overloads both hand their argument to AppBrain.init.
	 */
	static void initAppBrain(Activity activity)
	{
		try
		{
			AppBrain.init(activity);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

	static void initAppBrain(Context activity)
	{
		try
		{
			AppBrain.init(activity);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

	static void showAppBrain(Activity activity)
	{
		try
		{
			// The event is logged before the SDK call, so it counts attempts even when
			// showInterstitial then throws.
			ControlAnalytics.logEvent(activity, "appbrainshow");
			AppBrain.getAds().showInterstitial(activity);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

	public static void maybeShowInterstitial(Activity activity)
	{
		try
		{
			ControlAnalytics.logEvent(activity, "appbrainmaybe");
			// Unlike showAppBrain, this lets AppBrain decide whether an interstitial is actually
			// shown.
			AppBrain.getAds().maybeShowInterstitial(activity);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A missing key yields the empty string, while a failure yields null, so callers can tell "not
	 * set" from "could not read".
	 */
	public static String getSettingsValue(Context activity, String key)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get(key, "");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getShowOnExitApp(Activity activity)
	{
		String result = null;
		try
		{
			// Default is "no" rather than empty: with the key unset the result is "no", and only a
			// thrown error gives null.
			result = AppBrain.getSettings().get("showonexit", "no");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getShowOnExitAppAlways(Activity activity)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get("showonexitalways", "no");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getLeadboltUrl(Activity activity)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get("lburl", "");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getFacebookUrl(Activity activity)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get("fburl", "");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getAdMobId(Activity activity)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get("amid", "");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getMadvertiseId(Activity activity)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get("madid", "");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getTap4TapId(Activity activity)
	{
		String result = null;
		try
		{
			result = AppBrain.getSettings().get("t4tid", "");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public static void addBanner(Activity activity, ViewGroup ll)
	{
		try
		{
			// The banner is attached to the container before requestAd, and the event is logged
			// only after the request call returns.
			AppBrainBanner adView = new AppBrainBanner(activity);
			ll.addView(adView);
			adView.requestAd();
			ControlAnalytics.logEvent(activity, "appbrainloadbanner");
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}
}
