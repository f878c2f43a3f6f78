/*
 * Builds the list of EntityAccess entries for PdaConn, first its own scalar columns and then, for
 * each linked entity, that entity's accesses rewrapped so they can be reached starting from a
 * PdaConn. The public initEntityAccess fills the caller's list lea. Each private helper runs only
 * when ControlCheckAccess.isValid accepts the link's target type for the current caller chain. It
 * then runs the target's own initializer with PdaConn added to that chain and wraps every result
 * through an EntityGetChild, which supplies the link's foreign-key column, getter, setter and app
 * session. All state travels through the lea and listCallers arguments, and the class keeps no
 * fields.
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
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.entity.PdaConn;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Holds only static methods, so it is used without an instance and shares nothing between calls.
 */
public class InitEntityAccessPdaConn {

    /**
     * Main method to initialize EntityAccess<PdaConn, ?>
     * 
     * @param lea          List to store EntityAccess<PdaConn, ?> objects.
     * @param listCallers List of Class objects representing entities that initialize this entity.
     */
    public static void initEntityAccess(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // Each scalar column goes to the ControlInitField helper that matches its Java type: CODE,
        // DESCR, NAME and VERSION as String, and DGID, DIGID and ID as Long.
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_CODE, PdaConn.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_DESCR, PdaConn.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_DGID, PdaConn.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_DIGID, PdaConn.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_ID, PdaConn.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_NAME, PdaConn.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_CONN_VERSION, PdaConn.class);

