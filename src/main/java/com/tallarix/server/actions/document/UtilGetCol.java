/*
 * Supplies a column value by its index; callers implement it over their own row data.
 */
package com.tallarix.server.actions.document;

public abstract class UtilGetCol {
	public abstract String getValue(final Integer colIndex);
}
