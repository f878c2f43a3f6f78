/*
 * Binds the Macedonian catalogue to the shared group, filter and item logic, taking its label text
 * in English from ControlFilterGroupAppEnglishLang. The group, filter and item types use SITE_MAC
 * constants, while the permission and screenshot item types use MAC_ANDROID_PROGRAM constants. All
 * values are constants and there are no fields.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppMacedonia extends ControlFilterGroupAppEnglishLang {
	
	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.SITE_MAC_GROUP_APPS;
	}
	
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER;
	}
	
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.SITE_MAC_APP;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemTypeApps.SITE_MAC_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.SITE_MAC_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.SITE_MAC_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.SITE_MAC_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.SITE_MAC_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.SITE_MAC_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}
	
	/**
	 * These two item types carry a different prefix from the SITE_MAC values above, so changes
	 * keyed to that prefix would not reach them.
	 */
	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemTypeApps.MAC_ANDROID_PROGRAM_PERMISSION;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.MAC_ANDROID_PROGRAM_SCREENSHOT;
	}
	

	/**
	 * The service names follow the shared prefix, country code and suffix pattern, with App for
	 * the single-item request.
	 */
	@Override
	protected String getServiceForGroup() {
		return "NetActionMacAppsGroup";
	}

	@Override
	protected String getServiceForFilter() {
		return "NetActionMacAppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetActionMacAppForId";
	}
	
}
