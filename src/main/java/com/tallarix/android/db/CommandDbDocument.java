/*
 * Reads PdaDocument rows from the local SQLite store through CommandDbCommon and writes back their
 * items. Each public lookup builds a where string from a document type id (dtid), a document id,
 * or a column/value pair, then hands it to one of two private getDocument variants. Lookups that
 * take a caller's PdaDocumentAppSessionBean return the document without items. Lookups without one
 * fetch both session beans, call initLists(false) on each, and fill the item list through
 * CommandDbDocumentItem.loadItems. Saving updates each item row, either directly or inside one
 * SQLite transaction.
 */
package com.tallarix.android.db;

import android.database.sqlite.SQLiteDatabase;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

public class CommandDbDocument {

	// ---------------------------------------------------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------
	// DOCUMENT
	// ---------------------------------------------------------------------------------------------------------------------

	// return un document concrete
	public PdaDocument getDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, Long id) {
		// Adds an id filter on the document id column to the type filter. For example, dtid 3 and
		// id 42 give a type-3 filter and an id-42 filter, joined by createWhereAnd. No items are
		// loaded on this path.
		String whereAnd = createWhereDocument(dtid, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), id);
		return getDocument(visionDbHelper, pdaDocumentAppSession, whereAnd);
	}

	// return un document concrete
	public PdaDocument getDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, String colname, String colvaue){
		// Uses the same type filter, but the second condition takes the caller's column name and
		// value, so any document column can select the row.
		String whereAnd = createWhereDocument(dtid, colname, colvaue);
		return getDocument(visionDbHelper, pdaDocumentAppSession, whereAnd);
	}

	// returns a document of the given type
	public PdaDocument getDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid) {
		String whereAnd = createWhereDocumentByType(dtid);
		return getDocument(visionDbHelper, pdaDocumentAppSession, whereAnd);
	}

	// return un document concrete
	private PdaDocument getDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, String whereAnd) {
		return CommandDbCommon.getEntity(pdaDocumentAppSession, visionDbHelper, whereAnd);
	}

	/**
	 * The document must be loaded first, because loadItems reads its id to find the items and
	 * stores the list on that same object.
	 */
	private PdaDocument getDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession, String whereAnd) {	
		PdaDocument pdaDocument = CommandDbCommon.getEntity(pdaDocumentAppSession, visionDbHelper, whereAnd);
		CommandDbDocumentItem.loadItems(visionDbHelper, pdaDocumentitemAppSession,pdaDocument);
		return pdaDocument;
	}

	public PdaDocument getDocument(VisionDbHelper visionDbHelper, Long dtid, Long did){
		// Unlike the overloads that take a session bean, this path also loads the document's
		// items.
		String whereAnd = createWhereDocument(dtid, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), did);
		return getDocument(visionDbHelper, whereAnd);
	}
	
	public PdaDocument getDocument(VisionDbHelper visionDbHelper, Long did){
		// Filters on the document id alone, with no type condition, so the id must pick out the
		// row by itself.
		String whereAnd = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName(), did);
		return getDocument(visionDbHelper, whereAnd);
	}

	private PdaDocument getDocument(VisionDbHelper visionDbHelper, String whereAnd) {
		// The document bean drives the document query and the item bean drives the item query in
		// the private four-argument getDocument.
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
		pdaDocumentitemAppSession.initLists(false);
		return getDocument(visionDbHelper, pdaDocumentAppSession, pdaDocumentitemAppSession, whereAnd);
	}

	// ---------------------------------------------------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------------------------------
	// HELPERS
	// ---------------------------------------------------------------------------------------------------------------------
	
	static String createWhereDocument(Long dtid, String colname, String colvaue) {
		// Builds the type filter and the column filter separately, then joins them. The Long
		// overload below differs only in the value type passed to createWhereString.
		String where = createWhereDocumentByType(dtid);
		String where2 = CommandDbCommon.createWhereString(colname, colvaue);
		return CommandDbCommon.createWhereAnd(where, where2);
	}
	static String createWhereDocument(Long dtid, String colname, Long colvaue) {
		String where = createWhereDocumentByType(dtid);
		String where2 = CommandDbCommon.createWhereString(colname, colvaue);
		return CommandDbCommon.createWhereAnd(where, where2);
	}

	public static String createWhereDocumentByType(Long dtid) {
		return CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID, dtid);
	}
	
	public static boolean saveDocument(VisionDbHelper visionDbHelper, PdaDocument pdaDocument) {
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);
		return saveDocument(visionDbHelper, pdaDocument, pdaDocumentAppSession);
	}

	public static boolean saveDocument(VisionDbHelper visionDbHelper, PdaDocument pdaDocument, PdaDocumentAppSessionBean pdaDocumentAppSession) {
		boolean res = false;
		try {
			// Only the items are written, through CommandDbDocumentItem.changeItem; the document
			// row is not updated. Returns true only if every item update finishes without
			// throwing. An exception ends the loop with false, and updates already made stay
			// written because no transaction is open.
			List<? extends PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();
			SQLiteDatabase sqLiteDatabase = visionDbHelper.getSQLiteDatabase();
			for(PdaDocumentitem pdaDocumentitem : pdaDocumentitemList){
				CommandDbDocumentItem.changeItem(pdaDocumentitem, sqLiteDatabase);
			}
			res = true;
		}catch(Exception e){
		}
		return res;
	}

	public static boolean saveDocumentTransact(VisionDbHelper visionDbHelper, PdaDocument pdaDocument, PdaDocumentAppSessionBean pdaDocumentAppSession,
												PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {
		List<? extends PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();

		SQLiteDatabase sqLiteDatabase = visionDbHelper.getSQLiteDatabase();
		// Makes the item updates all-or-nothing. setTransactionSuccessful runs only after the last
		// item. endTransaction in finally then commits if that flag is set and rolls back
		// otherwise, including when an exception returns false.
		sqLiteDatabase.beginTransaction();
		try {
			for(PdaDocumentitem pdaDocumentitem : pdaDocumentitemList){
				CommandDbDocumentItem.changeItem(pdaDocumentitem, sqLiteDatabase);
			}
			sqLiteDatabase.setTransactionSuccessful();
			return true;
		} catch(Exception e){
			return false;
		} finally {
			sqLiteDatabase.endTransaction();
		}
	}

}
