package com.tallarix.android.view.control;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.garritia.library.consts.ConstMethods;

/**
 * Chooses which footer a screen shows: none, the plain footer (component_footer, with the
 * provider link) or the footer that shares its place with promotions (component_promo_and_footer).
 * Screens without these blocks in their layout are left unchanged.
 */
public class ControlFooter {

	/**
	 * System screens (dashboard, login) show the provider footer in every
	 * configuration, ERP included.
	 */
	public static void chooseFooterSystem(ActivityVisionCommon activity) {
		chooseFooter(activity, true);
	}

	/**
	 * Document screens show the provider footer only outside ERP configurations.
	 */
	public static void chooseFooter(ActivityVisionCommon activity) {
		chooseFooter(activity, false);
	}

	private static void chooseFooter(ActivityVisionCommon activityVisionCommon, boolean showProvider) {
		final Activity activity = activityVisionCommon.getVisionActivity();
		View footerMain = activity.findViewById(R.id.LinearLayoutFooterMain);
		View footerAndPromo = activity.findViewById(R.id.LinearLayoutFooterAndPromoMain);

		// With footers hidden there is no link, and without a link both footers are hidden.
		String link = ControlConfigApps.isHideFooters() ? null : ControlConfigApps.getLinkForFooter();
		boolean promoAndMain = false;
		boolean main = false;
		if (!ConstMethods.isEmptyOrNull(link)) {
			promoAndMain = ControlConfigApps.isFooterPromoAndMain();
			// The promotion footer takes precedence; the plain footer is asked for only when it is
			// off.
			main = !promoAndMain && ControlConfigApps.isFooterMain(showProvider);
		}

		// Both are set every time, so at most one footer is visible, and calling this again hides
		// the one no longer chosen.
		setVisible(footerMain, main);
		setVisible(footerAndPromo, promoAndMain);
		if (main) {
			setLink(activity, (TextView) activity.findViewById(R.id.TextViewTitleSystemFooter), link);
		} else if (promoAndMain) {
			setLink(activity, (TextView) activity.findViewById(R.id.TextViewTitleSystemPromoFooter), link);
		}
	}

	private static void setVisible(View view, boolean visible) {
		if (view != null) {
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The footer link is a site address such as "www.example.com"; its text is the address and a
	 * click opens it in the in-app web view.
	 */
	private static void setLink(final Activity activity, TextView textViewFooter, String link) {
		if (textViewFooter != null) {
			final String url = link.startsWith("http") ? link : "http://" + link;
			textViewFooter.setText(link);
			textViewFooter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ControlAndroidComponents.openUrl(activity, url);
				}
			});
		}
	}
}
