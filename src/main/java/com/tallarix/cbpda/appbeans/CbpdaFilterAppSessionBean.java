/*
 * Connects the generic app session bean base to CbpdaFilter by naming its table, supplying its
 * accessors and creating blank entities.
 */
package com.tallarix.cbpda.appbeans;

import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entityaccess.InitEntityAccessCbpdaFilter;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class CbpdaFilterAppSessionBean extends AbstractTallarixAppSessionBean<CbpdaFilter> {

    @Override
    public DatabaseTableEnum getDatabaseTableEnum() {
        return DatabaseTableEnum.CBPDA_CBPDA_FILTER;
    }

    @Override
    public void initEntityAccess() {
        // InitEntityAccessCbpdaFilter registers the filter's own columns and, where
        // ControlCheckAccess allows, the fields of its linked entities.
        InitEntityAccessCbpdaFilter.initEntityAccess(lea, createListCallers());
    }

    @Override
    public CbpdaFilter createNew() {
        return new CbpdaFilter();
    }
}
