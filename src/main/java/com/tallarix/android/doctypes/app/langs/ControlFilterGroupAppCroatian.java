/*
 * Configures the shared group, filter and item logic for the Croatian catalogue by returning
 * constant document types, item types, service-name strings and local-language labels. The group,
 * filter and item types use the SITE_CRO constants, while the permission and screenshot item types
 * come from the CRO_ANDROID_PROGRAM constants. Every label string matches the Bosnian class word
 * for word, but because each class holds its own literals, editing one does not change the other.
 * There are no fields, so results never vary between calls.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppCroatian extends ControlFilterGroupApp {
	
	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.SITE_CRO_GROUP_APPS;
	}
	
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER;
	}
	
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.SITE_CRO_APP;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemTypeApps.SITE_CRO_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.SITE_CRO_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.SITE_CRO_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.SITE_CRO_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.SITE_CRO_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.SITE_CRO_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}
	
	/**
	 * Unlike the SITE_CRO values above, the permission and screenshot item types use differently
	 * prefixed constants, so a renaming pass over SITE_CRO would not reach them.
	 */
	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemTypeApps.CRO_ANDROID_PROGRAM_PERMISSION;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.CRO_ANDROID_PROGRAM_SCREENSHOT;
	}
	

	/**
	 * The service names follow the same prefix, country code and suffix shape as the other
	 * catalogue classes, with App for the single-item request and Apps for group and filter.
	 */
	@Override
	protected String getServiceForGroup() {
		return "NetActionCroAppsGroup";
	}

	@Override
	protected String getServiceForFilter() {
		return "NetActionCroAppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetActionCroAppForId";
	}
	

	/**
	 * Each label getter returns a literal with no locale lookup, so the displayed text is exactly
	 * what is written here.
	 */
	@Override
	protected String getLabelAppPackage() {
		return "Paket";
	}

	@Override
	protected String getLabelAppAutor() {
		return "Autor";
	}

	@Override
	protected String getLabelAppSite() {
		return "Sajt";
	}

	@Override
	protected String getLabelAppVersion() {
		return "Verzija";
	}

	@Override
	protected String getLabelAppRatings() {
		return "Glasova";
	}

	@Override
	protected String getLabelAppSize() {
		return "Veličina";
	}

	@Override
	protected String getLabelAppPrice() {
		return "Cijena";
	}

	@Override
	protected String getLabelAppWhatsNew() {
		return "Zadnje izm\u0458ene";
	}

	@Override
	protected String getLabelAppDescription() {
		return "Opis";
	}
	
	@Override
	protected String getLabelAppDownload() {
		return "Preuzmi";
	}

	@Override
	protected String getLabelAppGroup() {
		return "Grupa";
	}

	@Override
	protected String getLabelDownloads() {
		return "Preuzimanja";
	}

	/**
	 * getLabelRating and getLabelAppRating are independent overrides with different literals, so
	 * each must be edited on its own.
	 */
	@Override
	protected String getLabelRating() {
		return "Ocjena";
	}
	

	@Override
	protected String getLabelAppName() {
		return "Naziv";
	}

	@Override
	protected String getLabelAppCategory() {
		return "Kategorija";
	}

	@Override
	protected String getLabelAppRating() {
		return "Ocena";
	}

	/**
	 * Returns the same text as getLabelDownloads, and both getters must change together to stay
	 * the same.
	 */
	@Override
	protected String getLabelAppDownloads() {
		return "Preuzimanja";
	}
	

	@Override
	protected String getLabelError() {
		return "Greška";
	}

	@Override
	protected String getLabelSource() {
		return "Izvor";
	}

	@Override
	protected String getLabelMessage() {
		return "Poruka";
	}

	/**
	 * The filter and group labels share the plural word, while getLabelItem uses the singular
	 * form.
	 */
	@Override
	protected String getLabelFilter() {
		return "Aplikacije";
	}

	@Override
	protected String getLabelGroup() {
		return "Aplikacije";
	}

	@Override
	protected String getLabelFilterSearch() {
		return "Filtriraj";
	}

	@Override
	protected String getLabelItem() {
		return "Aplikacija";
	}

}
