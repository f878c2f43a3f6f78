package com.tallarix.android.data;

import android.os.Bundle;

import com.tallarix.android.constants.ConstBundleId;
import com.garritia.library.consts.ConstMethods;

/**
 * What a document or list screen was started with, read once from the extras that
 * documents/ControlDocumentBundle writes. Keys absent from the extras give null, or false for the
 * flags.
 */
public class DocumentParams {

	private Long dtid;
	private Long id;
	private String colname;
	private String colvalue;
	private boolean forceView;
	private boolean favorites;
	private boolean favoritesAll;
	private boolean favoritesAllDialog;
	private String service;

	private String param1;
	private String param2;
	private String param3;
	private String param4;
	private String param5;
	private String param6;
	private String param7;
	private String param8;
	private String param9;
	private String param10;

	/**
	 * A null bundle (an intent without extras) gives parameters with nothing set.
	 */
	public static DocumentParams createDocumentParams(Bundle extras) {
		// A new object on each call; its fields are set only here and never change afterwards.
		DocumentParams dp = new DocumentParams();
		if (extras == null) {
			return dp;
		}
		// Ids go through getLong so that an absent key stays null instead of 0.
		dp.dtid = getLong(extras, ConstBundleId.DTID);
		dp.id = getLong(extras, ConstBundleId.ID);
		// getString gives null for an absent key, and also for a value stored under another type.
		dp.colname = extras.getString(ConstBundleId.COLNAME);
		dp.colvalue = extras.getString(ConstBundleId.COLVALUE);
		// getBoolean gives false for an absent key, so a flag cannot tell absent from false.
		dp.forceView = extras.getBoolean(ConstBundleId.FORCEVIEW);
		dp.favorites = extras.getBoolean(ConstBundleId.FAVORITES);
		dp.favoritesAll = extras.getBoolean(ConstBundleId.FAVORITES_ALL);
		dp.favoritesAllDialog = extras.getBoolean(ConstBundleId.FAVORITES_ALL_DIALOG);
		dp.service = extras.getString(ConstBundleId.SERVICE_FOR_DOCUMENT);

		// Read as strings only; a slot stored under another type reads as null.
		dp.param1 = extras.getString(ConstBundleId.PARAM1);
		dp.param2 = extras.getString(ConstBundleId.PARAM2);
		dp.param3 = extras.getString(ConstBundleId.PARAM3);
		dp.param4 = extras.getString(ConstBundleId.PARAM4);
		dp.param5 = extras.getString(ConstBundleId.PARAM5);
		dp.param6 = extras.getString(ConstBundleId.PARAM6);
		dp.param7 = extras.getString(ConstBundleId.PARAM7);
		dp.param8 = extras.getString(ConstBundleId.PARAM8);
		dp.param9 = extras.getString(ConstBundleId.PARAM9);
		dp.param10 = extras.getString(ConstBundleId.PARAM10);
		return dp;
	}

	/**
	 * Null when the key is absent, so "no type" is not mistaken for type 0.
	 */
	private static Long getLong(Bundle extras, String key) {
		// A value stored under the key with another type, such as an int, reads as 0, not null.
		return extras.containsKey(key) ? Long.valueOf(extras.getLong(key)) : null;
	}

	public Long getDtid() {
		return dtid;
	}

	public Long getId() {
		return id;
	}

	public String getColname() {
		return colname;
	}

	public String getColvalue() {
		return colvalue;
	}

	public boolean getForceView() {
		return forceView;
	}

	public boolean getFavorites() {
		return favorites;
	}

	public boolean isFavoritesAll() {
		return favoritesAll;
	}

	public boolean isFavoritesAllDialog() {
		return favoritesAllDialog;
	}

	/**
	 * The service that gives the document, or null when it comes from the database.
	 */
	public String getService() {
		return service;
	}

	/**
	 * An empty service counts as none here, although getService returns "" unchanged.
	 */
	public boolean haveService() {
		return !ConstMethods.isEmptyOrNull(service);
	}

	public String getParam1() {
		return param1;
	}

	public String getParam2() {
		return param2;
	}

	public String getParam3() {
		return param3;
	}

	public String getParam4() {
		return param4;
	}

	public String getParam5() {
		return param5;
	}

	public String getParam6() {
		return param6;
	}

	public String getParam7() {
		return param7;
	}

	public String getParam8() {
		return param8;
	}

	public String getParam9() {
		return param9;
	}

	public String getParam10() {
		return param10;
	}

}
