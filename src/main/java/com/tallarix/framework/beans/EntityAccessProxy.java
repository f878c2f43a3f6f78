/*
 * Reaches a column that lives on a related entity: an EntityGetChild takes an EntityType entity to
 * its EntityTypeParent entity, and the wrapped accessor then reads or checks the column there.
 * Conversion, column name and column enum are delegated to the wrapped accessor, while the join
 * column comes from the link, which lets callers group proxies that share one related entity.
 * Proxies chain through connect, so a path of several links becomes nested proxies. The session
 * bean must be set through setAppSessionBean before the no-argument getValue is called, because
 * that method reads the bean's current entity.
 */
package com.tallarix.framework.beans;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.EnumDisplayType;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.ControlExceptionCheck;
import com.garritia.library.consts.ConstMethods;

public final class EntityAccessProxy<EntityType extends Entity, EntityTypeParent extends Entity, ColumnType>  implements EntityAccess<EntityType, ColumnType> {

	private TallarixAppSessionBean<EntityType> appSessionBean;

    private final EntityAccess<EntityTypeParent, ColumnType> entityAccess;
  private final EntityGetChild<EntityType, EntityTypeParent> entityGetChild;
  
    @Override
	public EntityGetChild<EntityType, EntityTypeParent> getEntityGetChild() {
		return entityGetChild;
	}

    /**
     * Package-private, so proxies are built within this package, for example by connect.
     */
    EntityAccessProxy(EntityAccess<EntityTypeParent, ColumnType> entityAccess, EntityGetChild<EntityType, EntityTypeParent> entityGetChild) { 
	this.entityAccess = entityAccess;
	this.entityGetChild = entityGetChild;
    }
    
	@Override
	public String getColumnLabel(CbadmUser cbadmUser) {
		if (isProxy()) {
			
		}
		return null;
	}

	    
   /**
     * Set value of column to object.
     * @param mValue - column value as text.
     * @param entityParent - entity that receives the value. 
     */
    @Override
    public final void setValue(String mValue, EntityType entityParent) { 
        ColumnType value = this.convert(mValue);
        this.setValueReal(value, entityParent);
    }

    /**
     * Setting value.
     * @param mValue - value
     * @param entityParent - entity that receives the value.
     */
    @Override
    public final void setValueObject(Object mValue, EntityType entityParent) {
        @SuppressWarnings("unchecked")
		ColumnType value = (ColumnType) mValue;
        this.setValueReal(value, entityParent);
    }
    
    
    
    @Override
	public void setValueReal(ColumnType value, EntityType entityParent) {
    	EntityTypeParent entityInner = entityGetChild.getValue(entityParent);
	}



	public final String convertDate(String columnValue) {
          String value = null;
          if (ConstMethods.isEmptyOrNull(columnValue))
        	  value = null;
          else 
        	  value = String.valueOf(columnValue);
          return value;
    }
    
    public final Double convertDouble(String columnValue) {
    	Double value = null;
          // Empty or null input yields 0.0 rather than null. Other text goes to
          // Double.parseDouble, whose NumberFormatException is not caught here.
          if (ConstMethods.isEmptyOrNull(columnValue))
        	  value = 0.0;
          else 
        	  value = Double.parseDouble(columnValue);
          return value;
    }

    public final Float convertFloat(String columnValue) {
    	Float value = null;
          if (ConstMethods.isEmptyOrNull(columnValue))
        	  value = (float) 0.0;
          else 
        	  value = Float.parseFloat(columnValue);
          return value;
    }

    public final Integer convertInteger(String columnValue) {
          Integer value = null;
          // Follows the same pattern as convertDouble: empty or null gives 0, otherwise
          // Integer.parseInt runs, so "12" gives 12 and "x" throws NumberFormatException.
          if (ConstMethods.isEmptyOrNull(columnValue))
        	  value = 0;
          else 
        	  value = Integer.parseInt(columnValue);
          return value;
    }
    
    
    
    public final Long convertLong(String columnValue) {
        Long value = null;
        // Empty or null gives 0L, so a blank id and id 0 read the same.
        if (ConstMethods.isEmptyOrNull(columnValue))
            value = 0L;
        else 
            value = Long.parseLong(columnValue);
        return value;
    }
    
    
    
    
    public final String convertString(String columnValue) {
    	return columnValue;
    }
        
    
    
    public final String convertTimestamp(String columnValue) {
        String value = null;
        if (ConstMethods.isEmptyOrNull(columnValue))
            value = null;
        else 
            value = String.valueOf(columnValue);
        return value;
    }
    
    
    
