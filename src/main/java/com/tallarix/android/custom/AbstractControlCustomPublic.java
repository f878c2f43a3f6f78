/*
 * Supplies a base implementation of ControlCustomComplex that concrete variants such as
 * ControlCustomSpecific extend. It leaves getPackageName and isAutoInstallScript to subclasses.
 * Several answers are derived from other overridable methods, so one override can change more than
 * one setting. getDocumentDescription and getDal are final and cannot be replaced.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.filter.Dal;
import com.tallarix.android.lang.EnumLanguage;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

public abstract class AbstractControlCustomPublic implements ControlCustomComplex {


	@Override
	public View getAddView(Activity activity) {
		
		return null;
	}
	
	@Override
	public int getMenuColumnsNo() {
	
		return 2;
	}
	
	
	@Override
	public int getMenuColumnsNoLdpi() {
	
		// Delegates instead of returning a fixed count, so overriding getMenuColumnsNo changes
		// both values; ControlCustomSpecific returns 3 there and so gets 3 columns here as well.
		return getMenuColumnsNo();
	}
	
	public List<IServerAction<PdaDocument>> getListActions(VisionDbHelper helper,Long dtiid)
	{
		return ControlObjectsTallarix.createListGeneric();
	}
	
	@Override
	public List<IServerAction<PdaDocument>> getListActionsForSave(
			VisionDbHelper helper, Long dtiid) {
		
		return ControlObjectsTallarix.createListGeneric();
	}
	
	@Override
	public final String getDocumentDescription(PdaDocument document,
		String dtitle) {
	
		// Uses only the document code and ignores dtitle, unlike ControlCustomComplexDefault,
		// which puts the title in front; a null document throws NullPointerException.
		return document.getCode();
	}
	@Override
	public final Dal getDal(Long mdtiid) {
	
		return null;
	}

	@Override
	public int getNoOfTestFiles() {
	
		return 2;
	}

	@Override
	public boolean autoLogin() {
	
		return true;
	}
	@Override
	public boolean showSettings() {
	
		return true;
	}

	@Override
	public boolean showFavorites() {
	
		return true;
	}
	@Override
	public String getListItemView(Long doctypeId) {
	
		return null;
	}
	
	@Override
	public boolean isUpdateable() {
	
		return true;
	}
	@Override
	public boolean showDocumentTypeTitle() {
	
		return false;
	}
	@Override
	public String getUpdateUrl() {
	
		return "";
	}
	
	
	@Override
	public String getDbScriptVersionDefault() {
		
		return "1";
		
	}
	
	public String getSharedPreferenceKey()
	{
		// The preference key follows getPackageName, so a subclass that changes its package name
		// also gets a different preference key.
		return getPackageName();
	}
	
	@Override
	public boolean isInTwoColumns() {
		
		return true;
	}
	@Override
	public EnumLanguage getDefaultLanguage() {
	
		return EnumLanguage.SERBIAN_LAT ;
	}
	
	@Override
	public boolean isErp() {		
		return false;
	}
	
	@Override
	public int getTheme() {
		
		return EnumTemplate.TEMPLATE3.getId();
	}
	
	
	public String getConnectedValue(PdaDocument document, PdaDocumentitem documentItem,VisionDbHelper helper,Long dtiid)
	{
		// Pairs with haveConnectedValue, which reports false for every dtiid, so by default no
		// connected value is offered.
		return null;
	}
	public boolean haveConnectedValue(Long dtiid)
	{
		return false;
	}

	@Override
	public boolean isForAlert(Context context) {

		return false;
	}

	@Override
	public boolean isForAlert(String lastSuccessful) {
		
		return false;
	}

	@Override
	public void handleFrontPage(Activity activitySystem,
			LinearLayout linearLayoutPromo) {
			
	}

	

}
