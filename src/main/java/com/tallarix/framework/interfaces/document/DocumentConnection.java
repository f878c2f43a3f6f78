/*
 * Entity linking documents, with a settable document, a read-only getDocumentG and a Long dgid.
 */
package com.tallarix.framework.interfaces.document;

public interface DocumentConnection extends Entity{

  public Long getDgid();

  public void setDgid(Long dgid);

  public Document getDocument();

  public void setDocument(Document document);
  
  public Document getDocumentG();
  

}
