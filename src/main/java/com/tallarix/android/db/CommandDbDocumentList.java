/*
 * Lists PdaDocument records from the local store, optionally with their items, and forwards remote
 * list requests to CommandDbNetDocument. Each listing builds a where string through
 * CommandDbDocument, either by type only or by type plus a column/value filter. It passes that
 * string, the document code column name and the favorites flag to CommandDbCommon.getListEntity.
 * CommandDbDocumentItem.loadItems then attaches items when the items flag is set. Overloads
 * without a session bean fetch one and call initLists(false) first.
 */
package com.tallarix.android.db;

import android.content.Context;

import com.tallarix.android.data.DocumentParams;
import com.tallarix.android.dbnet.CommandDbNetDocument;
import com.tallarix.common.csv.ControlCsvCommonFromString;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;

import java.util.List;

public class CommandDbDocumentList {

	/**
	 * Evaluated once, when the class is first initialised, from
	 * ControlCsvCommonFromString.makePdaVersion().
	 */
	static boolean changePdaDoc = ControlCsvCommonFromString.makePdaVersion();
	
	// ---------------------------------------------------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------
	// DOCUMENT
	// ---------------------------------------------------------------------------------------------------------------------

	// returns document collection
	// colname, colvalue = filter
	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, String colname, String colvalue, boolean favorites) {
		// Forces items to false, so documents from this overload never carry items.
		return getListDocument(visionDbHelper, pdaDocumentAppSession,dtid,colname,colvalue, false, favorites);
	}

	// returns document collection
	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper, Long dtid, String colname, String colvalue, boolean items, boolean favorites) {
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);
		return getListDocument(visionDbHelper, pdaDocumentAppSession, dtid, colname, colvalue, items, favorites);
	}

	// returns document collection
	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper, Long dtid, boolean items, boolean favorites){
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);
		return getListDocument(visionDbHelper, pdaDocumentAppSession, dtid, items, favorites);
	}

	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, boolean favorites){
		// Also forces items to false; only overloads with an explicit items flag can load items.
		return getListDocument(visionDbHelper, pdaDocumentAppSession, dtid, false, favorites);
	}

	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, String colname, String colvalue,
														boolean items, boolean favorites) {
		// Combines the type id with the caller's column and value. For example, dtid 5 lists only
		// type-5 documents whose named column holds colvalue.
		String whereAnd = CommandDbDocument.createWhereDocument(dtid, colname, colvalue);
		List<PdaDocument> listDocument = CommandDbCommon.getListEntity(pdaDocumentAppSession, visionDbHelper, whereAnd, DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE.getColumnName(), favorites);
		CommandDbDocumentItem.loadItems(visionDbHelper, items, listDocument);
		return listDocument;
	}

	public static List<PdaDocument> getListDocument(VisionDbHelper visionDbHelper, PdaDocumentAppSessionBean pdaDocumentAppSession, Long dtid, boolean items, boolean favorites) {
		String whereAnd = CommandDbDocument.createWhereDocumentByType(dtid);
		List<PdaDocument> listDocument = CommandDbCommon.getListEntity(pdaDocumentAppSession, visionDbHelper, whereAnd, DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE.getColumnName(), favorites);
		// Items are loaded after the list query, with one item lookup per document when items is
		// true.
		CommandDbDocumentItem.loadItems(visionDbHelper, items, listDocument);
		return listDocument;
	}

	public static ResponseMessage getListDocumentFromService(Context context, String service, List<PdaDocument> listDocument, String param1, String param2, String param3, String param4,
															 String param5, String param6, String param7, String param8, String param9, String param10) {
		// A pure pass-through: the service name and the ten string parameters reach
		// CommandDbNetDocument in the same order.
		return CommandDbNetDocument.getListDocumentFromService(context, service, listDocument, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
	}

	public static ResponseMessage getListDocumentFromService(Context context, List<PdaDocument> listdocument, DocumentParams documentParams) {
		// Unpacks the service name and param1 to param10 from DocumentParams into the same
		// positions the explicit overload uses.
		return CommandDbNetDocument.getListDocumentFromService(context, documentParams.getService(), listdocument, documentParams.getParam1(), documentParams.getParam2(), documentParams.getParam3(),
				documentParams.getParam4(), documentParams.getParam5(), documentParams.getParam6(), documentParams.getParam7(), documentParams.getParam8(), documentParams.getParam9(),
				documentParams.getParam10());
	}

}
