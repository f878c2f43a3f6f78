/*
 * Stand-in for the AppBrain SDK banner view (com.appbrain.AppBrainBanner).
 * It shows nothing: requestAd prints one line saying it was asked for a banner, the view stays empty,
 * and no call throws.
 */
package com.appbrain;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * An empty banner; requestAd only prints.
 */
public class AppBrainBanner extends FrameLayout {

	public AppBrainBanner(Activity activity) {
		super(activity);
	}

	public void requestAd() {
		System.out.println("AppBrain stand-in: asked to show a banner");
	}
}
