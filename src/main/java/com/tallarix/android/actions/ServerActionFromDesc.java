/*
 * Adapts an ActionDesc into a server action that opens a document. execute takes the current
 * document from the action context and reads the service id, numeric type and send data from the
 * description. It hands these, with the spinner description map, to ControlCommonServiceAction.
 * The action reports no as its id and the description label as its name.
 */
package com.tallarix.android.actions;

import android.content.Context;

import com.tallarix.android.data.ActionDesc;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.actions.document.AbstractServerActionOpenDocument;
import com.garritia.android.core.activities.VisionActivity;

import java.util.Map;

public class ServerActionFromDesc extends AbstractServerActionOpenDocument {
		
	private final ActionDesc actionDesc;
	private final int no;	
	private Map<String, String> mapSpinnerDescr;

	public ServerActionFromDesc(VisionDbHelper visionDbHelper, ActionDesc actionDesc, int no, Map<String, String> mapSpinnerDescr) {
		super(visionDbHelper);
		this.actionDesc = actionDesc;
		this.no = no;
		this.mapSpinnerDescr = mapSpinnerDescr;
	}	

	@Override
	public ResponseActionAll execute(IActionContext<PdaDocument> actionContext) {
		//opening document
		PdaDocument pdaDocument = actionContext.getCurrentElement();
				
		String service = actionDesc.getId();
		long type = actionDesc.getTypeAsLong();
		executeAction(pdaDocument, service, type);
		return ResponseActionAll.OK;
	}

	private void executeAction(final PdaDocument pdaDocument, String service, long type) {
		Context context = visionDbHelper.getContext();
		// The helper's context is cast to VisionActivity, so if that context is not such an
		// activity the cast throws ClassCastException.
		VisionActivity activity = (VisionActivity)context;
		
		String senddata = actionDesc.getSenddata();
		ControlCommonServiceAction.executeAction(pdaDocument, activity, service, type, senddata, mapSpinnerDescr);
	}

	@Override
	public Long getId() {
		return (long) no;
	}

	@Override
	public String getName() {
		return actionDesc.getLabel();
	}
}
