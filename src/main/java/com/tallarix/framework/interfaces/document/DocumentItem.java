/*
 * Line entity of a Document, holding its owning document and an Entity from getCbadmDocitemtype.
 */
package com.tallarix.framework.interfaces.document;

public interface DocumentItem extends Entity{

  public Entity getCbadmDocitemtype();
  
  public void setCbadmDocitemtype(Entity entity);
  
  public Document getDocument();

  public void setDocument(Document document);
  
}
