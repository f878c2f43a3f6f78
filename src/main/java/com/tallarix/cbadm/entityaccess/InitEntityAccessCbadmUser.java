/*
 * Builds the accessor list for CbadmUser. Its six own columns are registered through
 * ControlInitField, and then three related properties are added as inner accessors. Each property
 * follows one pattern. If ControlCheckAccess.isValid accepts the child class for the current
 * callers, an EntityGetChild adapter ties the child to a foreign-key column. The child's own
 * initializer then fills a separate list, and each accessor in it is wrapped by
 * ControlCreateInner.createEAInner so it is reached through the user. The field accessors come
 * first, followed by the person, usersecurity and usertype accessors in that order.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUsersecurityAppSession;
import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entity.CbadmUsersecurity;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.IEntityAccess;
import com.tallarix.framework.interfaces.beans.ITallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbadmUser {

    /**
     * Only CBADM_CBADM_USER_ID goes through initFieldLong, while the rest use initFieldString. The
     * three init calls below append to the same lea after the fields.
     */
    public static void initEntityAccess(List<EntityAccess<CbadmUser, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_CODE, CbadmUser.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_DESCR, CbadmUser.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_ID, CbadmUser.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_NAME, CbadmUser.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME, CbadmUser.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USER_VERSION, CbadmUser.class);

        initCbmainPerson(lea, listCallers);
        initCbadmUsersecurity(lea, listCallers);
        initCbadmUsertype(lea, listCallers);
    }
    /**
     * Inner EntityAccess for property cbmainPerson
     */
    private static void initCbmainPerson(List<? extends IEntityAccess> lea, List<Class<? extends Entity>> listCallers) {
        // The whole block is skipped when isValid rejects UnknownEntity for these callers, and lea
        // is then left unchanged. The person is handled as UnknownEntity, so its inner accessors
        // come from InitEntityAccessUnknownEntity.
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            // The adapter links the person through CBADM_CBADM_USER_PERSONID, reads and writes it
            // on the user, and supplies the UnknownEntity app session.
            EntityGetChild<CbadmUser, UnknownEntity> entityGetChild = new EntityGetChild<CbadmUser, UnknownEntity>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.CBADM_CBADM_USER_PERSONID;
                }

                @Override
                public UnknownEntity getValue(CbadmUser entity) {
                    // The cast throws ClassCastException if getCbmainPerson returns an object of
                    // another type, while a null passes through unchanged.
                    return (UnknownEntity) entity.getCbmainPerson();
                }

                @Override
                public void setValue(CbadmUser entity, UnknownEntity child) {
                    entity.setCbmainPerson(child);
                }

                @Override
                public ITallarixAppSessionBean createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };

            List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            // CbadmUser is appended before the nested call so that the child initializer sees the
            // user among its callers. The extended list, not listCallers itself, is the one passed
            // down.
            list.add(CbadmUser.class);
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
            for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
                EntityAccess<CbadmUser, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                // lea is typed with a wildcard, and Java does not allow adding to such a list
                // directly, so it is viewed as an interface list through ControlCastList. One
                // wrapped accessor is appended for each entry in leaInner.
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

     /**
     * Inner EntityAccess for property cbadmUsersecurity
     */
    private static void initCbadmUsersecurity(List<? extends IEntityAccess> lea, List<Class<? extends Entity>> listCallers) {
        // Unlike the other two properties, this one checks access against the concrete
        // CbadmUsersecurity class. It keys on CBADM_CBADM_USER_USERSECURITYID and supplies the
        // usersecurity app session.
        if (ControlCheckAccess.isValid(listCallers, CbadmUsersecurity.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<CbadmUser, CbadmUsersecurity> entityGetChild = new EntityGetChild<CbadmUser, CbadmUsersecurity>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.CBADM_CBADM_USER_USERSECURITYID;
                }

                @Override
                public CbadmUsersecurity getValue(CbadmUser entity) {
                    return entity.getCbadmUsersecurity();
                }

                @Override
                public void setValue(CbadmUser entity, CbadmUsersecurity child) {
                    entity.setCbadmUsersecurity(child);
                }

                @Override
                public ITallarixAppSessionBean createAppSession() {
                    return ControlCbadmUsersecurityAppSession.getCbadmUsersecurityAppSession();
                }
            };

            List<EntityAccess<CbadmUsersecurity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(CbadmUser.class);
            // InitEntityAccessCbadmUsersecurity in turn calls back into this class for its own
            // user property. The nesting therefore ends only where isValid refuses a class for the
            // callers list, which gains one appended class at each level.
            InitEntityAccessCbadmUsersecurity.initEntityAccess(leaInner, list);
            for (EntityAccess<CbadmUsersecurity, ? extends Object> entityAccess : leaInner) {
                EntityAccess<CbadmUser, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }

    /**
     * Inner EntityAccess for property cbadmUsertype
     */
    private static void initCbadmUsertype(List<? extends IEntityAccess> lea, List<Class<? extends Entity>> listCallers) {
        // Follows the same pattern as the person property, but is keyed on
        // CBADM_CBADM_USER_USERTYPEID and reads getCbadmUsertype, which is also cast to
        // UnknownEntity.
        if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            EntityGetChild<CbadmUser, UnknownEntity> entityGetChild = new EntityGetChild<CbadmUser, UnknownEntity>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.CBADM_CBADM_USER_USERTYPEID;
                }

                @Override
                public UnknownEntity getValue(CbadmUser entity) {
                    return (UnknownEntity) entity.getCbadmUsertype();
                }

                @Override
                public void setValue(CbadmUser entity, UnknownEntity child) {
                    entity.setCbadmUsertype(child);
                }

                @Override
                public ITallarixAppSessionBean createAppSession() {
                    return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
                }
            };

            List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
            list.add(CbadmUser.class);
            InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
            for (EntityAccess<UnknownEntity, ? extends Object> entityAccess : leaInner) {
                EntityAccess<CbadmUser, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }
}
