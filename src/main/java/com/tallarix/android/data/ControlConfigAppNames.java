/*
 * Tells which build of the app is running by testing the package name from ControlCustomFactory
 * against fixed strings. The checks are of three kinds: exact equality through isPackage and
 * isApp, containment through contains, and a prefix test through startsWith. Every call reads the
 * package name again, and nothing is cached. isVoziMe(ItemDesc) differs from the rest, since it
 * looks at an item's style text instead of the package.
 */
package com.tallarix.android.data;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;

public class ControlConfigAppNames {
	
	/**
	 * These constants are package-private, so they are visible only within this package.
	 */
	static final String COM_VISION_SVETANDROIDA = "com.garritia.svetandroida";		
	static final String COM_VISION_ANDROIDCR = "com.garritia.androidcr";
		
	static final String COM_VISION_ANDROIDSERBIA = "com.garritia.androidserbia";

	static final String COM_VISION_IMENA = "com.garritia.imena";
	static final String COM_VISION_TAXI = "com.garritia.taxi";
	static final String COM_VISION_SVETINFO = "com.garritia.svetinfo";
	static final String COM_VISION_COOKING = "com.garritia.cooking";
	static final String COM_VISION_VIPUTNIK= "com.garritia.viputnik";
	static final String COM_VISION_CAMERAS_SERBIA= "com.garritia.cameras.serbia";
	static final String COM_VISION_ANDROID_AUSTRALIA= "com.garritia.android.australia";
	static final String COM_VISION_ANDROID_MACEDONIA= "com.garritia.androidmk";
	
	static final String COM_VISION_BELGRADEBEERFEST= "com.garritia.belgradebeerfest";

	static final String COM_VISION_VOZIME= "com.garritia.vozime";
	static final String COM_VISION_GPSG= "com.garritia.gpsg";
	
	public static boolean isAndroidMacedonia() {	
		return isPackage(COM_VISION_ANDROID_MACEDONIA);
	}
	public static boolean isAndroidAustralia() {
		return isPackage(COM_VISION_ANDROID_AUSTRALIA);
	}
	
	public static boolean isAndroidBulgaria() {	
		return isPackage("com.garritia.android.bulgaria");
	}
	
	public static boolean isAndroidIndia() {
		return isPackage("com.garritia.android.india");
	}

	public static boolean isAndroidSrbija() {	
		return isPackage(COM_VISION_ANDROIDSERBIA);
	}
	
	public static boolean isSvetAndroida() {	
		return isPackage(COM_VISION_SVETANDROIDA);
	}

	public static boolean isAndroidRomania() {
		
		return isPackage("com.garritia.android.romania");
	}

	public static boolean isAndroidCanada() {
		
		return isPackage("com.garritia.android.canada");
	}
	
	public static boolean isAndroidGreece() {
		
		return isPackage("com.garritia.android.greece");
	}
	
	/**
	 * Exact equality, the same as the private isApp. A package that adds any suffix to the
	 * constant does not match.
	 */
	public static boolean isPackage(String app)
	{	
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		return packageName.equals(app);
	}
			
	// Treba paziti jer moze doci do konflikta ako postoji stil
	// ciji je tekst substring trazenog teksta
	public static boolean isVoziMe(ItemDesc itemDesc)
	{
		// The marker may appear anywhere in the style, so other style declarations can come before
		// or after it.
		return itemDesc.getStyle().contains("display:vozime");
	}
	
	
	/**
	 * This uses containment, unlike the equality checks. Any package name that includes the
	 * constant, including one with an added suffix, counts as a match.
	 */
	public static boolean isVoziMe() {
		return ControlCustomFactory.getInstance().getPackageName().contains(ControlConfigAppNames.COM_VISION_VOZIME);
	}

	
	public static boolean isGpsg() {
		return ControlCustomFactory.getInstance().getPackageName().contains(ControlConfigAppNames.COM_VISION_GPSG);
	}
	public static boolean isBeerFest() {
		return isApp(COM_VISION_BELGRADEBEERFEST);
	}
	
	
	public static boolean isViPutnik() {
		return isApp(COM_VISION_VIPUTNIK);
	}

	
	
	
	public static boolean isKamereSrbije() {
		return isApp(ControlConfigAppNames.COM_VISION_CAMERAS_SERBIA);
	}
	
	public static boolean isMyVipCalls() {
		return isApp("com.garritia.vipcallseng");
	}	
	public static boolean isVipPozivi() {
		return isApp("com.garritia.vipcalls");
	}
	
	public static boolean isSefKuhinje() {
		return isApp(ControlConfigAppNames.COM_VISION_COOKING);
	}
	public static boolean isSvetInfo() {
		return isApp(ControlConfigAppNames.COM_VISION_SVETINFO);
	}

	public static boolean isHaloTaksi() {		
		return isApp(ControlConfigAppNames.COM_VISION_TAXI);
	}
	
	public static boolean isImeMoje() {
		return isApp(ControlConfigAppNames.COM_VISION_IMENA);
	}
	
	/**
	 * Does the same comparison as isPackage. It is used only by the app checks in this class.
	 */
	private static boolean isApp(String packageNameToFind)
	{
		ControlCustom controlCustom = ControlCustomFactory.getInstance();		
		final String packageName = controlCustom.getPackageName();
		return packageName.equals(packageNameToFind);
	}	
	


	public static boolean isCamerasTypeOfApp() {
		// The prefix ends in a dot, so the package must have a segment after it. The cameras
		// constant for Serbia matches.
		return ControlCustomFactory.getInstance().getPackageName().startsWith("com.garritia.cameras.");
	}
	
	//SVE SVETINFO ANDROID APLIKACIJE KOJE SE POJAVE U OKVIRU MARKETA
	public static boolean isAndroidMarketTypeOfAppAll() {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();		
		final String packageName = controlCustom.getPackageName();		
		// The checks are mixed: two use contains, one uses equals, and the rest fall to the prefix
		// test. For example, the Macedonia package fails all three string checks and is accepted
		// only through isAndroidMarketTypeOfApp.
		return packageName.contains(COM_VISION_SVETANDROIDA)||packageName.contains(COM_VISION_ANDROIDSERBIA)||packageName.equals(COM_VISION_ANDROIDCR) || isAndroidMarketTypeOfApp();
	}

	/**
	 * Macedonia needs its own check because its package name com.garritia.androidmk does not start
	 * with the com.garritia.android. prefix.
	 */
	public static boolean isAndroidMarketTypeOfApp() {
		if(isAndroidMacedonia())
			return true;
			
		// The dot after "android" means the Bulgaria, India, Romania, Canada, Greece and Australia
		// packages match. The Serbian and CR packages do not, so they are covered only by the
		// separate checks in isAndroidMarketTypeOfAppAll.
		return ControlCustomFactory.getInstance().getPackageName().startsWith("com.garritia.android.");
	}
}
