/*
 * Configures the shared group, filter and item logic for the Bosnian catalogue. Each override
 * returns a constant: a BOSNA document or item type, a service-name string, or a label in the
 * local language. Because the class extends ControlFilterGroupApp directly and not the English
 * label base, all of its label text is defined here. It has no fields, so instances hold no state
 * and the getters can be called in any order.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppBosnian extends ControlFilterGroupApp {
	
	@Override
	public EnumDocumentType getTypeGroup() {
		return EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS;
	}
	
	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER;
	}
	
	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_APP_BOSNA;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_GROUP_APPS;
	}

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_GROUP_APPS_SUBGROUP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}
	
	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_PERMISSION;
	}
	
	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.ANDROID_APP_BOSNA_SCREENSHOT;
	}
	

	/**
	 * The three service names share one shape, a common prefix, a short country code and a suffix
	 * for group, filter or single-app requests. The single-app name uses App where the other two
	 * use Apps.
	 */
	@Override
	protected String getServiceForGroup() {
		return "NetActionBosAppsGroup";
	}

	@Override
	protected String getServiceForFilter() {
		return "NetActionBosAppsForFilter";
	}

	@Override
	protected String getServiceForItem() {
		return "NetActionBosAppForId";
	}
	

	/**
	 * From here on, each label getter returns fixed text with no locale lookup or formatting, so
	 * changing a label means editing its literal.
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
	 * getLabelRating and getLabelAppRating are separate overrides with their own literals, so
	 * editing one leaves the other as it is.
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
	 * Returns the same text as getLabelDownloads, but the two getters are independent, so both
	 * must be edited to keep them matching.
	 */
	@Override
	protected String getLabelAppDownloads() {
		return "Preuzimanja";
	}
	

	/**
	 * The error, source and message texts are fixed strings, like the field labels above.
	 */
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
	 * getLabelFilter and getLabelGroup both return the plural word, while getLabelItem returns the
	 * singular.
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
