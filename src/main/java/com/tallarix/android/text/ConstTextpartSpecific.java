/*
 * Holds ready-made text constants, each filled once by a Messages.getString lookup on a fixed key
 * when the class is first initialized. Other code reads these fields by name, so the key string,
 * not the field name, decides which text appears: renaming a field changes nothing that is shown,
 * while changing a key changes the text.
 */
package com.tallarix.android.text;

import com.tallarix.android.textspec.Messages;

public class ConstTextpartSpecific {

	/**
	 * Every field is static final, so its value is fixed on first use of the class; anything that
	 * would change what the lookup returns after that point is not reflected in these constants.
	 */
	public static final String BARCODE_DEFAULT_NO = Messages.getString("ConstText.3"); //$NON-NLS-1$
	public static final String BARCODE_DEFAULT_YES = Messages.getString("ConstText.4"); //$NON-NLS-1$
	public static final String BARCODE_DEFAULT_MESSAGE = Messages.getString("ConstText.5"); //$NON-NLS-1$
	public static final String BARCODE_DEFAULT_TITLE = Messages.getString("ConstText.6"); //$NON-NLS-1$
	public static final String BARCODE_TEST_BARKOD = Messages.getString("ConstText.10"); //$NON-NLS-1$
	public static final String BARCODE_NADJEN_FORMAT_NAME = Messages.getString("ConstText.11"); //$NON-NLS-1$
	public static final String BARCODE_NADJEN_BARKOD = Messages.getString("ConstText.12"); //$NON-NLS-1$
	/**
	 * Several field names use non-Latin letters, which Java allows in identifiers; the source must
	 * be saved and compiled in an encoding that keeps those characters, or references to these
	 * fields stop resolving.
	 */
	public static final String BARCODE_ОЧИТАЈ_БАР_КОД = Messages.getString("ConstText.16");
	public static final String ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ = Messages.getString("ConstText.19");
	public static final String НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ = Messages.getString("ConstText.27");
	public static final String ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ = Messages.getString("ConstText.32");
	public static final String МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА = Messages.getString("ConstText.33");
	public static final String СЕРВЕР_КАЖЕ_ГРЕШКА = Messages.getString("ConstText.61");
	public static final String KREIRANJE_BAZE_NIJE_USPELO = Messages.getString("ConstText.74");
	public static final String GRESKA_PRI_KOPRANJU_BAZE_PODATAKA = Messages.getString("ConstText.75");
	public static final String AŽURIRAJ_PODATKE = Messages.getString("ConstText.78");
	public static final String MOLIM_VAS_SAČEKAJTE_DOK_AŽURIRAM_PODATKE = Messages
			.getString("ConstText.79");
	public static final String AŽURIRAM_PODATKE = Messages.getString("ConstText.80");
	public static final String INSTALIRAM_NAD_BAZOM_KOMANDU = Messages
			.getString("ConstText.109");
	public static final String ИЗВРШАВАМ_АКЦИЈУ = Messages.getString("ConstText.110");
	public static final String VALUE_LINE_CIFARA  = Messages.getString("ConstText.113");
	public static final String VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI = Messages.getString("ConstText.114");
	public static final String ШИФРА_КОРИСНИКА = Messages
			.getString("ConstText.163");
	public static final String АДРЕСА_СЕРВЕРА_2 = Messages
			.getString("ConstText.164");
	public static final String АДРЕСА_СЕРВЕРА_1 = Messages
			.getString("ConstText.165");
	public static final String SVI_NAŠI_PROGRAMI = Messages.getString("ConstText.175");
	public static final String PREUZMITE_NAŠE_NOVE_PROGRAME = Messages .getString("ConstText.176");
	
}
