/*
 * Join entity pairing one Document with one DocumentState, each readable and settable.
 */
package com.tallarix.framework.interfaces.document;

public interface DocumentDocumentState extends Entity{

  public Document getDocument();
  
  public void setDocument(Document document);
  
  public DocumentState getDocumentState();
  
  public void setDocumentState(DocumentState state);
  
}
