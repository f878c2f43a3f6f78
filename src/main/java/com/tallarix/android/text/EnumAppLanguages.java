/*
 * Ties each app package name to an ordered list of supported languages, which
 * ControlResourcesLangCustom indexes by package name. List order matters: the first language is
 * the default bundle for getAppResourcesName, and among languages sharing a locale code the
 * earlier one wins in getResourceName. Several apps share one language, and entries built from
 * EnumSupportedLanguage.values() accept every language in its declaration order.
 */
package com.tallarix.android.text;

import com.garritia.library.consts.ControlObjects;

import java.util.List;

public enum EnumAppLanguages {
	
	ANDROID_ROMANIA("com.garritia.android.romania", 
			EnumSupportedLanguage.ROMANIA),
	
	ANDROID_PORTUGAL("com.garritia.android.portugal", 
			EnumSupportedLanguage.PORTUGAL),
	
	ANDROID_POLAND("com.garritia.android.poland", 
			EnumSupportedLanguage.POLAND),
	
	ANDROID_BULGARIA("com.garritia.android.bulgaria", 
			EnumSupportedLanguage.BULGARIA),
	
	ANDROID_UKRAINA("com.garritia.android.ukraine", 
			EnumSupportedLanguage.UKRAINA),
	
	ANDROID_RUSSIA("com.garritia.android.russia", 
			EnumSupportedLanguage.RUSSIA),
	
	ANDROID_SOUTH_KOREA("com.garritia.android.southkorea", 
			EnumSupportedLanguage.KOREA),
	
	ANDROID_GREECE("com.garritia.android.greece", 
			EnumSupportedLanguage.GREECE),
	
	ANDROID_FINLAND("com.garritia.android.finland", 
			EnumSupportedLanguage.FINLAND),
	
	ANDROID_TAIWAN("com.garritia.android.taiwan", 
			EnumSupportedLanguage.CHINESE_TRAD),
	
	/**
	 * Taiwan and Hong Kong both map to traditional Chinese only, so a locale code of "zho" gives
	 * them the chinese bundle, while Singapore lists CHINESE_SIMP first and gets chinesesimp.
	 */
	ANDROID_HONGKONG("com.garritia.android.hongkong", 
			EnumSupportedLanguage.CHINESE_TRAD),
	
	/**
	 * Locale code "may" or "msa" selects the malay bundle, and any code that neither language
	 * lists leaves the English base in getResourceName; getAppResourcesName returns chinesesimp
	 * because it is listed first.
	 */
	ANDROID_SINGAPORE("com.garritia.android.singapore", 
			EnumSupportedLanguage.CHINESE_SIMP, 
			EnumSupportedLanguage.MALAY),
	
	ANDROID_MALAY("com.garritia.android.malaysia", 
			EnumSupportedLanguage.MALAY),
	
	ANDROID_CANADA("com.garritia.android.canada", 
			EnumSupportedLanguage.FRANCE),
	
	ANDROID_DENMARK("com.garritia.android.denmark", 
			EnumSupportedLanguage.DENMARK),
	
	ANDROID_SPAIN("com.garritia.android.spain", 
			EnumSupportedLanguage.SPAIN),
	
	ANDROID_FRANCE("com.garritia.android.france", 
			EnumSupportedLanguage.FRANCE),
	
	ANDROID_ITALY("com.garritia.android.italy", 
			EnumSupportedLanguage.ITALY),
	
	ANDROID_NORWAY("com.garritia.android.norway", 
			EnumSupportedLanguage.NORWAY),
	
	ANDROID_NETHERLANDS("com.garritia.android.netherlands", 
			EnumSupportedLanguage.NETHERLANDS),
	
	ANDROID_SWEDEN("com.garritia.android.sweden", 
			EnumSupportedLanguage.SWEDEN),
	
	ANDROID_GERMANY("com.garritia.android.deutschland", 
			EnumSupportedLanguage.GERMANY),
	
	ANDROID_SLOVAKIA("com.garritia.android.slovakia", 
			EnumSupportedLanguage.SLOVAKIA),
	
	ANDROID_AUSTRIA("com.garritia.android.austria", 
			EnumSupportedLanguage.GERMANY),
	
	ANDROID_CZECH("com.garritia.android.czech", 
			EnumSupportedLanguage.CZECH),
	
	ANDROID_HUNGARY("com.garritia.android.hungary", 
			EnumSupportedLanguage.HUNGARY),
	
	/**
	 * Belgium lists GERMANY first, so its default bundle from getAppResourcesName is
	 * "com.tallarix.android.text.germany", although Dutch and French locales are matched as well.
	 */
	ANDROID_BELGIUM("com.garritia.android.belgium", 
			EnumSupportedLanguage.GERMANY, 
			EnumSupportedLanguage.NETHERLANDS, 
			EnumSupportedLanguage.FRANCE),	
	
	ANDROID_BELARUS("com.garritia.android.belarus", 
			EnumSupportedLanguage.BELARUS),
	
	ANDROID_SWITZERLAND("com.garritia.android.switzerland", 
			EnumSupportedLanguage.FRANCE, 
			EnumSupportedLanguage.GERMANY,
			EnumSupportedLanguage.ITALY),
	
	/**
	 * values() begins with ROMANIA, so the default bundle for this package is the romanian one;
	 * any locale code known to EnumSupportedLanguage is matched.
	 */
	ANDROID_OLYMPICS("com.garritia.android.themeolympics", 
			EnumSupportedLanguage.values()),
	
	CAMERAS_ROMANIA("com.garritia.cameras.romania", 
			EnumSupportedLanguage.ROMANIA),

	CAMERAS_SLOVAKIA("com.garritia.cameras.slovakia", 
			EnumSupportedLanguage.SLOVAKIA),
	
	CAMERAS_GERMANY("com.garritia.cameras.germany", 
			EnumSupportedLanguage.GERMANY),
	
	CAMERAS_DENMARK("com.garritia.cameras.denmark", 
			EnumSupportedLanguage.DENMARK),
	
	ANDROID_ISLAMIC("com.garritia.android.themeislamic", 
			EnumSupportedLanguage.values()),
	
	ANDROID_MUSIC("com.garritia.android.thememusicians", 
			EnumSupportedLanguage.values()),
	
	MY_VIP_CALLS("com.garritia.vipcallseng", 
			EnumSupportedLanguage.values()),
	
	ANDROID_TURKEY("com.garritia.android.turkey", 
			EnumSupportedLanguage.TURKEY ),
	
	ANDROID_BRAZIL("com.garritia.android.brazil", 
			EnumSupportedLanguage.PORTUGAL );
	
	
	;
	
	private final String packageName;
	
	private final List<EnumSupportedLanguage> listSupportedLanguage;
	
	private EnumAppLanguages(String packageName, EnumSupportedLanguage... supportedLanguages) {
		this.packageName = packageName;
		// The varargs are copied into a new list so each constant owns its list; the getter
		// returns that list itself, not a copy.
		listSupportedLanguage = ControlObjects.createListGeneric();
		for (EnumSupportedLanguage lang : supportedLanguages) {
			listSupportedLanguage.add(lang);
		}
	}

	public String getPackageName() {
		return packageName;
	}

	public List<EnumSupportedLanguage> getListSupportedLanguage() {
		return listSupportedLanguage;
	}
	
	
	
}
