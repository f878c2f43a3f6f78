package com.tallarix.framework.beans;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.EnumDisplayType;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.ControlExceptionCheck;
import com.garritia.library.consts.ConstMethods;

/**
 * Abstract class from which java beans which will be bound into list in swing components are derived.
 * 
 * @param <EntityType>: type of entity that will be accessed.
 * @param <ColumnType>: type of the value that will be accessed.
 */
public abstract class AbstractEntityAccess<EntityType extends Entity, ColumnType> implements EntityAccess<EntityType, ColumnType> {

	/**
	 * 
	 */
	private TallarixAppSessionBean<EntityType> appSessionBean;

	/**
	 * 
	 */
	private EnumDisplayType enumDisplayType;

	/**
	 * Method that checks if the value of type {@link String} can be converted into the actual column (attribute of entity).
	 * A null value is considered convertible.
	 * 
	 * @see com.tallarix.framework.interfaces.beans.EntityAccess#canConvert(String)
	 */
	@Override
	public boolean canConvert(String sourceValue) {
		// preset the function return value.
		boolean canConvert = true;

		// Null is treated as convertible without calling convert.
		if (sourceValue != null) {
			try {
				ColumnType convertedValue = convert(sourceValue);

				// A conversion that returns null also counts as not convertible.
				canConvert = convertedValue != null;
			} catch (Exception e) {
				// Any exception means not convertible; it is passed to the check first.
				ControlExceptionCheck.check(e);

				// it cannot be converted
				canConvert = false;
			}
		}

		return canConvert;
	}

	/**
	 * Creates an access to the same column, reached over the child entity.
	 * 
	 * @param <V>
	 *            .
	 * @param entityGetChild
	 *            .
	 * @return connected.
	 */
	@Override
	public <V extends Entity> EntityAccess<V, ColumnType> connect(EntityGetChild<V, EntityType> entityGetChild) {
		EntityAccess<V, ColumnType> entityAccessInner = new EntityAccessProxy<V, EntityType, ColumnType>(this, entityGetChild);

		return entityAccessInner;
	}

	/**
	 * Returns null for an empty value, otherwise the value itself.
	 * 
	 * @param value
	 *            .
	 * @return value.
	 */
	public final String convertDate(String value) {
		// Empty or null gives null; any other text is returned unchanged, with no date parsing.
		return ConstMethods.isEmptyOrNull(value) ? null : String.valueOf(value);
	}

	/***/
	public final Double convertDouble(String value) {
		// Empty or null gives 0.0; malformed text throws NumberFormatException, which canConvert
		// reports as false.
		return ConstMethods.isEmptyOrNull(value) ? 0 : Double.parseDouble(value);
	}

	/***/
	public final Float convertFloat(String value) {
		return ConstMethods.isEmptyOrNull(value) ? 0.0f : Float.parseFloat(value);
	}

	/***/
	public final Integer convertInteger(String value) {
		// Empty maps to 0, so an empty cell and an explicit 0 cannot be told apart after
		// conversion.
		return ConstMethods.isEmptyOrNull(value) ? 0 : Integer.parseInt(value);
	}

	/***/
	public final Long convertLong(String value) {
		// Empty or null gives 0; text outside the long range throws NumberFormatException.
		return ConstMethods.isEmptyOrNull(value) ? Long.valueOf(0L) : Long.parseLong(value);
	}

	/***/
	public final String convertString(String value) {
		// Here is no conversion because this is already String value.
		return value;
	}

	/**
	 * Returns null for an empty value, otherwise the value itself.
	 * 
	 * @param value
	 *            .
	 * @return value.
	 */
	public final String convertTimestamp(String value) {
		return ConstMethods.isEmptyOrNull(value) ? null : String.valueOf(value);
	}

	/**
	 * @return session.
	 */
	@Override
	public TallarixAppSessionBean<EntityType> getAppSessionBean() {
		return this.appSessionBean;
	}

	/**
	 * This method can be overriden in lower levels (implementations).
	 * 
	 * @param cbadmUser
	 *            .
	 * @return column label
	 */
	@Override
	public String getColumnLabel(CbadmUser cbadmUser) {
		// Empty branch; null is returned whether or not this is a proxy.
		if (isProxy()) {

		}
		return null;
	}

	/**
	 * 
	 */
	@Override
	public <EntityTypeParent2 extends Entity> EntityGetChild<EntityType, EntityTypeParent2> getEntityGetChild() {
		return null;
	}

	/**
	 * @return displayType
	 */
	@Override
	public final EnumDisplayType getEnumDisplayType() {
		return this.enumDisplayType;
	}

	/**
	 * For non-proxy it returns null.
	 */
	@Override
	public DatabaseColumnEnum getJoinDatabaseColumnEnum() {
		return null;
	}

	/**
	 * This method returns a {@link String} value of this data provider.
	 * 
	 * @return value.
	 */
	@Override
	public String getValue() {
		// Requires setAppSessionBean to have been called; otherwise this throws
		// NullPointerException. A null current entity is passed on to getValueReal.
		EntityType entityCurrent = this.appSessionBean.getEntityCurrent();
		ColumnType value = getValueReal(entityCurrent);
		return value == null ? null : value.toString();
	}

	/**
	 * This method returns an object value of the bean corresponding to this data provider.
	 * 
	 * @param entity
	 *            : entity corresponding to the row of the table represented by this session bean.
	 * @return value.
	 */
	@Override
	public final Object getValue(EntityType entity) {
		// Unlike getValueFromEntity, a null entity gives null here without calling getValueReal.
		return entity != null ? getValueReal(entity) : null;
	}

	/**
	 * This method returns a {@link String} value of the class attribute corresponding to this java bean.
	 * 
	 * @param entity
	 *            : entity corresponding to the row of the table represented by this session bean.
	 * @return value.
	 */
	@Override
	public String getValueFromEntity(EntityType entity) {
		ColumnType value = getValueReal(entity);
		return value == null ? null : value.toString();
	}

	/**
	 * Every cell is editable by default.
	 * 
	 * @param entity
	 *            .
	 * @return value.
	 */
	@Override
	public boolean isCellEditable(EntityType entity) {
		return true;
	}

	/***/
	@Override
	public boolean isProxy() {
		return false;
	}

	/**
	 * @param appSessionBean
	 *            .
	 */
	@Override
	public void setAppSessionBean(TallarixAppSessionBean<EntityType> appSessionBean) {
		this.appSessionBean = appSessionBean;
	}

	/**
	 * @param enumDisplayType
	 *            .
	 */
	@Override
	public final void setEnumDisplayType(EnumDisplayType enumDisplayType) {
		this.enumDisplayType = enumDisplayType;
	}

	/**
	 * This method sets a String value to the class attribute corresponding to this java bean.
	 * 
	 * @param value
	 *            : value to set.
	 * @param entity
	 *            : entity corresponding to the row of the table represented by this session bean.
	 */
	@Override
	public final void setValue(String value, EntityType entity) {
		// The string is converted first, so a conversion error leaves the entity unchanged.
		ColumnType valueCasted = convert(value);
		setValueReal(valueCasted, entity);
	}

	/**
	 * This method sets an object value to the class attribute corresponding to this java bean.
	 * 
	 * @param value
	 *            : value to set.
	 * @param entity
	 *            : entity corresponding to the row of the table represented by this session bean.
	 */
	@Override
	public final void setValueObject(Object value, EntityType entity) {
		// Unchecked cast: a value of the wrong type is not caught here but only when setValueReal
		// or a later reader uses it.
		ColumnType valueCasted = (ColumnType) value;
		setValueReal(valueCasted, entity);
	}
}
