/*
 * Connects the generic app session bean base to CbpdaFiltervalue by naming its table, supplying
 * its field accessors and creating blank instances.
 */
package com.tallarix.cbpda.appbeans;

import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.cbpda.entityaccess.InitEntityAccessCbpdaFiltervalue;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class CbpdaFiltervalueAppSessionBean extends AbstractTallarixAppSessionBean<CbpdaFiltervalue> {

    @Override
    public DatabaseTableEnum getDatabaseTableEnum() {
        return DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE;
    }

    @Override
    public void initEntityAccess() {
        // Fills the inherited lea list from InitEntityAccessCbpdaFiltervalue, using the callers
        // list that createListCallers returns.
        InitEntityAccessCbpdaFiltervalue.initEntityAccess(lea, createListCallers());
    }

    @Override
    public CbpdaFiltervalue createNew() {
        return new CbpdaFiltervalue();
    }

}
