/*
 * Configures the shared app logic for one country chosen at construction, with English labels
 * inherited from ControlFilterGroupAppEnglishLang. Each type and service override forwards to the
 * matching getter of the held EnumAndroidCountryApps constant, so one class can serve any country
 * that enum describes. The class and its overrides are final, so this mapping cannot be altered by
 * a subclass.
 */
package com.tallarix.android.doctypes.app.langs;

import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public final class ControlFilterGroupAppForCountry extends ControlFilterGroupAppEnglishLang {
	
	/**
	 * Set only in the constructor and private to a final class, so it keeps one value for the
	 * whole life of the object.
	 */
	private EnumAndroidCountryApps enumAndroidCountryApps;
	
	/**
	 * A null argument is stored as given, and any later type or service getter then throws
	 * NullPointerException when it dereferences the field.
	 */
	public ControlFilterGroupAppForCountry(EnumAndroidCountryApps enumAndroidCountryApps) {
		this.enumAndroidCountryApps = enumAndroidCountryApps;	
	}
	
	@Override
	public final EnumDocumentType getTypeGroup() {
		return enumAndroidCountryApps.getDtGroup();
	}
	
	@Override
	public final EnumDocumentType getTypeFilter() {
		return enumAndroidCountryApps.getDtFilter();
	}
	
	@Override
	public final EnumDocumentType getTypeItem() {
		return enumAndroidCountryApps.getDtApp();
	}
	
	@Override
	public final EnumDocumentItemType getItemTypeGroup() {
		return enumAndroidCountryApps.getDitGroup();
	}

	@Override
	public final EnumDocumentItemType getItemTypeGroupSubgroup() {
		return enumAndroidCountryApps.getDitSubgroup();
	}

	@Override
	public final EnumDocumentItemType getItemTypeFilter() {
		return enumAndroidCountryApps.getDitFilter();
	}

	@Override
	public final EnumDocumentItemType getItemTypeFilterPagingBottom() {
		return enumAndroidCountryApps.getDitPagingBottom();
	}

	@Override
	public final EnumDocumentItemType getItemTypeFilterPagingTop() {
		return enumAndroidCountryApps.getDitPagingTop();
	}

	@Override
	public final EnumDocumentItemType getItemTypeFilterSearch() {
		return enumAndroidCountryApps.getDitSearchTop();
	}

	@Override
	public final EnumDocumentItemType getItemTypePermission() {
		return enumAndroidCountryApps.getDitPermission();
	}
	
	@Override
	public final EnumDocumentItemType getItemTypeScreen() {
		return enumAndroidCountryApps.getDitScreen();
	}

	@Override
	protected final String getServiceForGroup() {
		return enumAndroidCountryApps.getActionGroup();
	}

	@Override
	protected final String getServiceForFilter() {
		return enumAndroidCountryApps.getActionFilter();
	}

	@Override
	protected final String getServiceForItem() {
		return enumAndroidCountryApps.getActionApp();
	}
	
}
