/*
 * Stand-in for the AdView of the Google AdMob Ads SDK (com.google.ads, legacy 6.x).
 * It shows nothing: loadAd prints one line saying it was asked for a banner, the view stays empty,
 * and no call throws.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * An empty banner container; loadAd only prints, destroy does nothing.
 */
public class AdView extends FrameLayout {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		System.out.println("AdMob stand-in: asked to show a banner");
	}

	public void destroy() {
	}
}
