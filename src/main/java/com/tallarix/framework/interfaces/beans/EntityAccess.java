/*
 * Generic contract for a column accessor that reads and writes one column of an entity, as text
 * and as a typed ColumnType value. It also reports the column name, the label for a given user,
 * the database column enums, the display mode and its owning session bean. connect rebinds the
 * same column to another entity type V through an EntityGetChild. Extending the non-generic
 * IEntityAccess lets accessors with different type arguments share one collection type.
 */
package com.tallarix.framework.interfaces.beans;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.EnumDisplayType;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;

public interface EntityAccess<EntityType extends Entity, ColumnType> extends IEntityAccess{
  
  public boolean canConvert(String value);
  
  public boolean isCellEditable(EntityType entity);

  public String getValueFromEntity(EntityType entity);
  
  public ColumnType getValueReal(EntityType entity);
  
  public void setValueReal(ColumnType value, EntityType entity); 
  
  public String getColumnName();
  
  public String getColumnLabel(CbadmUser user);
  
  public DatabaseColumnEnum getDatabaseColumnEnum();
  
  public DatabaseColumnEnum getJoinDatabaseColumnEnum();
  
  public boolean isProxy();

  public void setValue(String value, EntityType entity);  
  
  public String getValue();

  public void setValueObject(Object value, EntityType entity); 
  
  public Object getValue(EntityType entity);
  
  public EnumDisplayType getEnumDisplayType();
  
  public void setEnumDisplayType(EnumDisplayType enumDisplayType);
  
  public ColumnType convert(String value );
  
  <V extends Entity> EntityAccess<V,ColumnType>  connect(EntityGetChild<V,EntityType> entityJoin);
  
  /**
   * EntityTypeParent2 appears only in the return type, so the target type at each call site
   * decides it.
   */
  public <EntityTypeParent2 extends Entity> EntityGetChild<EntityType,EntityTypeParent2>  getEntityGetChild();  
  
  public TallarixAppSessionBean<EntityType> getAppSessionBean();
  
  public void setAppSessionBean(TallarixAppSessionBean<EntityType> appSessionBean);

}
