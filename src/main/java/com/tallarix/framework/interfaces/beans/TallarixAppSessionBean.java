/*
 * Contract for a session bean bound to one table. It holds a list of entities, tracks a current
 * index and a selected index, and reads or writes values by column label or column index. It also
 * creates new entities and exposes its DatabaseTableEnum and simple column enums. The marker
 * ITallarixAppSessionBean lets beans of different entity types be held together.
 */
package com.tallarix.framework.interfaces.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public interface TallarixAppSessionBean<EntityType extends Entity>extends ITallarixAppSessionBean {

  public void initEntityAccess();

  public List<EntityType> getListEntity();

  public int getRowCount();

  public EntityType getEntityCurrent();

  public int getCurrentIndex();
  
  public int getSelectedIndex();

  public Object getValue(String columnLabel);

  public void selectEntity(int rowSpreadsheet);

  public void initLists(boolean first);
  
  public void setValue(EntityAccessSource entityAccessSource);

  public void setValue(String columnLabel, String Value);
  
  public void setValueAtCurrent(Object aValue, int entityColumnIndexViewSelected);
  
  public EntityType createNew();
  
  public void createNewAndSetAsCurrent();
  
  public DatabaseTableEnum getDatabaseTableEnum();
  
  public List<DatabaseColumnEnum> getColumnsEnumsSimple();

  public void setListEntity(List<EntityType> listEntity);
  
}
