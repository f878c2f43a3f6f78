/*
 * Implements ControlCustomComplex on top of the plain settings inherited from
 * ControlCustomDefault. It describes a document by its type title and code. It offers no Dal, no
 * connected values and no alerts. Both action lists come from
 * ControlObjectsTallarix.createListGeneric. It differs from AbstractControlCustomPublic in its
 * description format and in its inherited settings, including theme, language and menu layout.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.filter.Dal;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

public class ControlCustomComplexDefault extends ControlCustomDefault implements ControlCustomComplex {

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#getDocumentDescription(com.tallarix.pda.entity.PdaDocument, java.lang.String)
	 */
	@Override
	public String getDocumentDescription(PdaDocument document, String doctypetitle) {
		
	
		// A null document throws NullPointerException here; a null code is appended as the text
		// "null" by StringBuilder.
		String code = document.getCode();
		// For title "Invoice" and code "A-17" this builds "Invoice - A-17"; a null title likewise
		// shows as "null".
		StringBuilder sb = new StringBuilder().append(doctypetitle).append(" - ").append(code);
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#getDal(java.lang.Long)
	 */
	@Override
	public Dal getDal(Long mdtiid) {
	
		// No Dal is supplied for any document type id.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#getListActions(com.tallarix.android.db.VisionDbHelper, java.lang.Long)
	 */
	@Override
	public  List<IServerAction<PdaDocument>> getListActions( VisionDbHelper helper,Long dtiid){
		
		
		// Ignores both arguments and returns the same kind of list for every document type.
		return ControlObjectsTallarix.createListGeneric();
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#getListActionsForSave(com.tallarix.android.db.VisionDbHelper, java.lang.Long)
	 */
	@Override
	public  List<IServerAction<PdaDocument>> getListActionsForSave(
			VisionDbHelper helper, Long dtiid) {
		// Like getListActions, this depends on neither argument.
		return ControlObjectsTallarix.createListGeneric();
		
	}




	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#getConnectedValue(com.tallarix.pda.entity.PdaDocument, com.tallarix.pda.entity.PdaDocumentitem, com.tallarix.android.db.VisionDbHelper, java.lang.Long)
	 */
	@Override
	public String getConnectedValue(PdaDocument document,
			PdaDocumentitem documentItem, VisionDbHelper helper, Long dtiid) {
		
		// Kept consistent with haveConnectedValue returning false, so callers that check first
		// never reach this.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#haveConnectedValue(java.lang.Long)
	 */
	@Override
	public boolean haveConnectedValue(Long dtiid) {
		
		return false;
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#isForAlert(android.content.Context)
	 */
	@Override
	public boolean isForAlert(Context context) {
	
		// No Context leads to an alert in this default.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#isForAlert(java.lang.String)
	 */
	@Override
	public boolean isForAlert(String lastSuccessful) {
		
		// Returns false for every string, null included.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.custom.ControlCustomComplex#handleFrontPage(android.app.Activity, android.widget.LinearLayout)
	 */
	@Override
	public void handleFrontPage(Activity activity, LinearLayout fmainPromo) {
		
	}

	

	
	

}
