/*
 * Adapts an Android Cursor to EntityAccessSource, returning the string at a column index of the
 * cursor's current row.
 */
package com.tallarix.android.db;

import android.database.Cursor;

import com.tallarix.framework.interfaces.beans.EntityAccessSource;

final class EntityAccessSourceFromCursor implements EntityAccessSource {
	
	private final Cursor cursor;
	
	EntityAccessSourceFromCursor(Cursor cursor) {
		this.cursor = cursor;
	}

	@Override
	public String getValue(int indexSimpleColumn) {
		return cursor.getString(indexSimpleColumn);
	}

}
