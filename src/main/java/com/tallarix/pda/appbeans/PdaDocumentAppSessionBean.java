/*
 * Specializes the base session bean for PdaDocument: it names the PDA_PDA_DOCUMENT table, sets up
 * its accessors and creates new documents.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaDocument;

public class PdaDocumentAppSessionBean extends AbstractTallarixAppSessionBean<PdaDocument>{

  @Override
  public DatabaseTableEnum getDatabaseTableEnum() {
    return DatabaseTableEnum.PDA_PDA_DOCUMENT;
  }

  @Override
  public void initEntityAccess() {
    // Accessor setup is delegated, with the inherited lea field and a new createListCallers()
    // result passed in.
    InitEntityAccessPdaDocument.initEntityAccess(this.lea, createListCallers());
  }

  @Override
  public PdaDocument createNew() {
    return new PdaDocument();
  }
  
}
