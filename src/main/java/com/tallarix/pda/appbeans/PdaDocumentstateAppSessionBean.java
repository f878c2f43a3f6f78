/*
 * Session bean over PdaDocumentstate rows, bound to PDA_PDA_DOCUMENTSTATE, that delegates accessor
 * setup and builds new state objects.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.entity.PdaDocumentstate;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocumentstate;

public class PdaDocumentstateAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocumentstate>{

  @Override
  public DatabaseTableEnum getDatabaseTableEnum() {
    return DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE;
  }

  @Override
  public void initEntityAccess() {
    // Accessor setup goes to InitEntityAccessPdaDocumentstate, with the inherited lea field and a
    // fresh createListCallers() result.
    InitEntityAccessPdaDocumentstate.initEntityAccess(this.lea, createListCallers());
  }

  @Override
  public PdaDocumentstate createNew() {
    return new PdaDocumentstate();
  }
  
}