        // Links are handled after the scalar columns, one helper per linked entity. Each helper
        // adds entries only when its guard passes, so on some caller chains lea can end up with
        // nothing beyond the scalar-column calls.
        initCbadmConntype(lea, listCallers);
        initPdaDocument(lea, listCallers);
        initPdaDocumentitem(lea, listCallers);
        initCbadmDocitemtype(lea, listCallers);
        initCbadmDocumenttype(lea, listCallers);
        initCbadmUser(lea, listCallers);
    }

    private static void initCbadmConntype(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // The check uses UnknownEntity.class, the same type initCbadmDocitemtype and
        // initCbadmDocumenttype check, so all three links pass or skip together for a given
        // listCallers.
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
            // A separate list built from listCallers, to which PdaConn.class is appended before
            // the nested initializer runs.
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            // Ties the link to column CONNTYPEID and tells the wrapped accesses how to read and
            // replace the linked object on a PdaConn.
            EntityGetChild<PdaConn, UnknownEntity> entityGetChild = new EntityGetChild<PdaConn, UnknownEntity>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_CONN_CONNTYPEID;
                }
                @Override
                public UnknownEntity getValue(PdaConn entity) {
                    // The cast makes the getter's result fit the UnknownEntity type parameter used
                    // for this link.
                    return (UnknownEntity) entity.getCbadmConntype();
                }
                @Override
                public void setValue(PdaConn entity, UnknownEntity entity2) {
                    entity.setCbadmConntype(entity2);
                }
                @Override
                public TallarixAppSessionBean<UnknownEntity> createAppSession() {
                    // Gives wrapped accesses the app session for the linked type when they need
                    // one.
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };
            // Starts empty and is filled only by the nested initializer below, with accesses
            // rooted at UnknownEntity rather than PdaConn.
            List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            // Appending PdaConn here means the nested initializer's own isValid checks receive
            // PdaConn as one of the callers.
            list.add(PdaConn.class);
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
            for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
                // Each nested access is paired with entityGetChild so it applies to a PdaConn's
                // linked object. For example, if the nested initializer yields three entries,
                // three PdaConn-rooted entries are appended to lea.
                EntityAccess<PdaConn, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                // Entries are added through the view returned by ControlCastList.toInterfaceList
                // rather than by calling lea.add directly.
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    private static void initPdaDocument(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // This link is guarded by PdaDocument.class, not by UnknownEntity.
        if (ControlCheckAccess.isValid(listCallers, PdaDocument.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaConn, PdaDocument> entityGetChild = new EntityGetChild<PdaConn, PdaDocument>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    // The link is keyed by column DID.
                    return DatabaseColumnEnum.PDA_PDA_CONN_DID;
                }
                @Override
                public PdaDocument getValue(PdaConn entity) {
                    return entity.getPdaDocument();
                }
                @Override
                public void setValue(PdaConn entity, PdaDocument entity2) {
                    entity.setPdaDocument(entity2);
                }
                @Override
                public TallarixAppSessionBean<PdaDocument> createAppSession() {
                    return ControlPdaDocumentAppSession.getPdaDocumentAppSession();
                }
            };
            List<EntityAccess<PdaDocument, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaConn.class);
            // The nested initializer for PdaDocument comes from this package and fills leaInner,
            // with PdaConn now in its caller chain.
            InitEntityAccessPdaDocument.initEntityAccess(leaInner, list);
            for (EntityAccess<PdaDocument, ? extends Object> entityAccess : leaInner) {
                // Each PdaDocument access becomes a PdaConn access that goes through
                // getPdaDocument and setPdaDocument.
                EntityAccess<PdaConn, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    private static void initPdaDocumentitem(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // This link is guarded by PdaDocumentitem.class.
        if (ControlCheckAccess.isValid(listCallers, PdaDocumentitem.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaConn, PdaDocumentitem> entityGetChild = new EntityGetChild<PdaConn, PdaDocumentitem>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    // The link is keyed by column DIID.
                    return DatabaseColumnEnum.PDA_PDA_CONN_DIID;
                }
                @Override
                public PdaDocumentitem getValue(PdaConn entity) {
                    return entity.getPdaDocumentitem();
                }
                @Override
                public void setValue(PdaConn entity, PdaDocumentitem entity2) {
                    entity.setPdaDocumentitem(entity2);
                }
                @Override
                public TallarixAppSessionBean<PdaDocumentitem> createAppSession() {
                    return ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
                }
            };
            List<EntityAccess<PdaDocumentitem, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaConn.class);
            // The PdaDocumentitem initializer also comes from this package and receives the
            // extended caller list.
            InitEntityAccessPdaDocumentitem.initEntityAccess(leaInner, list);
            for (EntityAccess<PdaDocumentitem, ? extends Object> entityAccess : leaInner) {
                EntityAccess<PdaConn, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    private static void initCbadmDocitemtype(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // This helper uses the same guard and the same UnknownEntity initializer as
        // initCbadmConntype. It differs only in column DITGID and in the getter and setter it
        // calls.
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaConn, UnknownEntity> entityGetChild = new EntityGetChild<PdaConn, UnknownEntity>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_CONN_DITGID;
                }
                @Override
                public UnknownEntity getValue(PdaConn entity) {
                    // The cast here works the same way as in initCbadmConntype.
                    return (UnknownEntity) entity.getCbadmDocitemtype();
                }
                @Override
                public void setValue(PdaConn entity, UnknownEntity entity2) {
                    entity.setCbadmDocitemtype(entity2);
                }
                @Override
                public TallarixAppSessionBean<UnknownEntity> createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };
            List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaConn.class);
            // Because each helper calls the UnknownEntity initializer again, every link gets its
            // own set of wrapped entries, even though the nested entries are the same kind.
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
            for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
                EntityAccess<PdaConn, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    private static void initCbadmDocumenttype(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // The guard is the same as in the two other UnknownEntity links. Here the link is keyed by
        // column DTGID and goes through getCbadmDocumenttype and setCbadmDocumenttype.
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaConn, UnknownEntity> entityGetChild = new EntityGetChild<PdaConn, UnknownEntity>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.PDA_PDA_CONN_DTGID;
                }
                @Override
                public UnknownEntity getValue(PdaConn entity) {
                    return (UnknownEntity) entity.getCbadmDocumenttype();
                }
                @Override
                public void setValue(PdaConn entity, UnknownEntity entity2) {
                    entity.setCbadmDocumenttype(entity2);
                }
                @Override
                public TallarixAppSessionBean<UnknownEntity> createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };
            List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaConn.class);
            // This call produces entries separate from those built for CONNTYPEID and DITGID, and
            // each is wrapped with its own entityGetChild.
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
            for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
                EntityAccess<PdaConn, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    private static void initCbadmUser(List<EntityAccess<PdaConn, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        
        // This link is guarded by CbadmUser.class and its accesses come from the initializer of
        // the CbadmUser package.
        if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<PdaConn, CbadmUser> entityGetChild = new EntityGetChild<PdaConn, CbadmUser>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    // The link is keyed by column USERID and uses the CbadmUser app session below.
                    return DatabaseColumnEnum.PDA_PDA_CONN_USERID;
                }
                @Override
                public CbadmUser getValue(PdaConn entity) {
                    return entity.getCbadmUser();
                }
                @Override
                public void setValue(PdaConn entity, CbadmUser entity2) {
                    entity.setCbadmUser(entity2);
                }
                @Override
                public TallarixAppSessionBean<CbadmUser> createAppSession() {
                    return ControlCbadmUserAppSession.getCbadmUserAppSession();
                }
            };
            // Declared with a plain wildcard, which Java treats the same as ? extends Object, so
            // the loop below can read the entries as such.
            List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(PdaConn.class);
            // The CbadmUser initializer receives the caller chain with PdaConn appended, just like
            // the other links.
            InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);
            for (EntityAccess<CbadmUser, ? extends Object> entityAccess : leaInner) {
                EntityAccess<PdaConn, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                // The user-derived entries come last in this method's run, after those of every
                // earlier helper whose guard passed.
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }
}
