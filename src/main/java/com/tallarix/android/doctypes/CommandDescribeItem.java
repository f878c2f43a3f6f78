/*
 * Builds the item list description for a ControlFilterGroup: a DocumentTypeDesc keyed by the item
 * type, with its items supplied by the subclass through addItemsForItem. These are followed by the
 * paging item from CommandDescribeFilter and by the shared error and source fields.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumDocumentType;

public class CommandDescribeItem {

	public DocumentTypeDesc describeItem(ControlFilterGroup controlFilterGroup) {

		EnumDocumentType typeItem = controlFilterGroup.getTypeItem();

		DocumentTypeDesc documentTypeItem = new DocumentTypeDesc();
		documentTypeItem.setLabel(controlFilterGroup.getLabelFilter());
		documentTypeItem.setId(typeItem.getId());
		documentTypeItem.setEditable(false);
		documentTypeItem.setShowlabel(true);
		documentTypeItem.setShowfieldlabel(true);
		documentTypeItem.setShare(true);
		// The favorite-by-type flag comes from the subclass.
		documentTypeItem.setFavoritebytype(
				controlFilterGroup.isFavoriteByType());

		controlFilterGroup.addItemsForItem(
				documentTypeItem);
		
		CommandDescribeFilter.createFilterPaging(documentTypeItem, controlFilterGroup);

		controlFilterGroup.addFieldError(
				documentTypeItem);

		controlFilterGroup.addFieldSource(
				documentTypeItem);

		return documentTypeItem;
	}

}
