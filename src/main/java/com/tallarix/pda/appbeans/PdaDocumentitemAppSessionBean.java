/*
 * Binds the base session bean to PdaDocumentitem and the PDA_PDA_DOCUMENTITEM table, and creates
 * new item objects on request.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocumentitem;

public class PdaDocumentitemAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocumentitem>{

  @Override
  public DatabaseTableEnum getDatabaseTableEnum() {
    return DatabaseTableEnum.PDA_PDA_DOCUMENTITEM;
  }

  @Override
  public void initEntityAccess() {
    // Delegates to the item initializer, passing the inherited lea field and a new
    // createListCallers() result.
    InitEntityAccessPdaDocumentitem.initEntityAccess(this.lea, createListCallers());
  }

  @Override
  public PdaDocumentitem createNew() {
    return new PdaDocumentitem();
  }
  
}
