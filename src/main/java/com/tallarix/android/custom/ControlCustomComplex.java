/*
 * Extends ControlCustom with document-level hooks: server actions, document descriptions,
 * connected item values, alert checks and front-page handling.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.filter.Dal;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

public interface ControlCustomComplex extends ControlCustom {
	
	/**
	 * Callers can check haveConnectedValue for the same dtiid first; both shown implementations
	 * return null here and false there.
	 */
	public String getConnectedValue(PdaDocument document, PdaDocumentitem documentItem,VisionDbHelper helper, Long dtiid);

	/**
	 * A second list of server actions, kept apart from getListActions and used for saving.
	 */
	public List<IServerAction<PdaDocument>> getListActionsForSave(
			VisionDbHelper mHelper, Long itid);

	public Dal getDal(Long dtiid);

	public void handleFrontPage(Activity activitySystem,
			LinearLayout linearLayoutPromo);

	/**
	 * One overload decides from a last-successful string and the other from an Android Context.
	 */
	public boolean isForAlert(String lastSuccessful);

	public boolean isForAlert(Context context);

	public String getDocumentDescription(PdaDocument document, String doctypeTitle);

	public List<IServerAction<PdaDocument>> getListActions(VisionDbHelper helper,Long dtiid );

	public boolean haveConnectedValue(Long dtiid);

}
