/*
 * Loads and updates PdaDocumentitem rows belonging to a PdaDocument. Loading asks CommandDbCommon
 * for the items of one document id, optionally narrowed to one item type. It then points each item
 * back at its document and replaces the document's item list. Updates write only the col3 column
 * of the row matching the item id.
 */
package com.tallarix.android.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

public class CommandDbDocumentItem {

    public static void loadItems(VisionDbHelper visionDbHelper, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession, PdaDocument pdaDocument, Long docItemType) {
        DatabaseColumnEnum pdaColGrid = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID;
        DatabaseColumnEnum pdaColItemType = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID;
        Long did = pdaDocument.getId();
        // Filters on the document id (did) and the item type (ditid) together. For example,
        // document 42 with type 2 returns only the type-2 items of document 42.
        List<PdaDocumentitem> pdaDocumentitemList = CommandDbCommon.getListEntity(pdaDocumentitemAppSession, visionDbHelper, pdaColGrid, did, pdaColItemType, docItemType, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO.getColumnName());

        // Sets each item's back reference to the document before the list is attached.
        for (PdaDocumentitem pdaDocumentitem : pdaDocumentitemList) {
            pdaDocumentitem.setPdaDocument(pdaDocument);
        }

        pdaDocument.setPdaDocumentitemList(pdaDocumentitemList);
    }

    static void loadItems(VisionDbHelper visionDbHelper, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession, PdaDocument pdaDocument) {
        DatabaseColumnEnum pdaColGrid = DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID;
        Long did = pdaDocument.getId();
        List<PdaDocumentitem> pdaDocumentitemList = CommandDbCommon.getListEntity(pdaDocumentitemAppSession, visionDbHelper, pdaColGrid, did, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO.getColumnName());

        for (PdaDocumentitem pdaDocumentitem : pdaDocumentitemList) {
            pdaDocumentitem.setPdaDocument(pdaDocument);
        }

        // Replaces whatever item list the document held before.
        pdaDocument.setPdaDocumentitemList(pdaDocumentitemList);
    }

    static void loadItems(VisionDbHelper visionDbHelper, boolean items, List<PdaDocument> listDocument) {
        // When items is false, nothing is queried. Otherwise one item session bean, set up once,
        // serves the item query for every document in the list.
        if(items) {
            PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
            pdaDocumentitemAppSession.initLists(false);

            for (PdaDocument pdaDocument : listDocument) {
                loadItems(visionDbHelper, pdaDocumentitemAppSession, pdaDocument);
            }
        }

    }

    public static PdaDocumentitem getDocumentItem(VisionDbHelper visionDbHelper, Long dgid) {
        PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
        pdaDocumentitemAppSession.initLists(false);
        // Passes the id straight to CommandDbCommon.getEntity instead of a where string.
        return CommandDbCommon.getEntity(pdaDocumentitemAppSession, visionDbHelper, dgid);
    }

    static ContentValues toValues(PdaDocumentitem pdaDocumentitem) {
        ContentValues values = new ContentValues();
        // Only col3 is written, so changeItem leaves every other item column as stored.
        values.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3.getColumnName(), pdaDocumentitem.getCol3());
        return values;
    }

    public static void changeItem(PdaDocumentitem pdaDocumentitem, SQLiteDatabase sqLiteDatabase) {
        ContentValues values = toValues(pdaDocumentitem);
        String where = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, pdaDocumentitem.getId());
        // The where string goes with null arguments, so it must hold its value inline. The row
        // count that update returns is ignored, so an id with no matching row changes nothing and
        // raises no error.
        sqLiteDatabase.update(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM.getTableName(), values, where, null);
    }
}
