/*
 * Registers field accessors for UnknownEntity, which CbadmUser uses for its person and user type
 * properties. It does this by passing column enums to ControlInitField with UnknownEntity as the
 * owning class.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessUnknownEntity {

    /**
     * The columns are the CbadmState ones except CBADM_CBADM_STATE_READONLY, and only the ID goes
     * through initFieldLong. No further initializer is called, so the user's nested calls stop
     * here.
     */
    public static void initEntityAccess(List<EntityAccess<UnknownEntity, ? extends Object>> lea, List<Class<? extends Entity>> listCallers){
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_CODE, UnknownEntity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR, UnknownEntity.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_ID, UnknownEntity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_NAME, UnknownEntity.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION, UnknownEntity.class);
    }
}
