/*
 * Registers field accessors for CbadmState by passing each of its six columns to ControlInitField,
 * together with the shared accessor list lea, the callers list and CbadmState as the owning class.
 */
package com.tallarix.cbadm.entityaccess;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbadmState {
    /**
     * CBADM_CBADM_STATE_ID is the only column set up through initFieldLong, and the other five go
     * through initFieldString. This method adds no inner accessors for related entities.
     */
    public static void initEntityAccess(List<EntityAccess<CbadmState, ? extends Object>> lea, List<Class<? extends Entity>> listCallers){

        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_CODE, CbadmState.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR, CbadmState.class);
        ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_ID, CbadmState.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_NAME, CbadmState.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_READONLY, CbadmState.class);
        ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION, CbadmState.class);
    }
}
