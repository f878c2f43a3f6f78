/*
 * Abstract base that holds the settings for three related document types (group, filter and item)
 * and offers shared builders for their descriptions. Subclasses supply the type enums, item types,
 * labels, service names and extra filter and item fields through the abstract methods. The
 * describe methods pass this object to CommandDescribeGroup, CommandDescribeFilter and
 * CommandDescribeItem, which call back into it. The short describe methods return small
 * DocumentType entries, and the static helpers build the item and field descriptions all three
 * commands use.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public abstract class ControlFilterGroup {
	private static final String STYLE_ERROR = "";

	/**
	 * Builds the group, filter and item descriptions in that order.
	 */
	public void describeFilterGroup() {

		describeGroup();

		describeFilter();

		describeItem();

	}

	/**
	 * The three short entries differ by type, label, service and show flag: only the group entry
	 * is shown. All three use the type id string as filename, with no service list and no
	 * favorites.
	 */
	public DocumentType describeGroupShort() {

		DocumentType documentType = new DocumentType();
		documentType.setId(getTypeGroup().getId());
		documentType.setLabel(getLabelGroup());
		documentType.setFilename(getTypeGroup().getIdAsString());
		documentType.setShow(true);

		documentType.setService(getServiceForGroup());
		documentType.setServicelist(false);
		documentType.setNofavorites(true);

		return documentType;
	}

	public DocumentType describeFilterShort() {

		DocumentType documentType = new DocumentType();
		documentType.setId(getTypeFilter().getId());
		documentType.setLabel(getLabelFilter());
		documentType.setFilename(getTypeFilter().getIdAsString());
		documentType.setShow(false);
		
		documentType.setService(getServiceForFilter());
		documentType.setServicelist(false);
		documentType.setNofavorites(true);

		return documentType;
	}

	public DocumentType describeItemShort() {

		DocumentType documentType = new DocumentType();
		documentType.setId(getTypeItem().getId());
		documentType.setLabel(getLabelItem());
		documentType.setFilename(getTypeItem().getIdAsString());
		documentType.setShow(false);
		documentType.setService(getServiceForItem());
		documentType.setServicelist(false);
		documentType.setNofavorites(true);

		return documentType;
	}
	
	/**
	 * Each describe method creates a new command object and returns a new DocumentTypeDesc per
	 * call.
	 */
	public DocumentTypeDesc describeItem() {
		CommandDescribeItem commandDescribeItem = new CommandDescribeItem();
		return commandDescribeItem.describeItem(this);
	}

	public DocumentTypeDesc describeFilter() {
		CommandDescribeFilter commandDescribeFilter = new CommandDescribeFilter();
		return commandDescribeFilter.describeFilter(this);
	}

	public DocumentTypeDesc describeGroup() {
		CommandDescribeGroup commandDescribeGroup = new CommandDescribeGroup();
		return commandDescribeGroup.describeGroup(this);

	}

	protected abstract String getLabelSource();

	protected abstract String getLabelError();

	protected abstract void addItemsForItem(DocumentTypeDesc documentTypeDesc);

	protected abstract void addItemsForFilter(ItemDesc itemDesc);

	protected abstract String getLabelItem();

	protected abstract String getServiceForFilter();

	protected abstract String getServiceForItem();

	public abstract EnumDocumentItemType getItemTypeFilterPagingBottom();

	public abstract EnumDocumentItemType getItemTypeFilterPagingTop();

	protected abstract String getLabelFilterSearch();

	protected abstract String getLabelMessage();

	protected abstract String getLabelGroup();

	protected abstract String getLabelFilter();

	public abstract EnumDocumentType getTypeFilter();

	public abstract EnumDocumentType getTypeItem();

	public abstract EnumDocumentType getTypeGroup();

	public abstract EnumDocumentItemType getItemTypeFilterSearch();

	public abstract EnumDocumentItemType getItemTypeGroup();
	public abstract EnumDocumentItemType getItemTypeGroupSubgroup();
	public abstract EnumDocumentItemType getItemTypeFilter();

	protected abstract String getServiceForGroup();

	/**
	 * The source field COL20 is visible, plain text, with its label on the same row, the class
	 * sourceclass and placement at the bottom. Every command appends it last.
	 */
	void addFieldSource(
			DocumentTypeDesc documentTypeDesc) {

		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL20");
		fieldDesc.setLabel(getLabelSource());
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(true);
		fieldDesc.setClassName("sourceclass");
		fieldDesc.setBottom(true);
		fieldDesc.setLabelInSameRow(true);

		fieldDesc.setPlainText(true);
	}

	/**
	 * Every command adds the error field COL19 just before the source field, with a label from the
	 * subclass.
	 */
	void addFieldError(
			DocumentTypeDesc documentTypeDesc) {

		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL19");
		fieldDesc.setLabel(getLabelError());
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(true);
		fieldDesc.setStyle(STYLE_ERROR);

		fieldDesc.setPlainText(true);
	}

	/**
	 * Adds an item description to the document type, together with the
	 * hidden ID, DTID and SEQID fields every item carries.
	 */
	public static ItemDesc createItemCommon(DocumentTypeDesc documentTypeDesc, long id, String label, boolean showall, boolean showlabel, boolean showfieldlabel) {
		// Every caller in this package passes showall false, showlabel true and showfieldlabel
		// false. The hidden ID, DTID and SEQID fields are added before anything else the caller
		// adds to the item.
		ItemDesc itemDesc = new ItemDesc();
		documentTypeDesc.addItemDesc(itemDesc);
		itemDesc.setId(id);
		itemDesc.setLabel(label);

		itemDesc.setShowAll(showall);
		itemDesc.setShowlabel(showlabel);
		itemDesc.setShowfieldlabel(showfieldlabel);
		addItemFieldCommon(itemDesc, "ID", "Item Id");
		addItemFieldCommon(itemDesc, "DTID", "Doctype Id");
		addItemFieldCommon(itemDesc, "SEQID", "No");
		return itemDesc;
	}

	/**
	 * Hidden, non-editable field, returned so callers can configure it further.
	 */
	public static FieldDesc addItemFieldCommon(ItemDesc itemDesc, String idField, String labelField) {
		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(idField);
		fieldDesc.setLabel(labelField);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(false);
		return fieldDesc;
	}

	/**
	 * Visible counterpart of addItemFieldCommon, package-private and used for the paging fields.
	 */
	static FieldDesc addItemFieldCommonShowable(ItemDesc itemDesc, String colId, String colName) {
		FieldDesc fieldDescr = new FieldDesc();
		itemDesc.addFieldDesc(fieldDescr);
		fieldDescr.setId(colId);
		fieldDescr.setLabel(colName);
		fieldDescr.setEditable(false);
		fieldDescr.setShowable(true);
		return fieldDescr;
	}

	/**
	 * CommandDescribeItem reads this to set the item description's favorite-by-type flag.
	 */
	public abstract boolean isFavoriteByType();

}
