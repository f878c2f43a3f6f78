/*
 * Combines a document type with an item number taken from a raw int, an EnumAppItems entry or an
 * EnumAppFilterItems entry, and derives one numeric id from both.
 */
package com.tallarix.android.enums;

public class EnumDocumentItemTypeCustom implements EnumDocumentItemType {
	public EnumDocumentItemTypeCustom(int id, EnumDocumentType enumDocumentType) {
		super();
		this.id=(long)id;
		this.enumDocumentType = enumDocumentType;
	}
	
	public EnumDocumentItemTypeCustom(EnumAppItems enumAppItems, EnumDocumentType enumDocumentType) {
		super();
		this.id=(long)enumAppItems.getNo();
		this.enumDocumentType = enumDocumentType;
	}
	
	public EnumDocumentItemTypeCustom(EnumAppFilterItems enumAppFilterItems, EnumDocumentType enumDocumentType) {
		super();
		this.id=(long)enumAppFilterItems.getNo();
		this.enumDocumentType = enumDocumentType;
	}
	
	@Override
	public EnumDocumentType getEnumDocumentType() {
		return enumDocumentType;
	}
	
	@Override
	public Long getId() {
		return id;
	}
	
	@Override
	public String getIdFull() {
		// String form of getIdFullAsLong, so both always agree.
		return getIdFullAsLong().toString();
	}
	
	/**
	 * Example: document type id 3 with REVIEWS (5) gives 3*1000000+5 = 3000005. Item numbers of a
	 * million or more would run into the next type's range. UPDATEDATE and CATEGORIES both carry
	 * 10, so they give the same value for one type.
	 */
	@Override
	public Long getIdFullAsLong() {
		return getEnumDocumentType().getId()*1000000L+getId();
	}

	final private Long id;

	final private EnumDocumentType enumDocumentType;
	


}
