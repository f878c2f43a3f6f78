/*
 * Builds app and website promotion strips inside a LinearLayout that the caller supplies. Each
 * handler that builds a list creates its own ControlVisionAppsPromoCore, registers entries with
 * addApp (a drawable plus an app package) or addSite (a drawable plus a web address), and then
 * calls show2 with the same activity and layout. Because of this, no state carries over between
 * calls. Handlers for one group of apps all delegate to showVision and its fixed ten-app list.
 * Most regional handlers register one app and one site, either inline or through
 * handleAndroidCommon, where only the address changes. The caller picks which handler to run;
 * nothing in this class chooses one.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.widget.LinearLayout;

import com.garritia.android.viewgp.R;

/**
 * Has only static methods and no fields, so handlers are called without an instance and one call
 * cannot leave anything behind for the next.
 */
public class ControlVisionAppsPromo {

	public static void handleAndroidSrbija(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	/**
	 * Uses the shared regional list, which also includes this app's own package,
	 * com.garritia.vozime.
	 */
	public static void handleVoziMe(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		// Passes the activity and layout through unchanged and adds nothing of its own, so what
		// appears is decided entirely by showVision.
		showVision(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleImeMoje(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	public static void handleViPutnik(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	/**
	 * Uses the shared regional list, which also includes com.garritia.vipcalls, this app's own
	 * package.
	 */
	public static void handleVipPozivi(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		showVision(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleSvetAndroida(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	/**
	 * Uses the shared regional list, which also includes com.garritia.gpsg, this app's own package.
	 */
	public static void handleGpsg(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		showVision(exampleActivity, layoutVisionAppsPromo);
	}

	/**
	 * Uses the shared regional list, which also includes com.garritia.taxi, this app's own package.
	 */
	public static void handleHaloTaksi(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		showVision(exampleActivity, layoutVisionAppsPromo);
	}

	/**
	 * Uses the shared regional list, which also includes com.garritia.cooking, this app's own
	 * package.
	 */
	public static void handleSefKuhinje(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		showVision(exampleActivity, layoutVisionAppsPromo);
	}

	/**
	 * Uses the shared regional list, which also includes com.garritia.svetinfo, this app's own
	 * package.
	 */
	public static void handleSvetInformacija(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		showVision(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidCroatia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	public static void handleAndroidMacedonia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	public static void handleAndroidSlovenija(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	public static void handleAndroidBosna(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	public static void handleAndroidUkraine(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		// A fresh core object per call keeps these entries separate from those of any earlier call
		// on the same layout; every handler that builds its own list follows this pattern.
		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		// The promo_myvipcalls app is registered first here and in every regional handler that
		// builds a list. Changing that entry means editing each inline handler as well as
		// handleAndroidCommon.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		// Ukraine and Russia list each other. This handler adds the promo_androidrussia app, and
		// handleAndroidRussia adds the promo_androidukraine app in the same second position.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_androidrussia, "com.garritia.android.russia");

		// The site entry uses the same drawable, promo_androsmartapps, in every regional handler
		// that adds a site; only the address differs from region to region.
		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/ukraine/ukraine.html");

		// show2 is the last call, made after both apps and the site are registered, with the same
		// activity that was given to addApp and addSite.
		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidRussia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		// Mirror of the cross-listing in handleAndroidUkraine. If either regional app's package
		// changes, both handlers need the new value.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_androidukraine, "com.garritia.android.ukraine");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/russia/russia.html");

		// As in every list-building handler, show2 comes only after all add calls, so the core
		// object holds the complete list when it is shown.
		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidAustralia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		// The second app is a region-specific one with its own drawable. handleAndroidIndia and
		// handleAndroidRomania use the same two-app start but register no site.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_camerasaustralia, "com.garritia.cameras.australia");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/australia/australia.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	/**
	 * Performs the same three calls as handleAndroidCommon with this address, but written inline,
	 * so edits to handleAndroidCommon do not reach this method. The same holds for Brasil, Turkey,
	 * France, Belgium, Switzerland, Norway, Czech, Israel, Malaysia, NewZealand, Poland, Slovakia
	 * and Hungary.
	 */
	public static void handleAndroidGreece(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/greece/greece.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidBrasil(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/brazil/brazil.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidTurkey(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/turkey/turkey.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidGermany(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
	}

	public static void handleAndroidFrance(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/france/france.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidBelgium(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/belgium/belgium.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidSwitzerland(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/switzerland/switzerland.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidNorway(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/norway/norway.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidCzech(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/czech/czech.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidIsrael(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/israel/israel.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidMalaysia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/malaysia/malaysia.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidNewZealand(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/newzealand/newzealand.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidPoland(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/poland/poland.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidThemeIslamic(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		// Unlike the other regional handlers, the site here is the bare root address rather than a
		// page for one region.
		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps, "http://www.promo-site.example");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	/**
	 * Registers two apps and no site, so the strip holds only app entries. handleAndroidRomania
	 * has the same shape with its own second app and drawable.
	 */
	public static void handleAndroidIndia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_camerasindia, "com.garritia.cameras.india");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidRomania(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		// Only the second app differs from handleAndroidIndia; the first entry is the shared
		// promo_myvipcalls app.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_camerasromania, "com.garritia.cameras.romania");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidSlovakia(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/slovakia/slovakia.html");

		// Ends like the other one-app-plus-site handlers. Its effect matches handleAndroidCommon
		// called with this address.
		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidHungary(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps,
				"http://www.promo-site.example/hungary/hungary.html");

		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	/**
	 * Shared list for the six handlers that delegate here: VoziMe, VipPozivi, Gpsg, HaloTaksi,
	 * SefKuhinje and SvetInformacija. No parameter identifies the caller, so all six get the
	 * identical ten apps plus one site. Adding or removing an app here changes what every one of
	 * them shows.
	 */
	public static void showVision(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		// Entries are added in this order; how show2 arranges them on screen is decided by
		// ControlVisionAppsPromoCore.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_svetinformacija, "com.garritia.svetinfo");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_sefkuhinje, "com.garritia.cooking");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_halotaksi, "com.garritia.taxi");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_imemoje, "com.garritia.imena");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_gpsg, "com.garritia.gpsg");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_svetandroida, "com.garritia.svetandroida");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_vipozivi, "com.garritia.vipcalls");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_viputnik, "com.garritia.viputnik");

		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_vozime, "com.garritia.vozime");

		// The last app entry, the only one here whose drawable is reused by a later entry.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_androidsrbija, "com.garritia.androidserbia");

		// The site entry reuses the promo_androidsrbija drawable just given to the last app. The
		// two entries therefore share one image, while one points to a package and the other to a
		// web address.
		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androidsrbija, "http://www.news-portal.example");

		// show2 runs once, after all eleven entries are in place.
		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

	public static void handleAndroidBulgaria(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		// Bulgaria and the handlers after it, down to Taiwan, pass only their regional address.
		// The app entry and the site drawable come from handleAndroidCommon.
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/bulgaria/bulgaria.html");
	}

	public static void handleAndroidSweden(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/sweden/sweden.html");
	}

	public static void handleAndroidHongKong(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/hongkong/hongkong.html");
	}

	public static void handleAndroidSingapore(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/singapore/singapore.html");
	}

	public static void handleAndroidAustria(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/austria/austria.html");
	}

	public static void handleAndroidBelarus(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/belarus/belarus.html");
	}

	public static void handleAndroidCanada(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/canada/canada.html");
	}

	/**
	 * The method name spells Danmark; callers must use that exact name.
	 */
	public static void handleAndroidDanmark(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/denmark/denmark.html");
	}

	public static void handleAndroidFinland(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/finland/finland.html");
	}

	public static void handleAndroidPortugal(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/portugal/portugal.html");
	}

	public static void handleAndroidItaly(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/italy/italy.html");
	}

	public static void handleAndroidNetherlands(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/netherlands/netherlands.html");
	}

	public static void handleAndroidSouthKorea(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/southkorea/southkorea.html");
	}
	
	public static void handleAndroidSpain(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/spain/spain.html");
	}
	
	public static void handleAndroidTaiwan(Activity exampleActivity, LinearLayout layoutVisionAppsPromo) {
		handleAndroidCommon(exampleActivity, layoutVisionAppsPromo, "http://www.promo-site.example/taiwan/taiwan.html");
	}

	/**
	 * Common body for the one-app-plus-site regional layout, called by fifteen handlers from
	 * Bulgaria through Taiwan. appSite goes straight to addSite with no check, so a null or empty
	 * address reaches the core object as given.
	 */
	public static void handleAndroidCommon(Activity exampleActivity, LinearLayout layoutVisionAppsPromo,
			String appSite) {

		ControlVisionAppsPromoCore controlVisionAppsPromo = new ControlVisionAppsPromoCore();

		// Same first entry as every inline regional handler, so the shared app appears in the same
		// leading position whichever path a region takes.
		controlVisionAppsPromo.addApp(exampleActivity, R.drawable.promo_myvipcalls, "com.garritia.vipcallseng");

		// The site is added after the app, in the same order the inline regional handlers use.
		controlVisionAppsPromo.addSite(exampleActivity, R.drawable.promo_androsmartapps, appSite);

		// show2 is called last on the fresh core object, so each call renders only the two entries
		// registered just above.
		controlVisionAppsPromo.show2(exampleActivity, layoutVisionAppsPromo);
	}

}
