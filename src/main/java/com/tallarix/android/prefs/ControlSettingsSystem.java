/*
 * Reads and stores the theme and language settings, with defaults taken from the ControlCustom
 * instance. The language code stored under PREF_LANGUAGE is matched against EnumLanguage codes,
 * and the chosen language is handed to ControlLanguage.setLanguage.
 */
package com.tallarix.android.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;

import java.util.Locale;

public class ControlSettingsSystem {

	/* ========================================================================*/
	/* --- System --- */
	/* ========================================================================*/

	public static int getTheme(Context context) {
		// An unset theme yields the ControlCustom theme, which is fetched on every call.
		return ControlSettings.getValueInt(context, EnumPrefs.USER_THEME,
				ControlCustomFactory.getInstance().getTheme());
	}

	public static void addTheme(Context context, int data) {
		ControlSettings.addValue(context, EnumPrefs.USER_THEME, data);
	}

	/* ========================================================================*/
	/* --- Language --- */
	/* ========================================================================*/

	public static void setLanguageSystem(Context context) {

		// When a stored code matches, getEnumLanguageFromSettings has already passed it to
		// ControlLanguage.setLanguage; this call makes sure the default language is also applied
		// when nothing matches.
		EnumLanguage enumLanguage = getEnumLanguageFromSettings(context);

		ControlLanguage.setLanguage(enumLanguage);
	}

	private static void setLocale(Activity activity) {

		String language = "sh";

		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;

		Context context = activity.getBaseContext();
		Resources resources = context.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();

		resources.updateConfiguration(config, displayMetrics);
	}

	public static EnumLanguage getEnumLanguageFromSettings(Context context) {
		EnumLanguage enumLanguage = null;

		SharedPreferences sharedPreferences = ControlSettings
				.getSharedPreferences(context);
		// getLanguage substitutes the default language's code when nothing is stored. A missing
		// setting therefore reaches the default language through the loop below, while an unknown
		// stored code reaches it after the loop.
		String language = getLanguage(sharedPreferences);

		for (EnumLanguage tryEnumLanguage : EnumLanguage.values()) {
			// The comparison is case-sensitive, and the first matching constant in declaration
			// order wins.
			if (tryEnumLanguage.getCode().equals(language)) {
				enumLanguage = tryEnumLanguage;

				ControlLanguage.setLanguage(enumLanguage);

				return enumLanguage;
			}
		}
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		enumLanguage = controlCustom.getDefaultLanguage();
		return enumLanguage;
	}

	public static String getLanguage(SharedPreferences sharedPreferences) {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		EnumLanguage enumLanguageDefault = controlCustom.getDefaultLanguage();
		String codeLanguageDefault = enumLanguageDefault.getCode();

		return ControlSettings.getValueString(
				EnumPrefs.PREF_LANGUAGE, codeLanguageDefault,
				sharedPreferences);
	}

}
