/*
 * Supplies the Serbian-language variant of the app filter group. Every override returns a
 * constant: a display label, a document or item type enum constant, or a service name string.
 * Labels are spelled out in Serbian, with Unicode escapes for non-ASCII letters. The type
 * constants come from the generic SITE_GROUP_APPS and ANDROID_PROGRAM family rather than a
 * country-specific one. The class holds no state, so each getter returns the same value on every
 * call.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeApps;
import com.tallarix.android.enums.EnumDocumentType;

public class ControlFilterGroupAppSerbian extends ControlFilterGroupApp {

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppPackage() {
		return "Paket";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppAutor() {
		return "Autor";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppSite() {
		return "Sajt";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppVersion() {
		return "Verzija";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppRatings() {
		return "Glasova";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppSize() {
		return "Veli\u010dina";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppPrice() {
		return "Ceena";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppWhatsNew() {
		return "Zadnje izmene";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppDescription() {
		return "Opis";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppDownload() {
		return "Preuzmi";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppGroup() {
		return "Grupa";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelDownloads() {
		// Returns the same text as getLabelAppDownloads, yet the two are separate overrides, so
		// changing the wording here leaves the other unchanged.
		return "Preuzimanja";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelRating() {
		// Returns the same text as getLabelAppRating; editing one of the two does not change the
		// other, so both need updating if the wording changes.
		return "Ocena";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppName() {
		return "Naziv";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppCategory() {
		return "Kategorija";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppRating() {
		return "Ocena";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelAppDownloads() {
		return "Preuzimanja";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelError() {
		return "Gre\u0161ka";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelSource() {
		return "Izvor";
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentType getTypeGroup() {
		// Group, filter and item document types come from the shared SITE_GROUP_APPS and
		// ANDROID_PROGRAM constants, unlike the Slovenian class, which returns its own
		// country-prefixed constants; the three type getters and the item-type getters below
		// belong to one family and should be kept together.
		return EnumDocumentType.SITE_GROUP_APPS;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentType getTypeFilter() {
		return EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentType getTypeItem() {
		return EnumDocumentType.ANDROID_PROGRAM;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeGroup() {
		// One item type per part of the app listing: group, subgroup, filter, bottom and top
		// paging, top search, plus permission and screenshot of a single program. Each is taken
		// from EnumDocumentItemTypeApps and returned through the EnumDocumentItemType type.
		return EnumDocumentItemTypeApps.SITE_GROUP_APPS;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeGroupSubgroup() {
		return EnumDocumentItemTypeApps.SITE_GROUP_APPS_SUBGROUP;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilter() {
		return EnumDocumentItemTypeApps.SITE_GROUP_APPS_FOR_FILTER;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return EnumDocumentItemTypeApps.SITE_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilterPagingTop() {
		return EnumDocumentItemTypeApps.SITE_GROUP_APPS_FOR_FILTER_PAGING_TOP;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeFilterSearch() {
		return EnumDocumentItemTypeApps.SITE_GROUP_APPS_FOR_FILTER_SEARCH_TOP;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypePermission() {
		return EnumDocumentItemTypeApps.ANDROID_PROGRAM_PERMISSION;
	}

	// -----------------------------------------------------------------------------

	@Override
	public EnumDocumentItemType getItemTypeScreen() {
		return EnumDocumentItemTypeApps.ANDROID_PROGRAM_SCREENSHOT;
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getServiceForGroup() {
		// Service names are returned as bare strings, so the compiler checks nothing about them,
		// and a typo or rename only shows up when the name is used. Group, filter and single-item
		// lookup each have a separate name.
		return "NetActionAppsGroup";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getServiceForFilter() {
		return "NetActionAppsForFilter";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getServiceForItem() {
		return "NetActionAppForId";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelMessage() {
		return "Poruka";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelFilter() {
		// Filter and group share the same plural title, while getLabelItem returns the singular
		// form.
		return "Aplikacije";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelGroup() {
		return "Aplikacije";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelFilterSearch() {
		return "Filtriraj";
	}

	// -----------------------------------------------------------------------------

	@Override
	protected String getLabelItem() {
		return "Aplikacija";
	}


	// -----------------------------------------------------------------------------
}
