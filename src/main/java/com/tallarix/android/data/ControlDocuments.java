/*
 * Builds the DocumentData a single-document screen shows. The document is fetched from a service
 * when the params say one is available, or otherwise from the local database, then placed in the
 * document app session and selected. The type description and actions are attached next, and item
 * sessions are filled by walking the type's ItemDesc tree. Top-level item types come from the
 * document's own item list or from the database; nested ones come from items connected to the
 * master's current item. The three-argument initItems repeats one nested level after a master item
 * is selected, relying on the sessions that createDocumentData stored in DocumentData.
 */
package com.tallarix.android.data;

import android.content.Context;

import com.tallarix.android.db.CommandDbConn;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.CommandDbDocumentItem;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlDocuments {

    //Punjenje podataka za dokument koji prikazujemo...
    //
    public static DocumentData createDocumentData(Context ctx, CommandDbDocument commandDbDocument, VisionDbHelper dbHelper, DocumentParams dp) {
        PdaDocument pdaDocument;
        // rm stays null on the database path, so the DocumentData built below then carries a null
        // response message.
        ResponseMessage rm = null;
        PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
        pdaDocumentAppSession.initLists(false);
        //DA LI JE ZAHTEV ZA PDAERVISOM ILI DB POVEZIVANJEM 
        //
        boolean haveService = dp.haveService();
        Long dtid = dp.getDtid();
        if (haveService) {
            List<PdaDocument> listDocument = ControlObjectsTallarix.createListGeneric();
            rm = CommandDbDocumentList.getListDocumentFromService(ctx, listDocument, dp);
            if (rm.isCompleted()) {
                // Only the first document of the service result is used; an empty result leaves
                // pdaDocument null.
                if (listDocument.size() > 0) {
                    pdaDocument = listDocument.get(0);
                } else {
                    pdaDocument = null;
                }
            } else {
                System.out.println("ControlData.createDocumentData() nije zavrsen zahtev za dokumentom kako treba");
                pdaDocument = null;
            }
            // The session list is rebuilt to hold just that one document, so index 0 refers to it.
            // For example, three documents from the service become a one-element list, and a
            // failed or empty request leaves the list empty.
            listDocument = ControlObjectsTallarix.createListGeneric();
            if (pdaDocument != null) {
                listDocument.add(pdaDocument);
            } 
            pdaDocumentAppSession.setListEntity(listDocument);
        } else {
            //CONNECT TO DB
            pdaDocument = getDocument(commandDbDocument, dbHelper, pdaDocumentAppSession, dp);
        }
        // The first entry is selected only when a document was found, so an empty session gets no
        // selection.
        if (pdaDocument != null) {
            pdaDocumentAppSession.selectEntity(0);
        }

        DocumentData documentData = new DocumentData(dp);
        documentData.setPdaDocument(pdaDocument);
        documentData.setPdaDocumentAppSession(pdaDocumentAppSession);
        documentData.setResponseMessage(rm);
        // dtd may be null for an unknown type id; the item and type steps below are then skipped,
        // while actions are still requested.
        DocumentTypeDesc dtd = ControlDocumentTypes.getDocumentTypeDesc(ctx, dtid);
        documentData.setDocumentTypeDesc(dtd);

        List<IServerAction<PdaDocument>> listActions = ControlActions.getListActions(dbHelper, dtid, dtd, documentData);
        documentData.setListActions(listActions);

        //POPUNI STAVKE DOKUMENTA
        if (pdaDocument != null && dtd != null) {
            List<ItemDesc> listItemDesc = dtd.getListItemDesc();
            for (ItemDesc itemDesc : listItemDesc) {
                // haveService is passed as loadedDocument, so items of a service document are
                // taken from the document itself rather than from the database.
                ControlDocuments.initItems(dbHelper, pdaDocument, documentData, itemDesc, null, null, haveService);
            }
        }
        if (dtd != null) {
            ControlDocumentTypes.getDocumentType(ctx, dtd);
        }
        loadDocumentTypes(ctx, documentData);
        return documentData;
    }

    private static void loadDocumentTypes(Context ctx, DocumentData documentData) {
        // The type list is filled only when the navigation bar is configured to show; otherwise it
        // stays null in DocumentData.
        if (ControlConfigApps.isShowNavigationInBar()) {
            documentData.setListDocumentType(ControlDocumentTypes.getListDocumentType(ctx));
        }    	
    }

    public static void initItems(VisionDbHelper dbHelper, PdaDocument pdaDocument,
            DocumentData documentData, ItemDesc itemDesc,
            ItemDesc itemDescMaster, PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionMaster,
            boolean loadedDocument) {
        long docItemType = itemDesc.getId();
        PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
        pdaDocumentitemAppSession.initLists(false);
        // A nested item type is fetched only on the database path; when loadedDocument is true,
        // its session is left as initLists(false) left it.
        if (itemDescMaster != null) {
            //ovo znaci da se ne dohvata lista complex_item vec samo povezani itemi..
            //ide SELECT ITEM FROM ITEM_ITEM WHERE ITEM_MASTER_ID=MASTER_ID AND ITEM_DETAILS_TYPE=DETAIL_TYPE
            //dakle iz master ID dohvatamo sve koji su u potrebnom item type
            if (!loadedDocument) {
                loadItemsDetails(dbHelper, pdaDocumentitemAppSessionMaster, docItemType, pdaDocumentitemAppSession);
            }
        } else {
            if (loadedDocument) {
                List<PdaDocumentitem> list = getDocumentItemList(pdaDocument, docItemType);
                pdaDocumentitemAppSession.setListEntity(list);
            } else {
                //dobavi iz baze
                CommandDbDocumentItem.loadItems(dbHelper, pdaDocumentitemAppSession, pdaDocument, docItemType);
            }
        }
        // Row 0 becomes the current entity, which nested item types below read as their master
        // item.
        if (pdaDocumentitemAppSession.getRowCount() > 0) {
            pdaDocumentitemAppSession.selectEntity(0);
        }
        // The session is stored under the item type id, and the three-argument initItems later
        // finds a master session through this same id.
        documentData.setPdaDocumentitemAppSession(docItemType, pdaDocumentitemAppSession);
        List<ItemDesc> fields = itemDesc.getListItemDesc();
        // Recursion is depth first: each child gets this itemDesc as its master and this session
        // as the master session. So a type A with a child type B loads the B items connected to
        // A's row 0.
        for (ItemDesc field : fields) {
            initItems(dbHelper, pdaDocument, documentData, field, itemDesc, pdaDocumentitemAppSession, loadedDocument);
        }
    }

    /**
     * Keeps, in their original order, those already loaded items of the document whose doc item
     * type id equals docItemType.
     */
    private static List<PdaDocumentitem> getDocumentItemList(PdaDocument pdaDocument, long docItemType) {
        List<PdaDocumentitem> list = ControlObjectsTallarix.createListGeneric();
        List<? extends PdaDocumentitem> listAllItems = pdaDocument.getPdaDocumentitemList();
        for (PdaDocumentitem pdaDocumentitem : listAllItems) {
            Long id = pdaDocumentitem.getCbadmDocitemtype().getId();
            // The comparison unboxes id, so every item here needs a doc item type with a non-null
            // id.
            if (docItemType == id) {
                list.add(pdaDocumentitem);
            }
        }
        return list;
    }

    private static void loadItemsDetails(VisionDbHelper dbHelper, PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionMaster, long docItemType, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {
        //dobavi sve detalje
        PdaDocumentitem pdaDocumentitemMaster = pdaDocumentitemAppSessionMaster.getEntityCurrent();
        // Details are only loaded when the master session has a current entity; an empty master has none.
        if (pdaDocumentitemMaster == null) {
            return;
        }
        Long idItem = pdaDocumentitemMaster.getId();
        // Details are the items of type docItemType that are connected to the master item's id.
        List<PdaDocumentitem> list = CommandDbConn.getConnectedItems(dbHelper, docItemType, idItem);
        pdaDocumentitemAppSession.setListEntity(list);
    }

    //PREUZIMA DOKUMENT IZ BAZE PREMA PARAMETRIMA
    private static PdaDocument getDocument(CommandDbDocument cmd, VisionDbHelper dbHelper,
            PdaDocumentAppSessionBean pdaDocumentAppSession, DocumentParams dp) {
        Long id = dp.getId();
        Long dtid = dp.getDtid();
        String colname = dp.getColname();
        String colvalue = dp.getColvalue();
        PdaDocument pdaDocument;
        // Lookup priority is a column name and value pair when both are non-empty, else a non-zero
        // id, else the type alone. For example, colname set with an empty colvalue and id 5 looks
        // up id 5, while id 0 falls through to the type-only query.
        if (!ConstMethods.isEmptyOrNull(colname) && !ConstMethods.isEmptyOrNull(colvalue)) {
            pdaDocument = cmd.getDocument(dbHelper, pdaDocumentAppSession, dtid, colname, colvalue);
        } else if (!ConstMethods.isNull(id) && id != 0) {
            pdaDocument = cmd.getDocument(dbHelper, pdaDocumentAppSession, dtid, id);
        } else {
            pdaDocument = cmd.getDocument(dbHelper, pdaDocumentAppSession, dtid);
        }
        return pdaDocument;
    }

    //NAKON STO JE STAVKA SELEKTOVANA A DOKUMENT JE U SESIJI
    public static void initItems(VisionActivityDocument ivad, ItemDesc itemDescMaster, ItemDesc itemDesc) {
        DocumentData documentData = ivad.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        VisionDbHelper dbHelper = ivad.getDbHelper();
        // The master session must already be stored under the master's type id by an earlier
        // createDocumentData run.
        PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionMaster = documentData.getPdaDocumentitemAppSession(itemDescMaster.getId());
        // loadedDocument is always false here, so details are read from the database even for a
        // document that came from a service.
        initItems(dbHelper, pdaDocument, documentData, itemDesc, itemDescMaster, pdaDocumentitemAppSessionMaster, false);
    }


}
