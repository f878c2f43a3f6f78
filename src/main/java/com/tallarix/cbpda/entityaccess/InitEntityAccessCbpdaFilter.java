/*
 * Fills the accessor list for CbpdaFilter. First it registers eight direct columns (six String,
 * two Long) through ControlInitField, then adds accessors for two linked entities: a document type
 * held as UnknownEntity, and a CbadmUser. For each link, the linked entity's own initializer fills
 * a separate list, and every accessor in that list is wrapped by ControlCreateInner with an
 * EntityGetChild that gets and sets the link on the filter. The filter's list therefore also
 * carries the child's fields. Before a link is followed, listCallers is checked with
 * ControlCheckAccess.isValid, and the child initializer receives a list extended with
 * CbpdaFilter.class.
 */
package com.tallarix.cbpda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.cbpda.entity.CbpdaFilter;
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

import java.util.List;

public class InitEntityAccessCbpdaFilter {

    public static void initEntityAccess(List<EntityAccess<CbpdaFilter, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
		
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE, CbpdaFilter.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE, CbpdaFilter.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME, CbpdaFilter.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR, CbpdaFilter.class);
 ControlInitField.initFieldLong(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID, CbpdaFilter.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME, CbpdaFilter.class);
 ControlInitField.initFieldLong(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO, CbpdaFilter.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_FILTER_VERSION, CbpdaFilter.class);

                // Linked-entity accessors are requested after the direct columns, document type
                // first and user second.
                initCbadmDocumenttype(lea, listCallers);
                initCbadmUser(lea, listCallers);
	}



    /**
     * Handles the document type link stored in column CBPDA_CBPDA_FILTER_DTID and typed as
     * UnknownEntity. Nothing is added when ControlCheckAccess.isValid rejects UnknownEntity for
     * the current listCallers.
     */
    private static void initCbadmDocumenttype(List<EntityAccess<CbpdaFilter, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            // The anonymous EntityGetChild tells the wrapper three things: which filter column
            // holds the link, how to read and write the linked object on a filter, and which
            // session bean serves that entity type.
            EntityGetChild<CbpdaFilter, UnknownEntity> entityGetChild = new EntityGetChild<CbpdaFilter, UnknownEntity>() {

                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DTID;
                }

                @Override
                public UnknownEntity getValue(CbpdaFilter entity) {
                    return entity.getCbadmDocumenttype();
                }

                @Override
                public void setValue(CbpdaFilter entity, UnknownEntity entity2) {
                    entity.setCbadmDocumenttype(entity2);
                }

                @Override
                public TallarixAppSessionBean<UnknownEntity> createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }

            };
            // leaInner holds accessors over UnknownEntity. They cannot serve a CbpdaFilter until
            // they are wrapped in the loop below.
            List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            // CbpdaFilter.class is added before the child initializer runs, so the child receives
            // the filter in its caller list.
            list.add(CbpdaFilter.class);
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
            // Each child accessor becomes a CbpdaFilter accessor by pairing it with
            // entityGetChild. If leaInner stays empty, lea is left unchanged.
            for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
                EntityAccess<CbpdaFilter, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(
						entityGetChild,entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    /**
     * Applies the same pattern to the user link in column CBPDA_CBPDA_FILTER_USERID. It is gated
     * on CbadmUser.class and backed by InitEntityAccessCbadmUser and ControlCbadmUserAppSession.
     */
    private static void initCbadmUser(List<EntityAccess<CbpdaFilter, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers) {
        if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<CbpdaFilter, CbadmUser> entityGetChild = new EntityGetChild<CbpdaFilter, CbadmUser>() {

                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.CBPDA_CBPDA_FILTER_USERID;
                }

                @Override
                public CbadmUser getValue(CbpdaFilter entity) {
                    return entity.getCbadmUser();
                }

                @Override
                public void setValue(CbpdaFilter entity, CbadmUser entity2) {
                    entity.setCbadmUser(entity2);
                }

                @Override
                public TallarixAppSessionBean<CbadmUser> createAppSession() {
                    // Goes through the static getter that ControlCbadmUserAppSession provides for
                    // obtaining its session bean.
                    return ControlCbadmUserAppSession.getCbadmUserAppSession();
                }

            };
            // The bare wildcard here is equivalent to the ? extends Object used in the document
            // type method.
            List<EntityAccess<CbadmUser, ? >> leaInner = ControlObjectsTallarix.createListGeneric();
            // As in the document type method, the filter class is appended before the child
            // initializer receives the list.
            list.add(CbpdaFilter.class);
            InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);
            // Each CbadmUser accessor is wrapped with entityGetChild into a CbpdaFilter accessor
            // and appended to lea. An empty leaInner adds nothing.
            for (EntityAccess<CbadmUser, ? extends Object> entityAccess : leaInner) {
                EntityAccess<CbpdaFilter, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(
						entityGetChild,entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }


}
