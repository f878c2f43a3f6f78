/*
 * Describes one language: the suffix that replaces "english" in the base bundle name, a Cyrillic
 * flag, and the ISO 639-2 three-letter codes compared against Locale.getISO3Language. Some codes
 * are shared, such as "rus" for RUSSIA, UKRAINA and BELARUS, so the app's list order decides which
 * language a locale selects.
 */
package com.tallarix.android.text;

import com.garritia.library.consts.ControlObjects;

import java.util.List;

public enum EnumSupportedLanguage {
	
	ROMANIA("romanian", "rom", "rum", "ron"),
	
	PORTUGAL("portugal", "por"),
	
	POLAND("poland", "pol"),
	
	KOREA("korea", "kor"),
	
	BULGARIA("bulgarian", true, "bul"),
	
	GREECE("greece", "gre", "ell"),
	
	FINLAND("finland", "fin"),
	
	CHINESE_TRAD("chinese", "chi", "zho"),
	
	/**
	 * Shares both codes with CHINESE_TRAD; an app listing both would always resolve these codes to
	 * whichever is listed first.
	 */
	CHINESE_SIMP("chinesesimp", "chi", "zho"),
	
	MALAY("malay", "may", "msa"),
	
	FRANCE("france", "fre", "fra"),
	
	DENMARK("denmark", "dan"),
	
	SPAIN("spain", "spa"),
	
	ITALY("italy", "ita"),
	
	NORWAY("norway", "nor", "nno", "nob"),
	
	NETHERLANDS("netherlands", "dut", "nld", "dum"),
	
	SWEDEN("sweden", "swe"),
	
	GERMANY("germany", "ger", "deu"),
	
	SLOVAKIA("slovakia", "slo", "slk"),
	
	CZECH("czech", "cze", "ces"),
	
	RUSSIA("russia", true,"rus"),
	
	HUNGARY("hungary", "hun"),
	
	UKRAINA("ukraina", true, "ukr", "rus"),
	
	BELARUS("belarus", true, "bel", "rus"),
	
	TURKEY("turkey", "tur"),
	
	
	;
	
	private final String bundle;
	
	private final boolean cyrilic;
	
	private final List<String> languageCodes;
	
	private EnumSupportedLanguage(String bundle, String... languageCodesArray){
		// The short form leaves the Cyrillic flag false; only the constants that pass true are
		// treated as Cyrillic.
		this(bundle, false, languageCodesArray);
	}

	private EnumSupportedLanguage(String bundle, boolean cyrilic, String... languageCodesArray){
		this.bundle = bundle;
		this.cyrilic = cyrilic;
		languageCodes = ControlObjects.createListGeneric();
		for (String code : languageCodesArray) {
			languageCodes.add(code);
		}
	}
	
	

	public boolean isCyrilic() {
		return cyrilic;
	}

	/**
	 * Example: the suffix "france" turns "com.tallarix.android.text.english" into
	 * "com.tallarix.android.text.france".
	 */
	public String getBundle() {
		return ControlResourcesLang.BUNDLE_NAME_ENGLISH.replace("english", bundle);
	}

	public List<String> getLanguageCodes() {
		return languageCodes;
	}
	
	
	
	
	
}
