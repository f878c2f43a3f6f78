/*
 * Session bean for PdaConn rows that ties the base bean to PDA_PDA_CONN and builds blank PdaConn
 * objects on request.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.pda.entity.PdaConn;
import com.tallarix.pda.entityaccess.InitEntityAccessPdaConn;

public class PdaConnAppSessionBean extends AbstractTallarixAppSessionBean<PdaConn>{

  @Override
  public DatabaseTableEnum getDatabaseTableEnum() {
    return DatabaseTableEnum.PDA_PDA_CONN;
  }

  @Override
  public void initEntityAccess() {
    // Passes the inherited lea field and a fresh createListCallers() result to the static PdaConn
    // initializer.
    InitEntityAccessPdaConn.initEntityAccess(this.lea, createListCallers());
  }

  @Override
  public PdaConn createNew() {
    return new PdaConn();
  }
  
}
