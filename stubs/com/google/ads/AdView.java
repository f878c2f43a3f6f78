/*
 * Stand-in for the AdView of the Google AdMob Ads SDK (com.google.ads, legacy 6.x).
 * It does nothing: no ad is requested or shown, the view stays empty, and no call throws.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * An empty banner container; loadAd and destroy do nothing.
 */
public class AdView extends FrameLayout {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
