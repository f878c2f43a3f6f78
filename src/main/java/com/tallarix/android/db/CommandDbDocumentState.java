/*
 * Reads and updates document states in the local store. A document's state is found in two steps.
 * First the link row PdaDocumentdocumentstate is looked up by document id. Then the state it
 * references is loaded by its own id from the state table. Saving writes only the lat, lon and
 * datof columns of the state row matching the state id.
 */
package com.tallarix.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentdocumentstateAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.tallarix.pda.appbeans.PdaDocumentdocumentstateAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentstateAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentdocumentstate;
import com.tallarix.pda.entity.PdaDocumentstate;

public class CommandDbDocumentState {
	
	public PdaDocumentstate getDocumentState(VisionDbHelper visionDbHelper, Long documentId){
		PdaDocumentstate pdaDocumentstate = null;
		// This is null when no link row exists for the document. In that case no state lookup is
		// made and null is returned.
		PdaDocumentdocumentstate pdaDocumentdocumentstate = getDocumentDocumentState(visionDbHelper, documentId);
		if(pdaDocumentdocumentstate!=null){
			// Only the referenced state's id is taken from the link; the full state is loaded
			// again from its own table.
			Long documentStateId = pdaDocumentdocumentstate.getPdaDocumentstate().getId();
			pdaDocumentstate = getDocumentStateForId(visionDbHelper, documentStateId);
		}
		return pdaDocumentstate;
	}
	
	public PdaDocumentdocumentstate getDocumentDocumentState(VisionDbHelper visionDbHelper, Long documentId){
		PdaDocumentdocumentstate pdaDocumentdocumentstate = null;
		PdaDocumentdocumentstateAppSessionBean pdaDocumentdocumentstateAppSession = ControlPdaDocumentdocumentstateAppSession.getPdaDocumentdocumentstateAppSession();
		pdaDocumentdocumentstateAppSession.initLists(false);
		String where = createWhereDocumentDocumentStateByDocumentId(documentId);
		// Returns whatever CommandDbCommon.getEntity yields for the document-id filter, including
		// null.
		pdaDocumentdocumentstate = CommandDbCommon.getEntity(pdaDocumentdocumentstateAppSession, visionDbHelper, where);
		if(pdaDocumentdocumentstate==null){
			pdaDocumentdocumentstate = null;
		}
		return pdaDocumentdocumentstate;
	}

	public PdaDocumentstate getDocumentStateForId(VisionDbHelper visionDbHelper, Long documentStateId){
		PdaDocumentstate pdaDocumentstate = null;
		PdaDocumentstateAppSessionBean pdaDocumentstateAppSession = ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
		pdaDocumentstateAppSession.initLists(false);
		String where = createWhereDocumentStateById(documentStateId);
		// Matches on the state id column, so the result is the state row that the link pointed to,
		// or null if none is found.
		pdaDocumentstate = CommandDbCommon.getEntity(pdaDocumentstateAppSession, visionDbHelper, where);
		if(pdaDocumentstate==null){
			pdaDocumentstate = null;
		}
		return pdaDocumentstate;
	}


	public static String createWhereDocumentDocumentStateByDocumentId(Long did) {
		return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DID, did);
	}
	
	public static String createWhereDocumentStateById(Long id) {
		return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, id);
	}

	public boolean saveDocumentState(VisionDbHelper visionDbHelper, PdaDocumentstate documentState) {
		PdaDocumentstateAppSessionBean pdaDocumentstateAppSession = ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
		pdaDocumentstateAppSession.initLists(false);
		return CommandDbDocumentState.saveDocumentstate(visionDbHelper, documentState, pdaDocumentstateAppSession);
	}

	public static boolean saveDocumentstate(VisionDbHelper visionDbHelper, PdaDocumentstate pdaDocumentstate, PdaDocumentstateAppSessionBean pdaDocumentstateAppSession) {
		boolean res = false;
		try {
			// Returns true once the update call returns. An exception is printed and gives false.
			// A state id that matches no row still gives true, because update's row count is not
			// checked.
			SQLiteDatabase sqLiteDatabase = visionDbHelper.getSQLiteDatabase();
			CommandDbDocumentState.changeDocumentstate(pdaDocumentstate, sqLiteDatabase);
			res = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return res;
	}

	public static void changeDocumentstate(PdaDocumentstate pdaDocumentstate, SQLiteDatabase sqLiteDatabase) {
		ContentValues values = toValues(pdaDocumentstate);
		String where = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, pdaDocumentstate.getId());
		// The where string is passed with null arguments, so the id must be inline in it.
		sqLiteDatabase.update(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE.getTableName(), values, where, null);
	}	

	static ContentValues toValues(PdaDocumentstate pdaDocumentstate){
		ContentValues values = new ContentValues();
		// Only lat, lon and datof are written; every other state column keeps its stored value.
		values.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT.getColumnName(), pdaDocumentstate.getLat());
		values.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON.getColumnName(), pdaDocumentstate.getLon());
		values.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF.getColumnName(), pdaDocumentstate.getDatof());
		return values;
	}
}
