/*
 * Places a banner ad into a LinearLayout. addAdMob skips the ad for ERP customers and for
 * phone-sized screens in landscape. addAdReal then clears the layout and shows either a Madvertise
 * view or the AdMob path. The AdMob path runs on the UI thread and builds an AdView from an online
 * id when AppBrain settings are enabled, otherwise it uses the customer's own view from
 * ControlCustom.getAddView.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.view.View;
import android.webkit.WebViewDatabase;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.view.control.ControlDisplaySize;
import com.garritia.library.consts.ConstMethods;

public class ControlAds {

	public static void addAdMob(LinearLayout linearLayout,
			Activity visionActivity) {
		try {
			ControlCustom customer = ControlCustomFactory.getInstance();
			boolean erp = customer.isErp();

			if (erp == false) {
				boolean landscapeAndPhoneSize = ControlDisplaySize
						.isLandscapeAndPhoneSize(visionActivity);
				if (!landscapeAndPhoneSize) {
					addAdReal(linearLayout, visionActivity);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void addAdReal(LinearLayout _myLayout, Activity visionActivity) {
		if (_myLayout != null) {
			try {
				// No ad is added when the WebView database cannot be obtained or the lookup
				// throws.
				WebViewDatabase db = WebViewDatabase.getInstance(visionActivity);
				if (db == null) {
					return;
				}
			} catch (Exception exc) {
				return;
			}
			try {
				// Clearing first keeps repeated calls from stacking banners; failures here are
				// ignored.
				_myLayout.removeAllViews();
			} catch (Throwable ex) {

			}

			// ControlAppWall.useMadvertise returns true, so the choice rests on
			// ControlAdsMadvertise.useMadvertise.
			if (ControlAppWall.useMadvertise()
					&& ControlAdsMadvertise.useMadvertise(visionActivity)) {
				ControlAdsMadvertise.showMadvertise(_myLayout, visionActivity);
			} else {
				showAdMobAd(_myLayout, visionActivity);
			}

		}

	}

	public static void showAdMobAd(final LinearLayout _myLayout,
			final Activity visionActivity) {
		// Posting to the UI thread lets callers on any thread, such as the Madvertise load
		// callback, add the view.
		visionActivity.runOnUiThread(new Runnable() {
			public void run() {
				showAdMobAd1(_myLayout, visionActivity);
			}
		});
	}

	private static void showAdMobAd1(LinearLayout _myLayout,
			Activity visionActivity) {
		ControlCustom control = ControlCustomFactory.getInstance();
		View adView = getAdMobView(visionActivity, control);
		if (adView != null) {
			// The added view always gets the id from ControlConfigAppsGp.getAdId.
			adView.setId(ControlConfigAppsGp.getAdId());
			_myLayout.addView(adView);
		}
	}

	private static View getAdMobView(Activity visionActivity,
			ControlCustom control) {
		View view = null;

		if (noBanner()) {
			view = null;
		} else {
			if (ControlConfigAppsGp.isShowAppBrain()) {

				String adMobId = ControlSettingsOnlineGp
						.getAdMobId(visionActivity);
				// With a non-empty online id, a SMART_BANNER AdView is loaded with the emulator as
				// a test device and returned at once; if construction throws, control falls
				// through to the customer view below.
				if (!ConstMethods.isEmptyOrNull(adMobId)) {
					try {
						AdView adView = new AdView(visionActivity,
								AdSize.SMART_BANNER, adMobId);
						view = adView;
						AdRequest request = new AdRequest();

						request.addTestDevice(AdRequest.TEST_EMULATOR);
						adView.loadAd(request);
						return view;
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				}

			}
			view = control.getAddView(visionActivity);
		}
		return view;
	}

	private static boolean noBanner() {
		return false;
	}
}
