/*
 * Declares the per-variant settings the app reads, such as package name, update location, layout,
 * login, language and theme. ControlCustomDefault and AbstractControlCustomPublic implement it.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.view.View;

import com.tallarix.android.lang.EnumLanguage;

public interface ControlCustom {
	
	public boolean isAutoInstallScript();

	/**
	 * In both shown implementations, getSharedPreferenceKey returns this value.
	 */
	String getPackageName();

	public String getUpdateUrl();
    
	String getDbScriptVersionDefault();

	public View getAddView(Activity activity2);

	public boolean isInTwoColumns();

	public boolean autoLogin();

	public boolean showSettings();

	public boolean showFavorites();

	public String getSharedPreferenceKey();

	public int getMenuColumnsNoLdpi();

	public int getNoOfTestFiles();

	public String getListItemView(Long dtiid);

	public int getMenuColumnsNo();

	public boolean showDocumentTypeTitle();

	public boolean isUpdateable();

	public EnumLanguage getDefaultLanguage();
	
	public boolean isErp();

	/**
	 * Returns an EnumTemplate id, which ControlTemplates.find maps back to a template.
	 */
	public int getTheme();

}
