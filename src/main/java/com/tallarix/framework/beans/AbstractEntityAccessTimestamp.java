package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Abstract entity access for timestamp columns.
 * 
 * @param <EntityType>
 *            : type of entity that will be accessed.
 */
public abstract class AbstractEntityAccessTimestamp<EntityType extends Entity> extends AbstractEntityAccess<EntityType, String> {

	/** Column as Database column */
	private DatabaseColumnEnum columnEnum;

	/**
	 * @return columnEnum.
	 */
	@Override
	public final DatabaseColumnEnum getDatabaseColumnEnum() {
		return this.columnEnum;
	}

	/**
	 * @param columnEnum
	 *            .
	 */
	public AbstractEntityAccessTimestamp(DatabaseColumnEnum columnEnum) {
		// The column can be null here; getColumnName would then throw.
		this.columnEnum = columnEnum;
	}

	/***/
	@Override
	public final String getColumnName() {
		return getDatabaseColumnEnum().getColumnName();
	}

	/***/
	@Override
	public final String convert(String value) {
		// No timestamp parsing happens; empty text becomes null, anything else is kept as is.
		return convertTimestamp(value);
	}
}
