/*
 * Supplies English label text for the shared app group, filter and item logic, so that
 * English-language catalogues inherit it instead of repeating it. The class is abstract and
 * overrides only label getters, leaving the type and service members for each concrete catalogue
 * subclass. Every getter returns a literal, so subclasses that do not override a label always show
 * this text.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.doctypes.app.ControlFilterGroupApp;

public abstract class ControlFilterGroupAppEnglishLang extends
		ControlFilterGroupApp {

	@Override
	protected String getLabelAppPackage() {
		return "Package";
	}

	@Override
	protected String getLabelAppAutor() {
		return "Author";
	}

	@Override
	protected String getLabelAppSite() {
		return "Site";
	}

	@Override
	protected String getLabelAppVersion() {
		return "Version";
	}

	@Override
	protected String getLabelAppRatings() {
		return "Ratings";
	}

	@Override
	protected String getLabelAppSize() {
		return "Size";
	}

	@Override
	protected String getLabelAppPrice() {
		return "Price";
	}

	@Override
	protected String getLabelAppWhatsNew() {
		return "New";
	}

	@Override
	protected String getLabelAppDescription() {
		return "Description";
	}
	
	@Override
	protected String getLabelAppDownload() {
		return "Download";
	}

	@Override
	protected String getLabelAppGroup() {
		return "Group";
	}

	@Override
	protected String getLabelDownloads() {
		return "Downloads";
	}

	@Override
	protected String getLabelRating() {
		return "Rating";
	}

	@Override
	protected String getLabelAppName() {
		return "Name";
	}

	@Override
	protected String getLabelAppCategory() {
		return "Category";
	}

	/**
	 * Returns the same word as getLabelRating, and likewise getLabelAppDownloads matches
	 * getLabelDownloads. Each pair is separate, so changing one getter does not change its
	 * partner.
	 */
	@Override
	protected String getLabelAppRating() {
		return "Rating";
	}

	@Override
	protected String getLabelAppDownloads() {
		return "Downloads";
	}

	@Override
	protected String getLabelError() {
		return "Error";
	}

	@Override
	protected String getLabelSource() {
		return "Source";
	}

	@Override
	protected String getLabelMessage() {
		return "Message";
	}

	/**
	 * Filter and group labels share the plural form, and getLabelItem returns the singular.
	 */
	@Override
	protected String getLabelFilter() {
		return "Applications";
	}

	@Override
	protected String getLabelGroup() {
		return "Applications";
	}

	@Override
	protected String getLabelFilterSearch() {
		return "Filter";
	}

	@Override
	protected String getLabelItem() {
		return "Application";
	}

}
