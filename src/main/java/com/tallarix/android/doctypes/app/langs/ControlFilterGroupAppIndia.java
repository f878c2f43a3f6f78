/*
 * Binds the India app catalogue to the shared group, filter and item logic by returning fixed
 * document types, item types and service-name strings. All label text is inherited in English from
 * ControlFilterGroupAppEnglishLang, so only type and service members appear here. Every value is a
 * constant and there are no fields, so calls never vary.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

/**
 * To give this catalogue its own wording, override the relevant label getters here, and the
 * English base text then no longer applies to them.
 */
public class ControlFilterGroupAppIndia extends ControlFilterGroupAppEnglishLang {
	
	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS;
	}
	
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER;
	}
	
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_APP_INDIA;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}
	
	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_PERMISSION;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.ANDROID_APP_INDIA_SCREENSHOT;
	}
	

	/**
	 * The service names use the same prefix, short country code and suffix pattern as the other
	 * catalogue classes, with App for the single-item request.
	 */
	@Override
	protected String getServiceForGroup() {
		return "NetActionIndAppsGroup";
	}

	@Override
	protected String getServiceForFilter() {
		return "NetActionIndAppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetActionIndAppForId";
	}
	
}
