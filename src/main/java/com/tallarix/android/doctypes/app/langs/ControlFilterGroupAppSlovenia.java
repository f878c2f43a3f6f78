/*
 * Gives the Slovenian app listing its own document types, item types and service names. Its labels
 * come from the superclass chain starting at ControlFilterGroupAppEnglishLang, since no label
 * getter is overridden here. Each override returns a constant with the ANDROID_APP_SLOVENIA
 * prefix, which keeps this listing apart from the generic SITE_GROUP_APPS types used by the
 * Serbian variant. The class holds no fields, and every method returns the same value on each
 * call.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppSlovenia extends ControlFilterGroupAppEnglishLang {

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentType getTypeGroup() {
		// The three document types (group, filter, single app) must stay aligned with the item
		// types below; mixing a Slovenian group type with a generic item type would pair constants
		// from two different listings.
		return EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_APP_SLOVENIA;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_GROUP_APPS;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_GROUP_APPS_SUBGROUP;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypePermission() {
		// Permission and screenshot item types drop the GROUP_APPS part of the name and hang
		// directly off the single-app prefix, matching getTypeItem rather than the group types.
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_PERMISSION;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.ANDROID_APP_SLOVENIA_SCREENSHOT;
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getServiceForGroup() {
		// Service names carry a Slo prefix in place of the generic names; as plain strings, a
		// mismatch with the receiving side is not caught by the compiler.
		return "NetActionSloAppsGroup";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getServiceForFilter() {
		return "NetActionSloAppsForFilter";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getServiceForItem() {
		return "NetActionSloAppForId";
	}

	// -----------------------------------------------------------------------------
}
