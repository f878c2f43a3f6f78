/*
 * Configures one concrete app variant on top of AbstractControlCustomPublic. It overrides the
 * package name, menu column count, update and title flags, and theme. It builds its action list
 * from ControlObjects. Other settings come from the abstract base, including the Latin default
 * language, auto-login and the preference key.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.view.View;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class ControlCustomSpecific extends AbstractControlCustomPublic {
	
		
	@Override
	public int getMenuColumnsNo() {
		// Low-density screens also get 3 columns, because the inherited getMenuColumnsNoLdpi calls
		// this method.
		return 3;
	}
	

	@Override
	public View getAddView(Activity activity) {
		return null;
	}

	@Override
	public String getPackageName() {
		// The inherited getSharedPreferenceKey returns this name as well.
		return "com.garritia.android.thememusicians";		
	}
	@Override
	public boolean isAutoInstallScript() {
		return false;
	}
	
	@Override
	public boolean isUpdateable() {
		return false;
	}
	
	
	@Override
	public boolean showDocumentTypeTitle() {
		return true;
	}
	
	@Override
	public List<IServerAction<PdaDocument>> getListActions(VisionDbHelper helper,Long dtiid )
	{
		// Builds the list from ControlObjects, not ControlObjectsTallarix as the parent does.
		return ControlObjects.createListGeneric();
	}
	
	@Override
	public int getTheme() {
		return EnumTemplate.TEMPLATE3.getId();
	}
	
}
