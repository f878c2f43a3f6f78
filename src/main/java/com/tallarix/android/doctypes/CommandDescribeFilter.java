/*
 * Builds the read-only description of a filter screen from the settings a ControlFilterGroup
 * subclass supplies. describeFilter creates a DocumentTypeDesc keyed by the filter type id. It
 * then appends fields and items through the private helpers in a fixed sequence, asking the
 * ControlFilterGroup for labels, services, item types and subclass-specific filter fields.
 * CommandDescribeItem also calls the static createFilterPaging, so both screens get the same
 * four-button paging item. No state is kept between calls, and each call returns a new
 * description.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumAppFilterItems;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentItemTypeCustom;
import com.tallarix.android.enums.EnumDocumentType;

public class CommandDescribeFilter {
	/**
	 * Used only by the COL1 title field from addFieldFilterTitle.
	 */
	private static final String STYLE_FILTER_TITLE = "text-align:center;font-size:large;padding:0,2,0,2;color:label;";

	/**
	 * Fields are added in call order: COL1 title, hidden COL5 to COL8, COL2 page, COL4 search,
	 * COL3 sort, then COL19 error and COL20 source. Items are added in the order Filters, Pages,
	 * Search, Categories, so reordering these calls changes the order they are appended in.
	 */
	public DocumentTypeDesc describeFilter(ControlFilterGroup controlFilterGroup) {
		EnumDocumentType typeFilter = controlFilterGroup.getTypeFilter();
		EnumDocumentType  typeItem = controlFilterGroup.getTypeItem();

		DocumentTypeDesc documentTypeFilter = new DocumentTypeDesc();
		documentTypeFilter.setLabel(controlFilterGroup.getLabelFilter());
		documentTypeFilter.setId(typeFilter.getId());
		documentTypeFilter.setEditable(false);
		documentTypeFilter.setShowlabel(true);
		documentTypeFilter.setShowfieldlabel(true);
		documentTypeFilter.setShare(true);

		addFieldFilterTitle(
				documentTypeFilter);
		
		// Four fields that sit on the document but are neither shown nor editable, with labels
		// forced through translation.
		addFieldFilterCommon(documentTypeFilter, "COL5", "FilterVrednost");
		addFieldFilterCommon(documentTypeFilter, "COL6", "StranaVrednost");
		addFieldFilterCommon(documentTypeFilter, "COL7", "SortiranjeVrednost");
		addFieldFilterCommon(documentTypeFilter, "COL8", "PretragaUkljucena");

		createFilterValues(
				typeItem, documentTypeFilter, controlFilterGroup);
		createFilterPaging(
				documentTypeFilter, controlFilterGroup);

		addFieldFilterPage(
				documentTypeFilter);
		addFieldFilterSearch(
				documentTypeFilter);
		createFilterSearch(
				documentTypeFilter, controlFilterGroup);

		addFieldFilterSort(
				documentTypeFilter);
		// The Categories item id combines the CATEGORIES app item with this group's filter type,
		// so each filter type gets its own id. The Long is unboxed when passed to
		// createItemCommon, which throws NullPointerException if getIdFullAsLong returns null.
		EnumDocumentItemTypeCustom enumDocumentItemType = new EnumDocumentItemTypeCustom(EnumAppFilterItems.CATEGORIES, controlFilterGroup.getTypeFilter());
		Long idFull = enumDocumentItemType.getIdFullAsLong();
		
		ControlFilterGroup.createItemCommon(documentTypeFilter,
				idFull, "Categories",
				false, true, false);

		controlFilterGroup.addFieldError(
				documentTypeFilter);

		controlFilterGroup.addFieldSource(
				documentTypeFilter);

		return documentTypeFilter;
	}

	/**
	 * The Search item is bound to the filter service and filter type id, lays out one field per
	 * row and is placed at the bottom. Its one visible field, COL1, shows the subclass's search
	 * label without a separate label.
	 */
	private void createFilterSearch(
			DocumentTypeDesc documentTypeFilter, ControlFilterGroup controlFilterGroup) {
		ItemDesc itemDesc = ControlFilterGroup.createItemCommon(
				documentTypeFilter, 
				controlFilterGroup.getItemTypeFilterSearch().getIdFullAsLong(), "Search", 
				false, true, false);
		itemDesc.setFieldperrow(true);
		itemDesc.setService(controlFilterGroup.getServiceForFilter());
		itemDesc.setServiceDocType(controlFilterGroup.getTypeFilter().getIdAsString());
		itemDesc.setSenddata("5,6,7,4,8");
		itemDesc.setStyle("senddata:document;");
		itemDesc.setBottom(true);
		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL1");
		fieldDesc.setLabel(controlFilterGroup.getLabelFilterSearch());
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		fieldDesc.setStyle("text-align:center;font-size:medium;padding:0,5,0,5");
		fieldDesc.setForceTranslate(true);
	}

	/**
	 * COL4 is the only field on the filter description marked editable; like the page and sort
	 * fields it is placed at the bottom.
	 */
	private void addFieldFilterSearch(
			DocumentTypeDesc documentTypeFilter) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeFilter.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL4");

		fieldDesc.setLabel("Search");
		fieldDesc.setEditable(true);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		fieldDesc.setStyle("text-align:center;padding:0,2,0,2;");
		
		fieldDesc.setBottom(true);
	}

	/**
	 * Same settings as the search field, except that it is not editable. The page field also
	 * differs, by its padding value.
	 */
	private void addFieldFilterSort(
			DocumentTypeDesc documentTypeFilter) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeFilter.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL3");
		fieldDesc.setLabel("Sort");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		fieldDesc.setStyle("text-align:center;padding:0,2,0,2;");
		fieldDesc.setBottom(true);
	}

	private void addFieldFilterPage(
			DocumentTypeDesc documentTypeFilter) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeFilter.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL2");
		fieldDesc.setLabel("Page");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		fieldDesc.setStyle("text-align:center;padding:0,2,0,15;");
		
		fieldDesc.setBottom(true);
	}

	/**
	 * This is public and static so CommandDescribeItem can reuse it. It always uses the bottom
	 * paging item type and adds four visible fields, COL1 to COL4, in that order. Each one is
	 * bound to the filter service and filter type, even when attached to the item description.
	 */
	public static void createFilterPaging(
			DocumentTypeDesc documentTypeFilter, 
			ControlFilterGroup controlFilterGroup
			) {

		EnumDocumentItemType enumDocumentItemType = controlFilterGroup.getItemTypeFilterPagingBottom();
		
		ItemDesc itemDesc = ControlFilterGroup.createItemCommon(
				documentTypeFilter, 
				enumDocumentItemType.getIdFullAsLong(), "Pages", 
				false, true, false);

		addPagingField(
				itemDesc, "COL1", "First", controlFilterGroup);
		addPagingField(
				itemDesc, "COL2", "Prethodna", controlFilterGroup);
		addPagingField(
				itemDesc, "COL3", "Sledeca", controlFilterGroup);
		addPagingField(
				itemDesc, "COL4", "Zadnja", controlFilterGroup);
	}

	/**
	 * Adds one visible paging field through addItemFieldCommonShowable, then points it at the
	 * filter service and filter type id.
	 */
	private static void addPagingField(
			ItemDesc itemDesc, 
			String colPagingId, 
			String colPagingName, 
			ControlFilterGroup controlFilterGroup) {
		FieldDesc fieldDescr = ControlFilterGroup.addItemFieldCommonShowable(
				itemDesc, colPagingId, colPagingName);

		fieldDescr.setService(controlFilterGroup.getServiceForFilter());
		fieldDescr.setDocType(controlFilterGroup.getTypeFilter().getIdAsString());
		
	}

	/**
	 * The Filters item uses the item service with the item type id as its service doc type,
	 * senddata "1", and one field per row. The subclass's own fields from addItemsForFilter always
	 * follow the common ID, DTID, SEQID fields and the hidden COL1 Id field.
	 */
	private void createFilterValues(
			EnumDocumentType typeItem, 
			DocumentTypeDesc documentTypeFilter, 
			ControlFilterGroup controlFilterGroup) {
		ItemDesc itemDescFilterValues = ControlFilterGroup.createItemCommon(
				documentTypeFilter, 
				controlFilterGroup.getItemTypeFilter().getIdFullAsLong(), "Filters", 
				false, true, false);

		itemDescFilterValues.setService(controlFilterGroup.getServiceForItem());
		String idAsString = typeItem.getIdAsString();
		itemDescFilterValues.setServiceDocType(idAsString);
		itemDescFilterValues.setSenddata("1");

		itemDescFilterValues.setFieldperrow(true);
		ControlFilterGroup.addItemFieldCommon(
				itemDescFilterValues, 
				"COL1", "Id");
		controlFilterGroup.addItemsForFilter(
				itemDescFilterValues);
	}

	/**
	 * Used for COL5 to COL8.
	 */
	private void addFieldFilterCommon(
			DocumentTypeDesc documentTypeDesc, String idField, String labelField) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(idField);
		fieldDesc.setLabel(labelField);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(false);
		fieldDesc.setShowlabel(false);
		fieldDesc.setForceTranslate(true);
	}

	/**
	 * Visible COL1 title with the fixed label Filter, centered by STYLE_FILTER_TITLE and
	 * translated.
	 */
	private void addFieldFilterTitle(
			DocumentTypeDesc documentTypeFilter) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeFilter.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL1");
		fieldDesc.setLabel("Filter");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		fieldDesc.setStyle(STYLE_FILTER_TITLE);
		fieldDesc.setForceTranslate(true);
	}

}
