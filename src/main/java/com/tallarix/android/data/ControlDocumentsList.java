/*
 * Builds the DocumentListData for a list screen. The documents come from the favorites of all
 * types when favoritesAll is set, from a database query when no service is named, or from the
 * named service otherwise. The first document is selected when the list is non-empty. The type
 * description and actions are attached only for a single type, since favorites of all types span
 * several.
 */
package com.tallarix.android.data;

import android.content.Context;
import android.widget.Toast;

import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.documents.ControlFavoritesByTypesAndParams;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlDocumentsList {

    public static DocumentListData createDocumentListData(Context ctx, CommandDbDocument commandDbDocument, VisionDbHelper dbHelper, DocumentParams dp) {
        PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
        pdaDocumentAppSession.initLists(false);
        List<PdaDocument> listPdaDocument = ControlObjectsTallarix.createListGeneric();
        // A null service means local data; any service name sends the request over the service
        // path.
        if (dp.getService() == null) {
            if (dp.isFavoritesAll()) {
                listPdaDocument = ControlFavoritesByTypesAndParams.getListFavoritesByType(ctx);
            } else {
                listPdaDocument = getListDocument(commandDbDocument, dbHelper, pdaDocumentAppSession, dp);
            }
        } else {
            // The service call fills listPdaDocument in place, so the list created above is the
            // one that gets returned.
            loadDataFromService(ctx, dp, pdaDocumentAppSession, listPdaDocument);
        }
        if (listPdaDocument.size() > 0) {
            pdaDocumentAppSession.selectEntity(0);
        }
        DocumentListData documentListData = new DocumentListData(dp, listPdaDocument);
        documentListData.setPdaDocumentAppSession(pdaDocumentAppSession);
        documentListData.clearPdaDocumentitemAppSession();
        // With favoritesAll set, no single type id applies, so the type description and actions
        // stay unset.
        if (!dp.isFavoritesAll()) {
            Long dtid = dp.getDtid();
            DocumentTypeDesc documentTypeDesc = ControlDocumentTypes.getDocumentTypeDesc(ctx, dtid);
            documentListData.setDocumentTypeDesc(documentTypeDesc);
            // No DocumentData exists for a list, so actions are built with null in its place.
            List<IServerAction<PdaDocument>> listActions = ControlActions.getListActions(dbHelper, dtid, documentTypeDesc, null);
            documentListData.setListActions(listActions);
        }
        return documentListData;
    }

    private static void loadDataFromService(Context ctx, DocumentParams dp, PdaDocumentAppSessionBean pdaDocumentAppSession, List<PdaDocument> listPdaDocument) {
        ResponseMessage responseMessage = CommandDbDocumentList.getListDocumentFromService(ctx, listPdaDocument, dp);
        // A failed request shows the server's message, but the list, possibly empty, is still put
        // into the session.
        if (!responseMessage.isCompleted()) {
            Toast.makeText(ctx, responseMessage.getMessage(), Toast.LENGTH_LONG).show();
        }
        pdaDocumentAppSession.setListEntity(listPdaDocument);
    }

    private static List<PdaDocument> getListDocument(CommandDbDocument commandDbDocument, VisionDbHelper dbHelper,
            PdaDocumentAppSessionBean pdaDocumentAppSession, DocumentParams dp) {
        String colname = dp.getColname();
        String colvalue = dp.getColvalue();
        boolean favorites = dp.getFavorites();
        Long dtid = dp.getDtid();
        List<PdaDocument> listPdaDocumentLocal;
        // This makes the same choice as single-document loading, minus the id branch. Column name
        // and value must both be non-empty to filter by column; otherwise all documents of the
        // type are read, with the favorites flag passed through.
        if (!ConstMethods.isEmptyOrNull(colname) && !ConstMethods.isEmptyOrNull(colvalue)) {
            listPdaDocumentLocal = CommandDbDocumentList.getListDocument(dbHelper, pdaDocumentAppSession, dtid, colname, colvalue, favorites);
        } else {
            listPdaDocumentLocal = CommandDbDocumentList.getListDocument(dbHelper, pdaDocumentAppSession, dtid, favorites);
        }
        return listPdaDocumentLocal;
    }
}
