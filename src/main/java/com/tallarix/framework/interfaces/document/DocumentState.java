/*
 * State entity holding a CbadmState, an action entity, a datof string and a CbadmUser. It owns the
 * other end of the DocumentDocumentState links and can add and remove them. Its documents come
 * only as a wildcard list, with no add or remove methods here.
 */
package com.tallarix.framework.interfaces.document;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entity.CbadmUser;

import java.util.List;

public interface DocumentState extends Entity{

  public CbadmState getCbadmState();

  public void setCbadmState(CbadmState cbadmState);

  public Entity getCbadmAction();

  public void setCbadmAction(Entity cbadmAction);

  public String getDatof();

  public void setDatof(String datof);

  public CbadmUser getCbadmUser();

  public void setCbadmUser(CbadmUser cbadmUser);
    
  public List<? extends DocumentDocumentState> getListDocumentDocumentState(); 
  
  public void addDocumentDocumentState(DocumentDocumentState entity);
  
  public void removeDocumentDocumentState(DocumentDocumentState entity);
  
  public List<? extends Document> getListDocument();


}
