/*
 * Builds the read-only description of a group screen from a ControlFilterGroup. describeGroup
 * creates a DocumentTypeDesc keyed by the group type with the toolbar hidden, then adds a message
 * field and five heading fields. Next come a Groups item, whose field points at the filter service
 * and type, and a Subgroups item, whose field points at the group service and type. The shared
 * error and source fields end it.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumDocumentType;

public class CommandDescribeGroup {
	/**
	 * Sizes step down from large to medium to unstated. COL1 and COL2 use the large title style,
	 * COL3 and COL4 the H2 style, and COL5 and COL6 the H3 style.
	 */
	private static final String STYLE_MESSAGE_TITLE = "text-align:center;font-size:large;padding:0,2,0,2;color:label;";
	private static final String STYLE_MESSAGE_TITLE_H2 = "text-align:center;font-size:medium;padding:0,2,0,2;";
	private static final String STYLE_MESSAGE_TITLE_H3 = "text-align:center;padding:0,2,0,2;";
	/**
	 * The group and subgroup item styles are equal strings held as separate constants, so either
	 * can change without affecting the other.
	 */
	private static final String STYLE_GROUP_ITEM_GROUP = "text-align:center;font-size:medium;padding:0,5,0,5;";
	private static final String STYLE_GROUP_ITEM_SUBGROUP = "text-align:center;font-size:medium;padding:0,5,0,5;";

	public DocumentTypeDesc describeGroup(ControlFilterGroup controlFilterGroup) {
		EnumDocumentType typeGroup = controlFilterGroup.getTypeGroup();
		EnumDocumentType typeFilter = controlFilterGroup.getTypeFilter();
		DocumentTypeDesc documentTypeGroup = new DocumentTypeDesc();
		documentTypeGroup.setLabel(controlFilterGroup.getLabelGroup());
		documentTypeGroup.setId(typeGroup.getId());
		documentTypeGroup.setEditable(false);
		documentTypeGroup.setShowlabel(true);
		documentTypeGroup.setShowfieldlabel(true);
		documentTypeGroup.setHideToolbar(true);
		String labelMessage = controlFilterGroup.getLabelMessage();

		addMessage(
				documentTypeGroup, labelMessage);
		addFieldGroupOrMessage(
				documentTypeGroup, "COL2", "Group 1", STYLE_MESSAGE_TITLE);
		addFieldGroupOrMessage(
				documentTypeGroup, "COL3", "Group 2", STYLE_MESSAGE_TITLE_H2);
		addFieldGroupOrMessage(
				documentTypeGroup, "COL4", "Group 3", STYLE_MESSAGE_TITLE_H2);
		addFieldGroupOrMessage(
				documentTypeGroup, "COL5", "Group 4", STYLE_MESSAGE_TITLE_H3);
		addFieldGroupOrMessage(
				documentTypeGroup, "COL6", "Group 5", STYLE_MESSAGE_TITLE_H3);

		
		// The Groups item's COL1 field is bound to getServiceForFilter and the filter type id. The
		// Subgroups item below uses the group service and the group's own type id instead.
		long itemTypeGroup = controlFilterGroup.getItemTypeGroup().getIdFullAsLong();
		ItemDesc itemDescGroup = ControlFilterGroup.createItemCommon(
				documentTypeGroup, itemTypeGroup, "Groups", 
				false, true, false);

		
		addFieldGroupGroup(itemDescGroup, 
				typeFilter, controlFilterGroup);

		
		long itemTypeGroupSubgroup = controlFilterGroup.getItemTypeGroupSubgroup().getIdFullAsLong();
		ItemDesc itemDescSubgroup = ControlFilterGroup.createItemCommon(
				documentTypeGroup, itemTypeGroupSubgroup, "Subgroups", 
				false, true, false);
		
		addFieldGroupSubgroup(itemDescSubgroup, typeGroup, controlFilterGroup);

		controlFilterGroup.addFieldError(
				documentTypeGroup);
		
		controlFilterGroup.addFieldSource(
				documentTypeGroup);

		return documentTypeGroup;
	}
	
	/**
	 * Protected, so a subclass of this command can change how the COL1 message field is added. By
	 * default it uses the large title style.
	 */
	protected void addMessage(
			DocumentTypeDesc documentTypeGroup, String labelMessage) {
		addFieldGroupOrMessage(
				documentTypeGroup, "COL1", labelMessage, STYLE_MESSAGE_TITLE);
	}

	/**
	 * Shared builder for the message and heading fields: visible, plain text, translated, not
	 * editable and without a separate label.
	 */
	private void addFieldGroupOrMessage(DocumentTypeDesc documentTypeGroup, String id, String labelMessage, String style) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeGroup.addFieldDesc(
				fieldDesc);
		fieldDesc.setId(id);
		fieldDesc.setLabel(labelMessage);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(false);
		fieldDesc.setStyle(style);
		fieldDesc.setPlainText(true);
		fieldDesc.setForceTranslate(true);
	}

	/**
	 * Both item field builders create COL1 labelled Grupa and differ only in service, doc type and
	 * style constant.
	 */
	private void addFieldGroupSubgroup(
			ItemDesc itemDescGroup, EnumDocumentType typeGroup, ControlFilterGroup controlFilterGroup) {
		FieldDesc fieldDesc = new FieldDesc();
		itemDescGroup.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL1");
		fieldDesc.setLabel("Grupa");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);

		fieldDesc.setService(controlFilterGroup.getServiceForGroup());
		String idGroup = typeGroup.getIdAsString();
		fieldDesc.setDocType(idGroup);
		fieldDesc.setStyle(STYLE_GROUP_ITEM_SUBGROUP);
		fieldDesc.setPlainText(true);
		fieldDesc.setForceTranslate(true);
	}

	private void addFieldGroupGroup(
			ItemDesc itemDescGroup, EnumDocumentType typeFilter, ControlFilterGroup controlFilterGroup) {
		FieldDesc fieldDesc = new FieldDesc();
		itemDescGroup.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL1");
		fieldDesc.setLabel("Grupa");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);

		fieldDesc.setService(controlFilterGroup.getServiceForFilter());
		String idFilter = typeFilter.getIdAsString();
		fieldDesc.setDocType(idFilter);
		fieldDesc.setStyle(STYLE_GROUP_ITEM_GROUP);
		fieldDesc.setPlainText(true);
		fieldDesc.setForceTranslate(true);
	}

}
