package com.tallarix.android.text;

import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows texts in the chosen script: Serbian Cyrillic is written in Latin letters when the language
 * is SERBIAN_LAT. Every method passes null through.
 * ConstText calls this class while it initialises, so nothing here may use ConstText.
 */
public class ControlTranslate {

	/**
	 * Serbian Cyrillic letter to its Latin form; Lj, Nj and Dž take two letters.
	 */
	private static final Map<Character, String> CYRILIC_TO_LATIN = createCyrilicToLatin();

	private static Map<Character, String> createCyrilicToLatin() {
		// Same order as latin: the letter at index i here matches latin[i]. Both hold 30 letters.
		final String cyrilic = "АБВГДЂЕЖЗИЈКЛЉМНЊОПРСТЋУФХЦЧЏШ";
		final String[] latin = { "A", "B", "V", "G", "D", "Đ", "E", "Ž", "Z", "I", "J", "K", "L", "Lj", "M", "N", "Nj", "O",
				"P", "R", "S", "T", "Ć", "U", "F", "H", "C", "Č", "Dž", "Š" };
		Map<Character, String> map = new HashMap<Character, String>();
		for (int i = 0; i < latin.length; i++) {
			char upper = cyrilic.charAt(i);
			map.put(upper, latin[i]);
			// The lower case comes from both sides, so љ gives "lj". Locale.ENGLISH keeps locale
			// rules, such as the Turkish dotless i, out of the result. An all-capital word keeps
			// the mixed case "Lj": ЉУБАВ gives LjUBAV.
			map.put(Character.toLowerCase(upper), latin[i].toLowerCase(Locale.ENGLISH));
		}
		return map;
	}

	/**
	 * The text in the script of the chosen language. A text from a bundle that is itself Cyrillic
	 * (a language other than Serbian) is left as it is.
	 */
	public static String getValue(String value) {
		if (value == null) {
			return null;
		}
		// Both conditions are needed. With a Cyrillic bundle of another language active, the text
		// stays as it is even under SERBIAN_LAT.
		if (ControlLanguage.getEnumLanguage() == EnumLanguage.SERBIAN_LAT && !ControlResourcesLang.isCirilic()) {
			return cyrilicToLatin(value);
		}
		return value;
	}

	/**
	 * A label from the server or an English key: its text from the labels bundle when there is
	 * one, otherwise the label itself, in the chosen script.
	 */
	public static String getValueLabel(String label) {
		if (label == null) {
			return null;
		}
		return getValue(ControlResources.getStringDynamic(label));
	}

	/**
	 * Serbian Cyrillic letters to Latin ones; every other character is kept.
	 */
	public static String cyrilicToLatin(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			String latin = CYRILIC_TO_LATIN.get(c);
			if (latin != null) {
				sb.append(latin);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The name of the icon for a label: in Latin letters without diacritics, lower case, and only
	 * letters a-z and digits. For example "Stanični red vožnje" gives "stanicniredvoznje".
	 */
	public static String fixIconName(String label) {
		if (label == null) {
			return null;
		}
		// The label is transliterated before lower-casing, so a Cyrillic label gives the same icon
		// name as its Latin form. For example, Ђак gives đak and then dak.
		String name = cyrilicToLatin(label).toLowerCase(Locale.ENGLISH);
		StringBuilder sb = new StringBuilder(name.length());
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			switch (c) {
			case 'č':
			case 'ć':
				c = 'c';
				break;
			case 'š':
				c = 's';
				break;
			case 'ž':
				c = 'z';
				break;
			case 'đ':
				c = 'd';
				break;
			default:
				break;
			}
			// Spaces, punctuation and any letter not mapped above are dropped.
			if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
