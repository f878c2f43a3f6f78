package com.tallarix.android.enums;

/**
 * Describes an item type scoped to a document type; getIdFullAsLong joins both ids into one number.
 */
public interface EnumDocumentItemType {
	
	public EnumDocumentType getEnumDocumentType();
	
	public Long getId();
	
	public String getIdFull();
	
	public Long getIdFullAsLong();

	
	

}