    /**
     * Checking if convert possible; a null value counts as convertible.
     * @param value - value to check.
     * @return boolean value - is valid?
     */
    @Override
    public boolean canConvert(String value) {
        boolean result = true;
        if (value != null) {
            try {
                // Conversion goes to the wrapped accessor. A null result or any exception marks
                // the text as not convertible, and the exception is handed to
                // ControlExceptionCheck.check instead of being rethrown.
                ColumnType result2 = this.convert(value);
                if (result2 == null) {
                    result = false;
                }
            } catch (Exception e) {
            	ControlExceptionCheck.check(e);
            	result = false;
            }
        }
        return result;
    }
    
    
    @Override
    public boolean isProxy() {
        // Always true, which makes ControlSetValue route this accessor to its join-column path.
        return true;
    }
	

    /**
     * Getting value as a string.
     * @return value converted to string
     */
    @Override
    public String getValue() {
        // appSessionBean must have been set through setAppSessionBean, and its current entity is
        // the row being read.
        EntityType entity = this.appSessionBean.getEntityCurrent();
        ColumnType result = getValueReal(entity);
        String value = result == null ? null : result.toString();
        return value;    
    
    }
    
    
    /**
     * Getting value from entity.
     * @param entity - tallarixEntity.
     * @return object value.
     */
    @Override
public final Object getValue(EntityType entity) {
      Object result = null;
      // A null entity returns null without touching the link.
      if (entity == null) {
          result = null;
      } else {
          result = getValueReal(entity);
      }
      return result;
    }


    
    /**
     * Get value as a string from entity.
     * @param entity - entity holding the value.
     * @return value converted to string.
     */
    @Override
    public String getValueFromEntity(EntityType entity) {
        ColumnType result = getValueReal(entity);
        return result == null ? null : result.toString();
    }

    @Override
	public ColumnType getValueReal(EntityType entity) {
		
		// A null entity, or an entity whose link yields no related entity, gives null. Otherwise
		// the wrapped accessor reads the related entity.
		Object result = null;
		if (entity == null) {
			result = null;
		}
		else {
			EntityTypeParent entityInner = entityGetChild.getValue(entity);
			if (entityInner == null) {

				
			}
			else {
				result = entityAccess.getValueReal(entityInner);
			}
			
			
		}
		
		// Unchecked cast back to ColumnType; the value comes from the wrapped accessor of the same
		// ColumnType.
		return (ColumnType) result;
	}

    
	@Override
	public ColumnType convert(String value) {
		return this.entityAccess.convert(value);
	}

	@Override
	public String getColumnName() {
		return this.entityAccess.getColumnName();
	}

	@Override
	public boolean isCellEditable(EntityType entity2) {
		boolean result;
		EntityTypeParent entityParent = entityGetChild.getValue(entity2);
		// With no related entity yet, the cell is editable; otherwise the wrapped accessor decides
		// for the related entity.
		if (entityParent == null) {
			result = true;	
		}
		else {
			result = entityAccess.isCellEditable(entityParent);
		}

		return result;
	}

	@Override
	public <V extends Entity> EntityAccess<V, ColumnType> connect(EntityGetChild<V, EntityType> entityGetChild2) {
		// The new proxy wraps this one. A V entity goes through entityGetChild2 to an EntityType,
		// then through this proxy's link to an EntityTypeParent, where the original accessor reads
		// the column.
		EntityAccess<V, ColumnType> entityAccessInner = new EntityAccessProxy<V, EntityType, ColumnType>(this, entityGetChild2);
		return entityAccessInner;
	}
	
	@Override
	public DatabaseColumnEnum getJoinDatabaseColumnEnum() {
		// Returns the link's column, not the displayed column; ControlSetValue uses it to set each
		// related entity once per row.
		DatabaseColumnEnum databaseColumnEnum = this.entityGetChild.getDatabaseColumnEnum();
		return databaseColumnEnum;
	}
	
	
	/**
	 * Only stored and returned here, and null until setEnumDisplayType is called.
	 */
	private EnumDisplayType enumDisplayType;
	
	@Override
	public final EnumDisplayType getEnumDisplayType() {
		return enumDisplayType;
	}
	
	@Override
	public final void setEnumDisplayType(EnumDisplayType enumDisplayType2) {
		this.enumDisplayType = enumDisplayType2;
		
	}

	@Override
	public DatabaseColumnEnum getDatabaseColumnEnum() {
		// Returns the displayed column of the wrapped accessor, which differs from the join column
		// of getJoinDatabaseColumnEnum.
		return entityAccess.getDatabaseColumnEnum();
	}

	@Override
	public TallarixAppSessionBean<EntityType> getAppSessionBean() {
		return this.appSessionBean;
	}

	@Override
	public void setAppSessionBean(TallarixAppSessionBean<EntityType> tallarixAppSessionBean) {
		this.appSessionBean = tallarixAppSessionBean; 
		
	}


}
