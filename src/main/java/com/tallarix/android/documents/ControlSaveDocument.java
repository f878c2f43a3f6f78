/*
 * Runs the pre-save actions for a document type and then writes the document, all inside one
 * SQLite transaction. The actions for the type id run in order, each on a fresh context around the
 * same PdaDocument, and the first non-OK status stops the save and returns its message. After the
 * actions, location may be recorded and the document is saved; the transaction is marked
 * successful only when nothing failed, and endTransaction in finally then commits or rolls back.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.data.ControlActions;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.CommandDbDocumentState;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.util.ControlLog;
import com.tallarix.framework.action.ActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentstate;
import com.garritia.library.consts.ConstMethods;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class ControlSaveDocument {

	/**
	 * Returns null on success and a message otherwise, either from a failing action or the fixed
	 * save-failure text.
	 */
	public static String save(VisionActivityDocument vActivity,String latNew, String lonNew) {
		ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta akciju");
		VisionDbHelper dbHelper = vActivity.getDbHelper();
		DocumentData documentData = vActivity.getDocumentData();
		boolean error = false;
		boolean successDataWrite;
		String message = null;
		SQLiteDatabase db = dbHelper.getSQLiteDatabase();
		db.beginTransaction();
		ControlLog.info("DocumentSave", "otvaram transakciju");
		try {
			Long dtid = documentData.getDtid();
			List<IServerAction<PdaDocument>> listActions =  ControlActions.getListActionsForSave(dbHelper,dtid);
			PdaDocument documentContext =  documentData.getPdaDocument();
			ControlLog.info("DocumentSave", "Akcija pre snimanja dokumenta ima " +listActions.size());
			for (IServerAction<PdaDocument> serverAction : listActions) {
				ControlLog.info("DocumentSave", "pocinjem akciju " + serverAction.getName());
				
				// A new context per action, but the same document object, so changes one action
				// makes are seen by the next.
				ActionContext<PdaDocument> contextAction = vActivity.createContext(documentContext);
				ResponseActionAll status =  serverAction.execute(contextAction);
			    if (status != ResponseActionAll.OK){
			    	 error = true;
			    	 message = status.getMessage();
			    	 ControlLog.info("DocumentSave", "Prekida se snimanje posto je akcija vratila poruku " + message);
			    	 // Returning here still runs finally, which ends the transaction without the
			    	 // success mark, so it rolls back.
			    	 return message;
			    }else{
			    	//sve je ok
			    }
				ControlLog.info("DocumentSave", "zavrsavam akciju " + serverAction.getName());
			}
			// error is always false here, since its only earlier assignment is followed by a
			// return.
			if (error){
				//ne zelimo da snimamo
			}else{
				ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta posto su akcije pre toga zavrsene uspesno");
				PdaDocument document = documentData.getPdaDocument();
				// Location is written only when the debug flag allows it and both coordinates are
				// non-null.
				if (ControlIsDebug.isSaveLocation()){
					if (latNew == null || lonNew == null){
						 
					}else{
						saveLatLon(vActivity.getVisionActivity(),latNew, lonNew, dbHelper, documentContext);
						saveLatLonOldVersion();
					}
				}
				PdaDocumentAppSessionBean documentsLastValues = documentData.getPdaDocumentAppSession(); 
				
				successDataWrite = CommandDbDocument.saveDocument(dbHelper,document,documentsLastValues);
				// A false result leaves the transaction unmarked, so the finally block rolls it
				// back.
				if (!successDataWrite) {
					ControlLog.info("DocumentSave", "Greska prilikom snimanja podaci nisu zapamceni");
					error = true;
					message = ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
				}
			}
			if (!error) {
				ControlLog.info("DocumentSave", "Proglasavam transakciju uspesnom posto je sve proslo ok");
				db.setTransactionSuccessful();
			}
		} catch (Exception e) {
			ControlLog.error("DocumentSave", "greska prilikom snimanja", e);
			error = true;
			message = ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
		} finally {
			ControlLog.info("DocumentSave", "Zavrsavam transakciju");
			db.endTransaction();
		}
		return message;
	}

	/**
	 * Fills location only when the stored state lacks a lat or a lon, so existing coordinates are
	 * never overwritten; with no stored state for the document id nothing happens. datof gets the
	 * current time in Timestamp.toString form.
	 */
	private static void saveLatLon(Activity vActivity,String latNew, String lonNew,
			VisionDbHelper dbHelper, PdaDocument documentContext) {
		CommandDbDocumentState documentState;
		PdaDocumentstate docState; 
		documentState= new CommandDbDocumentState();
		Long docId = documentContext.getId();
		docState = documentState.getDocumentState(dbHelper, docId);
		if (docState == null){
			//
		}else{
			String lat = docState.getLat();
			String lon = docState.getLon();
			if (ConstMethods.isEmptyOrNull(lat) || ConstMethods.isEmptyOrNull(lon)){
				Timestamp datof = toTimestamp();
				String datofDB = datof.toString();
				docState.setDatof(datofDB);
				docState.setLat(latNew);
				docState.setLon(lonNew);
				documentState.saveDocumentState(dbHelper, docState);
			}
		}
	}

	public static Timestamp toTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	private static void saveLatLonOldVersion() {
		
	}

}
