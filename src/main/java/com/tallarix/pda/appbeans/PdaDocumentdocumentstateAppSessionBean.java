/*
 * Session bean for the PdaDocumentdocumentstate join entity, bound to
 * PDA_PDA_DOCUMENTDOCUMENTSTATE, with accessor setup delegated and new instances made by
 * constructor.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.entity.PdaDocumentdocumentstate;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocumentdocumentstate;

public class PdaDocumentdocumentstateAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocumentdocumentstate>{

  @Override
  public DatabaseTableEnum getDatabaseTableEnum() {
    return DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE;
  }

  @Override
  public void initEntityAccess() {
    // Hands the inherited lea field and a fresh createListCallers() result to
    // InitEntityAccessPdaDocumentdocumentstate, which configures the accessors.
    InitEntityAccessPdaDocumentdocumentstate.initEntityAccess(this.lea, createListCallers());
  }

  @Override
  public PdaDocumentdocumentstate createNew() {
    return new PdaDocumentdocumentstate();
  }
  
}
