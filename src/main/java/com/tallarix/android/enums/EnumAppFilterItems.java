/*
 * Filter item type whose fixed number 10 becomes an item id under EnumDocumentItemTypeCustom.
 */
package com.tallarix.android.enums;

public enum EnumAppFilterItems {

	CATEGORIES(10);

	final int no;

	EnumAppFilterItems(int no) {
		this.no=no;
	}

	public int getNo() {
		return no;
	}


}
