/*
 * Builds the EntityAccess entries for PdaDocument in the caller's list lea: first the entries for
 * the document's own columns, then the entries of four linked entities, each wrapped so it is
 * reached through the document. initEntityAccess registers the plain columns through
 * ControlInitField, then calls four private helpers that share one pattern. Each helper asks
 * ControlCheckAccess.isValid about the caller chain and the linked class, and builds an
 * EntityGetChild adapter that ties the foreign-key column to the document's getter and setter. It
 * then runs the linked class's own initializer on a fresh list, with PdaDocument appended to the
 * chain, and wraps every result with ControlCreateInner.createEAInner. The caller chain
 * listCallers is the only state handed from one nesting level to the next.
 */
package com.tallarix.pda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.List;

public class InitEntityAccessPdaDocument {

    /**
     * Fills lea in place and returns nothing. listCallers is the chain of entity classes that led
     * to this call; it is passed unchanged to every field initializer and helper, so each helper
     * decides from the same chain.
     */
    public static void initEntityAccess(List<EntityAccess<PdaDocument, ?>> lea, List<Class<? extends Entity>> listCallers) {

        // Every column passes PdaDocument.class along with the caller chain, so ControlInitField
        // knows which entity the column belongs to. The COL columns run in text order (COL1, COL10
        // … COL19, COL2, COL20, COL3 …), so the listing order has no meaning beyond the calls
        // being made in this sequence.
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9, PdaDocument.class);
        // DATDOC goes through initFieldString like the other text columns, so this setup gives it
        // no date-specific handling.
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATDOC, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR, PdaDocument.class);
        // ID is the only column registered with initFieldLong; the other 26 columns of the
        // document use initFieldString.
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_OUTNO, PdaDocument.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION, PdaDocument.class);

        // Relations run after all plain columns, so lea gets the direct fields first and the
        // nested entries after them. Each helper is independent, and any of them may add nothing
        // when its guard fails.
        initPdaDocumentstate(lea, listCallers);
        initCbadmDocumenttype(lea, listCallers);
        initCbmainPerson(lea, listCallers);
        initCbadmUser(lea, listCallers);
    }

    /**
     * Adds the PdaDocumentstate entries reached through the DOCSTATEID column, reading and writing
     * the link with getPdaDocumentstate and setPdaDocumentstate.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void initPdaDocumentstate(List<EntityAccess<PdaDocument, ?>> lea, List<Class<? extends Entity>> listCallers) {

        // When the guard rejects this caller chain and target class, the whole relation is skipped
        // and lea stays as it was.
        if (ControlCheckAccess.isValid(listCallers, PdaDocumentstate.class)) {

            // A separate list for the nested call; PdaDocument.class is later added to this list
            // and not to listCallers, so the other helpers in this class still receive the chain
            // they were given.
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            // The adapter tells the wrapper which column holds the link, how to get and set the
            // child on a document, and which app session bean serves the child type.
            EntityGetChild<PdaDocument, PdaDocumentstate> entityGetChild = new EntityGetChild<PdaDocument, PdaDocumentstate>() {

                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_DOCUMENT_DOCSTATEID;
                }

                public PdaDocumentstate getValue(PdaDocument entity) {
                    return entity.getPdaDocumentstate();
                }

                public void setValue(PdaDocument entity, PdaDocumentstate child) {
                    entity.setPdaDocumentstate(child);
                }

                public TallarixAppSessionBean<PdaDocumentstate> createAppSession() {
                    return ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
                }
            };

            // The inner initializer fills leaInner, typed on PdaDocumentstate. Appending
            // PdaDocument first means that initializer, and anything it nests into, sees the
            // document in its caller chain, for example [callers…, PdaDocument].
            List<EntityAccess<PdaDocumentstate, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaDocument.class);
            InitEntityAccessPdaDocumentstate.initEntityAccess(leaInner, list);

            for (EntityAccess<PdaDocumentstate, ?> entityAccess : leaInner) {
                // Each child entry is turned into an entry on PdaDocument through entityGetChild.
                // It is added through ControlCastList.toInterfaceList(lea), which is why the raw
                // and unchecked warnings are suppressed on the method.
                EntityAccess<PdaDocument, ?> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    /**
     * Same pattern for the DTID column, but the child is an UnknownEntity served by the
     * UnknownEntity app session, and its nested entries come from InitEntityAccessUnknownEntity.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void initCbadmDocumenttype(List<EntityAccess<PdaDocument, ?>> lea, List<Class<? extends Entity>> listCallers) {

        // The guard is checked against UnknownEntity.class, the same class that initCbmainPerson
        // checks, so both relations are governed by one access decision.
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {

            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaDocument, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocument, UnknownEntity>() {

                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID;
                }

                public UnknownEntity getValue(PdaDocument entity) {
                    return entity.getCbadmDocumenttype();
                }

                public void setValue(PdaDocument entity, UnknownEntity child) {
                    entity.setCbadmDocumenttype(child);
                }

                public TallarixAppSessionBean<UnknownEntity> createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };

            List<EntityAccess<UnknownEntity, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaDocument.class);
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);

            for (EntityAccess<UnknownEntity, ?> entityAccess : leaInner) {
                EntityAccess<PdaDocument, ?> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    /**
     * Second UnknownEntity relation, this time on the PERSONID column. It uses the same inner
     * initializer and session bean as initCbadmDocumenttype, so the two sets of nested entries
     * differ only in the column and in the getter and setter used.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void initCbmainPerson(List<EntityAccess<PdaDocument, ?>> lea, List<Class<? extends Entity>> listCallers) {

        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {

            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaDocument, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocument, UnknownEntity>() {

                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_DOCUMENT_PERSONID;
                }

                public UnknownEntity getValue(PdaDocument entity) {
                    // The explicit cast means that if getCbmainPerson returns an object that is
                    // not an UnknownEntity, getValue throws ClassCastException when the wrapper
                    // reads it; a null return passes the cast unchanged.
                    return (UnknownEntity) entity.getCbmainPerson();
                }

                public void setValue(PdaDocument entity, UnknownEntity child) {
                    entity.setCbmainPerson(child);
                }

                public TallarixAppSessionBean<UnknownEntity> createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };

            List<EntityAccess<UnknownEntity, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaDocument.class);
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);

            for (EntityAccess<UnknownEntity, ?> entityAccess : leaInner) {
                EntityAccess<PdaDocument, ?> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    /**
     * Links the document to CbadmUser through the USERID column, taking the nested entries from
     * InitEntityAccessCbadmUser and the session from ControlCbadmUserAppSession.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void initCbadmUser(List<EntityAccess<PdaDocument, ?>> lea, List<Class<? extends Entity>> listCallers) {

        if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {

            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaDocument, CbadmUser> entityGetChild = new EntityGetChild<PdaDocument, CbadmUser>() {

                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID;
                }

                public CbadmUser getValue(PdaDocument entity) {
                    return entity.getCbadmUser();
                }

                public void setValue(PdaDocument entity, CbadmUser child) {
                    entity.setCbadmUser(child);
                }

                public TallarixAppSessionBean<CbadmUser> createAppSession() {
                    return ControlCbadmUserAppSession.getCbadmUserAppSession();
                }
            };

            List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            // As in the other helpers, the document class is appended only to the local copy of
            // the chain before the user initializer runs.
            list.add(PdaDocument.class);
            InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);

            for (EntityAccess<CbadmUser, ?> entityAccess : leaInner) {
                EntityAccess<PdaDocument, ?> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }
}
