/*
 * Builds a service-call bundle from either a document or a document item and opens the document
 * screen with it. Each public overload wraps its source in a UtilGetCol that reads a column by
 * number. The private overload then works the same for either source: it builds the bundle and
 * starts ActivityDocument from the given activity.
 */
package com.tallarix.android.actions;

import android.os.Bundle;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.document.ControlActionServiceBundle;
import com.tallarix.server.actions.document.UtilGetCol;
import com.tallarix.server.actions.util.ControlDocumentCols;
import com.tallarix.server.actions.util.ControlItem;

import java.util.Map;

public class ControlCommonServiceAction {
	
	
	public static void executeAction(final PdaDocument pdaDocument, ActivityVisionCommonCore activity, String service, long type, String senddata, Map<String, String> mapSpinnerDescrParam) {
		UtilGetCol utilGetCol = new UtilGetCol() {
			// Columns are read lazily, only when the bundle builder asks for a given column
			// number.
			public String getValue(Integer no) {
				return ControlDocumentCols.getCol(pdaDocument, no);
			}
		};
		executeAction(utilGetCol, activity, service, type, senddata, mapSpinnerDescrParam);
	}
	
	public static void executeAction(final PdaDocumentitem pdaDocumentitem, ActivityVisionCommonCore activity, String service, long type, String senddata, Map<String, String> mapSpinnerDescrParam) {
		UtilGetCol utilGetCol = new UtilGetCol() {
			public String getValue(Integer no) {
				return ControlItem.getCol(pdaDocumentitem, no);
			}
		};
		executeAction(utilGetCol, activity, service, type, senddata, mapSpinnerDescrParam);
	}
	
	private static void executeAction(UtilGetCol utilGetCol, ActivityVisionCommonCore activity, String service, long type, String senddata, Map<String, String> mapSpinnerDescrParam) {
		// Every call from this class passes the last createBundle flag as false.
		Bundle bundle = ControlActionServiceBundle.createBundle(utilGetCol, service, type, senddata, mapSpinnerDescrParam, false);  
    	activity.start(activity.getVisionActivity(), ActivityDocument.class, bundle);
	}

}
