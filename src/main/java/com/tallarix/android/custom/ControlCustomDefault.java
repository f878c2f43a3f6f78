/*
 * Holds the baseline settings for the plain ControlCustom contract; ControlCustomComplexDefault
 * inherits them. The preference key is derived from the package name. Values here differ from
 * AbstractControlCustomPublic: Cyrillic default language, TEMPLATE2, no auto-login, favorites
 * hidden, not updateable and three test files.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.view.View;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.lang.EnumLanguage;

public class ControlCustomDefault implements ControlCustom {

	@Override
	public boolean isAutoInstallScript() {
		
		return false;
	}
	
	@Override
	public String getPackageName() {
		
		// Also becomes the shared preference key through getSharedPreferenceKey, unless a subclass
		// overrides it.
		return "com.tallarix.android";
	}
	
	@Override
	public String getUpdateUrl() {
		
		return "http://localhost:8080";
	}
	
	
	@Override
	public String getDbScriptVersionDefault() {
		
		return "1";
		
	}
	
	@Override
	public View getAddView(Activity activity2) {
		
		return null;
	}
	@Override
	public boolean isInTwoColumns() {
		
		return true;
	}
	@Override
	public boolean showSettings() {
		
		return true;
	}
	
	@Override
	public boolean showFavorites() {
		
		return false;
	}
	
	@Override
	public int getMenuColumnsNoLdpi() {
		
		// Fixed at 2 rather than read from getMenuColumnsNo, so a subclass that changes only
		// getMenuColumnsNo keeps 2 columns on low-density screens.
		return 2;
	}
	@Override
	public int getNoOfTestFiles() {
	
		return 3;
	}
	@Override
	public String getListItemView(Long dtiid) {
		
		return null;
	}
	
	@Override
	public int getMenuColumnsNo() {		
		return 2;
	}
	
	@Override
	public boolean isUpdateable() {
		return false;
	}
	
	@Override
	public EnumLanguage getDefaultLanguage() {
		
		return EnumLanguage.SERBIAN_CIR ;
	}
	
	@Override
	public boolean showDocumentTypeTitle() {
		return true;
	}
	
	@Override
	public boolean autoLogin() {
		
		return false;
	}

	@Override
	public boolean isErp() {		
		return false;
	}
	
	@Override
	public int getTheme() {
		// The id ControlTemplates.find resolves back to TEMPLATE2.
		return EnumTemplate.TEMPLATE2.getId();
	}

	public String getSharedPreferenceKey()
	{
		return getPackageName();
	}
	
	

}
