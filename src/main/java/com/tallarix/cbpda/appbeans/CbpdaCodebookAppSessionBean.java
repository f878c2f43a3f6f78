/*
 * Connects the generic app session bean base to CbpdaCodebook by naming its database table,
 * supplying its column accessors and creating blank entities.
 */
package com.tallarix.cbpda.appbeans;

import com.tallarix.cbpda.entity.CbpdaCodebook;
import com.tallarix.cbpda.entityaccess.InitEntityAccessCbpdaCodebook;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class CbpdaCodebookAppSessionBean extends AbstractTallarixAppSessionBean<CbpdaCodebook> {

    @Override
    public DatabaseTableEnum getDatabaseTableEnum() {
        return DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK;
    }

    @Override
    public void initEntityAccess() {
        // Fills the inherited lea list through InitEntityAccessCbpdaCodebook, passing along the
        // caller chain that createListCallers builds.
        InitEntityAccessCbpdaCodebook.initEntityAccess(lea, createListCallers());
    }

    @Override
    public CbpdaCodebook createNew() {
        return new CbpdaCodebook();
    }
}
