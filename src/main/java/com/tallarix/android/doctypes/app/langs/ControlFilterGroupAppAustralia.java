/*
 * Binds the Australian app catalogue to the shared group, filter and item logic of
 * ControlFilterGroupApp by returning fixed values from each override. These are three document
 * types, eight item types (group, subgroup, filter, both paging rows, search, permission,
 * screenshot) and three service-name strings. Every value is a constant and the class has no
 * fields, so repeated calls always return the same result and the call order does not matter.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

/**
 * Extending ControlFilterGroupAppEnglishLang rather than ControlFilterGroupApp means all label
 * text is inherited in English. This class therefore overrides only type and service members, and
 * adding a label override here would change the text for this catalogue alone.
 */
public class ControlFilterGroupAppAustralia extends ControlFilterGroupAppEnglishLang {
	
	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS;
	}
	
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER;
	}
	
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_APP_AUSTRALIA;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}
	
	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_PERMISSION;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.ANDROID_APP_AUSTRALIA_SCREENSHOT;
	}
	

	@Override
	protected String getServiceForGroup() {
		return "NetActionAusAppsGroup";
	}

	@Override
	protected String getServiceForFilter() {
		return "NetActionAusAppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetActionAusAppForId";
	}
	
}
