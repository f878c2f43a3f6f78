/*
 * Document entity with a date string, a current DocumentState and a document type typed as
 * UnknownEntity. It has three child collections: items, document-state links and connections. Each
 * list getter returns List<? extends T>, so callers cannot add elements through it and must use
 * the matching add and remove methods instead.
 */
package com.tallarix.framework.interfaces.document;

import com.tallarix.framework.UnknownEntity;

import java.util.List;

public interface Document extends Entity{

  public String getDatdoc();
  
  public void setDatdoc(String string);
  
  public DocumentState getDocumentState();
  
  public void setDocumentState(DocumentState entity);
  
  public UnknownEntity getCbadmDocumenttype();
  
  public void setCbadmDocumenttype(UnknownEntity entity);
  
  public List<? extends DocumentItem> getListDocumentItem();
  
  public void addDocumentItem(DocumentItem entity);
  
  public void removeDocumentItem(DocumentItem entity);
  
  public List<? extends DocumentDocumentState> getListDocumentDocumentState();
  
  public void addDocumentDocumentState(DocumentDocumentState entity);
  
  public void removeDocumentDocumentState(DocumentDocumentState entity);

  public List<? extends DocumentConnection> getListDocumentConnection();
  
  public void addDocumentConnection(DocumentConnection entity);
  
  public void removeDocumentConnection(DocumentConnection entity);

}
