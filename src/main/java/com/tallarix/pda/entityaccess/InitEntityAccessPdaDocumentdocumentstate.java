/*
 * Builds the EntityAccess entries for PdaDocumentdocumentstate, which links one PdaDocument (DID
 * column) to one PdaDocumentstate (DSID column). initEntityAccess first registers five own columns
 * through ControlInitField, then adds the nested entries of both linked classes, each wrapped
 * through an EntityGetChild adapter. It calls back into
 * InitEntityAccessPdaDocument.initEntityAccess, which in turn nests into PdaDocumentstate and
 * other classes, so the caller chain decides how deep the nesting goes.
 */
package com.tallarix.pda.entityaccess;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentdocumentstate;
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.List;

public class InitEntityAccessPdaDocumentdocumentstate {

    /**
     * Fills lea in place; listCallers is the chain of classes that led here and is handed to each
     * field initializer and both relation helpers.
     */
    public static void initEntityAccess(List<EntityAccess<PdaDocumentdocumentstate, ?>> lea, List<Class<? extends Entity>> listCallers) {

        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE, PdaDocumentdocumentstate.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR, PdaDocumentdocumentstate.class);
        // ID is registered as a long; CODE, DESCR, NAME and VERSION are registered as strings.
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID, PdaDocumentdocumentstate.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME, PdaDocumentdocumentstate.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION, PdaDocumentdocumentstate.class);

        // The document relation runs before the state relation, so the document's nested entries
        // come first in lea.
        initPdaDocument(lea, listCallers);
        initPdaDocumentstate(lea, listCallers);
    }

    /**
     * Exposes the whole PdaDocument access list under this entity. The nested list includes the
     * document's own columns and, when their guards allow it, its state, type, person and user
     * relations.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void initPdaDocument(List<EntityAccess<PdaDocumentdocumentstate, ?>> lea, List<Class<? extends Entity>> listCallers) {

        // Checks PdaDocument.class against the incoming chain; on rejection no document entries
        // are added.
        if (ControlCheckAccess.isValid(listCallers, PdaDocument.class)) {

            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaDocumentdocumentstate, PdaDocument> entityGetChild = new EntityGetChild<PdaDocumentdocumentstate, PdaDocument>() {

                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DID;
                }

                public PdaDocument getValue(PdaDocumentdocumentstate entity) {
                    return entity.getPdaDocument();
                }

                public void setValue(PdaDocumentdocumentstate entity, PdaDocument child) {
                    entity.setPdaDocument(child);
                }

                public TallarixAppSessionBean<PdaDocument> createAppSession() {
                    return ControlPdaDocumentAppSession.getPdaDocumentAppSession();
                }
            };

            List<EntityAccess<PdaDocument, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            // PdaDocumentdocumentstate is appended before the call into
            // InitEntityAccessPdaDocument. Its helpers therefore see a chain ending in this class,
            // for example [callers…, PdaDocumentdocumentstate], and later [callers…,
            // PdaDocumentdocumentstate, PdaDocument] one level deeper.
            list.add(PdaDocumentdocumentstate.class);
            InitEntityAccessPdaDocument.initEntityAccess(leaInner, list);

            for (EntityAccess<PdaDocument, ?> entityAccess : leaInner) {
                // Each PdaDocument entry is wrapped into an entry on PdaDocumentdocumentstate and
                // added through the interface-list view of lea.
                EntityAccess<PdaDocumentdocumentstate, ?> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    /**
     * Adds the PdaDocumentstate entries reached through the DSID column, using the same state
     * initializer and session bean that InitEntityAccessPdaDocument uses for its own state link.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void initPdaDocumentstate(List<EntityAccess<PdaDocumentdocumentstate, ?>> lea, List<Class<? extends Entity>> listCallers) {

        // The guard is given the unmodified chain, so whether this relation is built does not
        // depend on the document relation above.
        if (ControlCheckAccess.isValid(listCallers, PdaDocumentstate.class)) {

            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaDocumentdocumentstate, PdaDocumentstate> entityGetChild = new EntityGetChild<PdaDocumentdocumentstate, PdaDocumentstate>() {

                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DSID;
                }

                public PdaDocumentstate getValue(PdaDocumentdocumentstate entity) {
                    return entity.getPdaDocumentstate();
                }

                public void setValue(PdaDocumentdocumentstate entity, PdaDocumentstate child) {
                    entity.setPdaDocumentstate(child);
                }

                public TallarixAppSessionBean<PdaDocumentstate> createAppSession() {
                    return ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
                }
            };

            List<EntityAccess<PdaDocumentstate, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            // The local chain gets this class appended, not PdaDocument, because the state is
            // reached directly from this entity.
            list.add(PdaDocumentdocumentstate.class);
            InitEntityAccessPdaDocumentstate.initEntityAccess(leaInner, list);

            for (EntityAccess<PdaDocumentstate, ?> entityAccess : leaInner) {
                EntityAccess<PdaDocumentdocumentstate, ?> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }
}
