/*
 * Supplies the custom layouts that ControlLayouts loads by reflection. A type id is checked
 * against the group, app and filter document types of every EnumAndroidCountryApps value, and a
 * matching id gets its dedicated layout and handler only when ControlOsVersion reports the context
 * compatible. Anything else yields null, so the caller uses its common layout.
 */
package com.tallarix.android.layouts;

import android.content.Context;

import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumDocumentType;
import com.tallarix.android.layouts.app.DocumentAppItem;
import com.tallarix.android.layouts.appfilter.DocumentAppFilters;
import com.tallarix.android.layouts.appgroup.DocumentAppGroups;
import com.garritia.android.core.controls.ControlOsVersion;
import com.garritia.android.viewgp.R;

public class ControlLayoutsCustomImpl implements ControlLayoutsCustom {

	/**
	 * Tests group first, then app, then filter, so an id matching more than one kind gets the
	 * group layout. It returns null when no kind matches or when the OS check fails.
	 */
	@Override
	public DocumentLayoutHandler getDocumentLayoutHandler(
			long idDocumentType, Context context) {
		DocumentLayoutHandler layout = null;
		if (isAppGroup(idDocumentType)) {
			if (ControlOsVersion.isCompatible(context)) {
				layout = new DocumentLayoutHandler(R.layout.ac_layout_appgroups, new DocumentAppGroups());
			}
		} else if (isApp(idDocumentType)) {
			if (ControlOsVersion.isCompatible(context)) {
				layout = new DocumentLayoutHandler(R.layout.ac_layout_appitem, new DocumentAppItem());
			}
		} else if (isAppFilter(idDocumentType)) {
			if (ControlOsVersion.isCompatible(context)) {
				layout = new DocumentLayoutHandler(R.layout.ac_layout_appfilters, new DocumentAppFilters());
			}
		}
		return layout;
	}

	/**
	 * Always returns null, so ControlLayouts.getCustomDataShare gives null for every type id.
	 */
	@Override
	public CustomDataShare getCustomDataShare(long idDocumentType, Context context) {
		isAppGroup(idDocumentType);
		isApp(idDocumentType);
		isAppFilter(idDocumentType);
		return null;
	}

	@Override
	public String tryOtherDrawableName(String drawableName) {
		return ControlIconNamesGp.tryOtherDrawableName(drawableName);
	}

	/**
	 * Compares ids as decimal strings: for id 42 it looks for an enum entry whose app type's
	 * getIdAsString() equals "42", and stops at the first match.
	 */
	private static boolean isApp(long idDocumentType) {
		boolean isApp = false;
		final String idAppAsString = idDocumentType+"";
		for (final EnumAndroidCountryApps eacm : EnumAndroidCountryApps.values()) {
			final EnumDocumentType dt = eacm.getDtApp();
			if (idAppAsString.equals(dt.getIdAsString())) {
				isApp = true;
				break;
			}
		}
		return isApp;
	}
	private static boolean isAppFilter(long idDocumentType) {
		boolean isAppFilter = false;
		final String idAppAsString = idDocumentType+"";
		for (final EnumAndroidCountryApps eacm : EnumAndroidCountryApps.values()) {
			final EnumDocumentType dt = eacm.getDtFilter();
			if (idAppAsString.equals(dt.getIdAsString())) {
				isAppFilter = true;
				break;
			}
		}
		return isAppFilter;
	}
	private static boolean isAppGroup(long idDocumentType) {
		boolean isAppGroup = false;
		final String idAppAsString = idDocumentType+"";
		for (final EnumAndroidCountryApps eacm : EnumAndroidCountryApps.values()) {
			final EnumDocumentType dt = eacm.getDtGroup();
			if (idAppAsString.equals(dt.getIdAsString())) {
				isAppGroup = true;
				break;
			}
		}
		return isAppGroup;
	}
	/**
	 * A type whose getId() is null returns false before unboxing; otherwise id 7 matches a type
	 * whose id is 7L.
	 */
	static boolean isDocumentType(long idDocumentType, EnumDocumentType type) {
		final Long id = type.getId();
		return id != null && idDocumentType == id;
	}

}
