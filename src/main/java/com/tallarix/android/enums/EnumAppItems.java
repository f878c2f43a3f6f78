/*
 * App item types, each with a fixed number that EnumDocumentItemTypeCustom places under a document
 * type's id.
 */
package com.tallarix.android.enums;

public enum EnumAppItems {

	REVIEWS(5),
	PERMISIONDESCR(6),
	RATINGSUM(7),
	DEVELOPEREMAIL(8),
	DEVELOPERPRIVACY(9),
	UPDATEDATE(10),
	REQUIRESANDROID(11),
	CONTENTRATING(12),
	VIDEOS(13);


	final int no;

	EnumAppItems(int no) {
		this.no=no;
	}

	public int getNo() {
		return no;
	}

}
