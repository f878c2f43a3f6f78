/*
 * Builds a strip of image buttons that promote other apps or web links. Callers first queue
 * entries with addApp and addSite into the list field. show2 then checks the online setting and
 * the orientation, and keeps at most two random entries. For each kept entry it inflates a button
 * sized to half the screen width, and the button opens either the market page or the link when
 * clicked.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ControlShowUrl;
import com.tallarix.android.util.ControlMarket;
import com.tallarix.android.view.control.ControlDisplaySize;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ControlObjects;

import java.util.List;
import java.util.Random;

public class ControlVisionAppsPromoCore {

	/**
	 * Entries queued by addApp and addSite in insertion order, until show2 may replace the list
	 * with a random view of two of them.
	 */
	private List<AppOrSite> list = ControlObjects.createListGeneric();

	/**
	 * Package name of the running app, read once in the constructor so that addApp can skip
	 * entries that promote the app itself.
	 */
	private String packageName;

	public ControlVisionAppsPromoCore() {
		packageName = ControlCustomFactory.getInstance().getPackageName();
	}

	/**
	 * An entry whose package equals the current app's is dropped, so the strip never advertises
	 * itself; mPackageName must be non-null, or equals throws.
	 */
	void addApp(Activity visionActivity, int promoImage, String mPackageName) {
		if (!mPackageName.equals(packageName)) {
			list.add(new AppOrSite(true, mPackageName, promoImage));
		}
	}

	void addSite(Activity visionActivity, int promoImage, String site) {
		list.add(new AppOrSite(false, site, promoImage));
	}

	/**
	 * isLandscape is evaluated only when the online setting allows the promo, and in portrait it
	 * also makes the panel visible and horizontal, so the panel is only prepared when something
	 * may be shown.
	 */
	void show2(Activity visionActivity, LinearLayout linearLayoutPromo) {
		boolean showPromo = ControlSettingsOnlineGp.isShowPromoOnMain(visionActivity);
		if (showPromo && (!isLandscape(visionActivity, linearLayoutPromo)) && list != null) {
			int length = list.size();
			// With three or more entries only two are kept, and the field is replaced by that
			// sublist, so a later call sees just those two.
			if (length > 2) {
				list = getRandomSubList(list, 2);
			}
			for (AppOrSite appOrSite : list) {
				boolean isApp = appOrSite.isApp();
				if (isApp) {
					addApp(visionActivity, linearLayoutPromo, appOrSite.getPromoImage(), appOrSite.getPackageOrLink());
				} else {
					addSite(visionActivity, linearLayoutPromo, appOrSite.getPromoImage(), appOrSite.getPackageOrLink());
				}
			}
		}

	}

	/**
	 * Partial Fisher-Yates shuffle in place: each of the first subsetSize slots takes a random
	 * element from the not-yet-chosen tail. With five items and a size of 2, slot 0 takes one of
	 * indices 0 to 4, then slot 1 takes one of 1 to 4, giving two distinct items. The input is
	 * reordered and the result is a subList view of it; subsetSize must not exceed the list size,
	 * because nextInt needs a positive bound.
	 */
	public static <T> List<T> getRandomSubList(List<T> input, int subsetSize) {
		Random r = new Random();
		int inputSize = input.size();
		for (int i = 0; i < subsetSize; i++) {
			int indexToSwap = i + r.nextInt(inputSize - i);
			T temp = input.get(i);
			input.set(i, input.get(indexToSwap));
			input.set(indexToSwap, temp);
		}
		return input.subList(0, subsetSize);
	}

	/**
	 * Exceptions from inflating or wiring the button are printed and swallowed, so one bad entry
	 * does not stop the loop in show2.
	 */
	private static void addApp(Activity visionActivity, LinearLayout linearLayoutPromo, int promoImage, String mPackageName) {
		// format button
		try {
			addAppReal(visionActivity, linearLayoutPromo, promoImage, mPackageName);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void addSite(Activity visionActivity, LinearLayout linearLayoutPromo, int promoImage, String site) {
		try {
			addSiteReal(visionActivity, linearLayoutPromo, promoImage, site);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The listener keeps the activity and the link, and opens the link through ControlShowUrl on
	 * click.
	 */
	public static void addSiteReal(final Activity visionActivity, LinearLayout linearLayoutPromo, int promoImage, final String sitePromo) {
		ImageButton imageButton = formatButton(visionActivity, linearLayoutPromo, promoImage);
		View.OnClickListener clickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ControlShowUrl.showUrl(visionActivity, sitePromo);

			}
		};
		imageButton.setOnClickListener(clickListener);
	}

	/**
	 * On click, logs a "showapponmarketpromo" analytics event carrying the package name, then
	 * opens that package in the market.
	 */
	public static void addAppReal(final Activity visionActivity, LinearLayout linearLayoutPromo, int promoImage, final String mPackageName) {
		ImageButton imageButton = formatButton(visionActivity, linearLayoutPromo, promoImage);
		View.OnClickListener clickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ControlAnalytics.logEvent(visionActivity, "showapponmarketpromo", mPackageName);
				ControlMarket.showOnMarket(visionActivity, mPackageName);
			}
		};
		imageButton.setOnClickListener(clickListener);
	}

	public static ImageButton formatButton(Activity visionActivity, LinearLayout linearLayoutPromo, int promoImage) {
		LayoutInflater inflater = (LayoutInflater) visionActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.component_promo_app, null);
		ImageButton imageButton = (ImageButton) layout.findViewById(R.id.ImageButtonPromoApp);
		// Weight 1 on each added layout makes the promo buttons split the panel width equally.
		linearLayoutPromo.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

		setSize(visionActivity, imageButton);

		imageButton.setImageResource(promoImage);

		return imageButton;
	}

	/**
	 * Width is half the display width, and height keeps a 180 to 120 ratio: a 720-pixel display
	 * gives 360 by 240. The size changes only when the button's params are LinearLayout params;
	 * otherwise the button keeps its inflated size.
	 */
	public static void setSize(Activity visionActivity, ImageButton imageButton) {
		Display display = visionActivity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		// 2 promo on screen
		int widthPromo = width / 2;
		// add promo - two on screen for small size
		int heightPromo = widthPromo * 120 / 180;
		ViewGroup.LayoutParams paramsOld = imageButton.getLayoutParams();
		if (paramsOld instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) paramsOld;
			params.width = widthPromo;
			params.height = heightPromo;

			imageButton.setLayoutParams(params);
		}
	}

	/**
	 * Shows the promo panel horizontally when not in landscape.
	 * 
	 * @param visionActivity
	 * @param linearLayoutPromo
	 * @return true if the display is in landscape
	 */
	public static boolean isLandscape(Activity visionActivity, LinearLayout linearLayoutPromo) {
		boolean isLandscape = ControlDisplaySize.isLandscape(visionActivity);
		// dont show on landscape
		if (!isLandscape) {
			linearLayoutPromo.setVisibility(View.VISIBLE);
			linearLayoutPromo.setOrientation(LinearLayout.HORIZONTAL);
			// Large screens get 10 pixels of top padding above the strip.
			if (ControlDisplaySize.isScreenSizeLarge(visionActivity)) {
				linearLayoutPromo.setPadding(0, 10, 0, 0);
			}
		}
		return isLandscape;
	}

	/**
	 * Immutable entry; app tells whether packageOrLink is a package name to open in the market or
	 * a link to open as a URL.
	 */
	static class AppOrSite {
		private AppOrSite(boolean isApp, String packageOrLink, int promoImage) {
			super();
			this.app = isApp;
			this.packageOrLink = packageOrLink;
			this.promoImage = promoImage;
		}

		final boolean app;
		final String packageOrLink;
		final int promoImage;

		public boolean isApp() {
			return app;
		}

		public String getPackageOrLink() {
			return packageOrLink;
		}

		public int getPromoImage() {
			return promoImage;
		}
	}

}
