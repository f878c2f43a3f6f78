/*
 * Builds the server actions for a document type. The list from the custom factory for the type id
 * comes first, with an empty list used when the factory returns null. A ServerActionFromDesc is
 * then appended for each action descriptor of the type. The save variant returns only the factory
 * list. Both methods always return a non-null list.
 */
package com.tallarix.android.data;

import com.tallarix.android.actions.ServerActionFromDesc;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlActions {

	public static List<IServerAction<PdaDocument>> getListActions(VisionDbHelper visionDbHelper,
			Long dtid, DocumentTypeDesc documentTypeDesc, DocumentData documentData) {

		// The spinner descriptions come from the document data, or from an empty map when no
		// document data is given.
		Map<String, String> mapSpinnerDescr;

		if (documentData != null) {
			mapSpinnerDescr = documentData.getMapSpinnerDescr();
		} else {
			mapSpinnerDescr = ControlObjects.createMapGeneric();
		}

		// The descriptor actions are added to the same list the factory returned, after its
		// entries.
		List<IServerAction<PdaDocument>> listActions = ControlCustomFactoryComplex.getInstance()
				.getListActions(visionDbHelper, dtid);

		if (listActions == null) {
			listActions = ControlObjectsTallarix.createListGeneric();
		}

		if (documentTypeDesc != null) {
			List<ActionDesc> listActionDesc = documentTypeDesc.getListActionDesc();
			if (listActionDesc != null) {
				// The numbering counts descriptor actions only and starts at 1. Three descriptors
				// get 1, 2 and 3, however many factory actions come before them.
				int i = 1;
				for (ActionDesc actionDesc : listActionDesc) {
					ServerActionFromDesc serverActionFromDesc = new ServerActionFromDesc(
							visionDbHelper, actionDesc, i, mapSpinnerDescr);
					listActions.add(serverActionFromDesc);
					i++;
				}
			}
		}

		return listActions;
	}

	public static List<IServerAction<PdaDocument>> getListActionsForSave(
			VisionDbHelper visionDbHelper, Long dtid) {
		List<IServerAction<PdaDocument>> listActions = ControlCustomFactoryComplex.getInstance()
				.getListActionsForSave(visionDbHelper, dtid);

		// No factory list for this type gives an empty list, not null.
		if (listActions == null) {
			listActions = ControlObjectsTallarix.createListGeneric();
		}

		return listActions;
	}
}
