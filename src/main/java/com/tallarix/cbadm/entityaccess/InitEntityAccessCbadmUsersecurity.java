/*
 * Builds the accessor list for CbadmUsersecurity. Its eight own columns are registered through
 * ControlInitField, and then the linked CbadmUser is added as a set of inner accessors. The user
 * property is built by calling InitEntityAccessCbadmUser, whose initializer calls back into this
 * class. The two initializers therefore nest inside each other for as long as
 * ControlCheckAccess.isValid keeps accepting the callers list, which gains one class per level.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entity.CbadmUsersecurity;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.ITallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbadmUsersecurity {
    /**
     * CBADM_CBADM_USERSECURITY_ID is the only column set up through initFieldLong. DATEOF, LOCKED
     * and PASSWORD go through initFieldString like the text columns. initCbadmUser runs last, so
     * the user accessors follow the field accessors in lea.
     */
    public static void initEntityAccess(List<EntityAccess<CbadmUsersecurity, ? extends Object>> lea, List<Class<? extends Entity>> listCallers){

        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE, CbadmUsersecurity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DATEOF, CbadmUsersecurity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DESCR, CbadmUsersecurity.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_ID, CbadmUsersecurity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_LOCKED, CbadmUsersecurity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_NAME, CbadmUsersecurity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_PASSWORD, CbadmUsersecurity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_VERSION, CbadmUsersecurity.class);

        initCbadmUser(lea, listCallers);
    }

    /**
     * Inner EntityAccess for property Cbadm user
     */
    private static void initCbadmUser(List<EntityAccess<CbadmUsersecurity, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
        // When isValid rejects CbadmUser for these callers, nothing is added to lea and the mutual
        // nesting stops at this level.
        if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {
            List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
            // The adapter uses column CBADM_CBADM_USERSECURITY_USERID, reads and writes the user
            // directly without a cast, and supplies the CbadmUser app session.
            EntityGetChild<CbadmUsersecurity, CbadmUser> entityGetChild = new EntityGetChild<CbadmUsersecurity, CbadmUser>() {
                @Override
                public DatabaseColumnEnum getDatabaseColumnEnum() {
                    return DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_USERID;
                }

                @Override
                public CbadmUser getValue(CbadmUsersecurity entity) {
                    return entity.getCbadmUser();
                }

                @Override
                public void setValue(CbadmUsersecurity entity, CbadmUser child) {
                    entity.setCbadmUser(child);
                }

                @Override
                public ITallarixAppSessionBean createAppSession() {
                    return ControlCbadmUserAppSession.getCbadmUserAppSession();
                }
            };

            List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
            // Appending CbadmUsersecurity before the call passes it as a caller to the user
            // initializer. For example, the list handed down ends with CbadmUsersecurity, and that
            // initializer's usersecurity branch then appends CbadmUser after it before calling
            // back here.
            list.add(CbadmUsersecurity.class);
            InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);
            for (EntityAccess<CbadmUser, ? extends Object> entityAccess : leaInner) {
                EntityAccess<CbadmUsersecurity, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
                // Each accessor built for CbadmUser is wrapped with the adapter so it is reached
                // from a CbadmUsersecurity. It is then appended to lea through ControlCastList,
                // because the wrapped type differs from the inner list's type.
                ControlCastList.toInterfaceList(lea).add(entityAccessInner);
            }
        }
    }
}
