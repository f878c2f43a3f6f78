/*
 * Stand-in for the AppBrain SDK banner view (com.appbrain.AppBrainBanner).
 * It does nothing: no ad is requested or shown, the view stays empty, and no call throws.
 */
package com.appbrain;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * An empty banner; requestAd does nothing.
 */
public class AppBrainBanner extends FrameLayout {

	public AppBrainBanner(Activity activity) {
		super(activity);
	}

	public void requestAd() {
	}
}
