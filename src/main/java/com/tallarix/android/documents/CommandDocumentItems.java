/*
 * Places item sections of a document on screen, choosing between read-only IncrItemsView
 * components and editable IncrItemsEdit components. Each created component is initialised,
 * recorded in a list the caller supplies, and then added to the layout, in that order. One
 * addItems overload builds a table for a master item with its fields and nested items. The other
 * walks the document type's items and picks view or edit mode per item.
 */
package com.tallarix.android.documents;

import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.control.ControlAndroidComponents;

import java.util.List;

public class CommandDocumentItems {
	/**
	 * TableLayout is a LinearLayout, so the same table holds the master's fields and is also
	 * passed as the parent of the nested item views.
	 */
	public static void addItems(final LinearLayout linearLayoutDocument, final DocumentTypeDesc documentTypeDesc, final ItemDesc itemDescMaster, final VisionActivityDocument visionActivityDocument, final Components parentComponentsItems) {
		TableLayout tableLayout = ControlAndroidComponents.createTableLayoutItems(visionActivityDocument.getVisionActivity());
		linearLayoutDocument.addView(tableLayout);
		
		List<FieldDesc> listFieldDesc = itemDescMaster.getListFieldDesc();
		int offsetId = 1;
		boolean showlabel = itemDescMaster.isShowlabel();
		for(FieldDesc fieldDesc : listFieldDesc) {
			CommandDocumentField.addField(visionActivityDocument, documentTypeDesc, fieldDesc, tableLayout, true, false, false, offsetId++, parentComponentsItems, null, false, showlabel);
		}
		// The descriptor goes to the document layout, below the table rather than into it, and
		// takes the number after the last field.
		CommandDocumentField.addDescriptorField(visionActivityDocument, documentTypeDesc, linearLayoutDocument, false, offsetId++, parentComponentsItems);

		List<ItemDesc> listItemDesc = itemDescMaster.getListItemDesc();
		for(ItemDesc itemDesc : listItemDesc) {
			// Each nested view is registered twice: once in the activity's view list inside
			// addItemViewMode, and once in parentComponentsItems here.
			IncrItemsView incrItemsView = addItemViewMode(tableLayout, itemDesc, visionActivityDocument, visionActivityDocument.getListItemsView(), itemDescMaster);
			parentComponentsItems.add(incrItemsView);
		}
	}
	
	public static IncrItemsView addItemViewMode(final LinearLayout linearLayout, final ItemDesc itemDesc, final VisionActivityDocument visionActivityDocument, final List<IncrItemsView> listItemsView, final ItemDesc itemDescMaster) {
		IncrItemsView incrItemsView = ControlAndroidComponents.createIncrItemsView(visionActivityDocument.getVisionActivity(), itemDesc);
		// init runs before the view enters the list and the layout, so both only ever receive an
		// initialised view.
		incrItemsView.init(itemDesc, itemDescMaster, visionActivityDocument);
		
		listItemsView.add(incrItemsView);
		linearLayout.addView(incrItemsView);
		
		return incrItemsView;
	}
	
	public static IncrItemsEdit addItemEditMode(final LinearLayout linearLayout, final ItemDesc itemDesc, final VisionActivityDocument visionActivityDocument, final List<IncrItemsEdit> listItemsEdit) {
		IncrItemsEdit incrItemsEdit = ControlAndroidComponents.createIncrItemsEdit(visionActivityDocument.getVisionActivity());
		// Edit mode passes no master item, hence null.
		incrItemsEdit.init(itemDesc, null, visionActivityDocument);
		
		listItemsEdit.add(incrItemsEdit);
		linearLayout.addView(incrItemsEdit);
		
		return incrItemsEdit;
	}
	
	public static void addItems(DocumentTypeDesc documentTypeDesc, LinearLayout linearLayoutDocument, VisionActivityDocument visionActivityDocument, List<IncrItemsView> listItemsView, List<IncrItemsEdit> listItemsEdit, DocumentData documentData) {

		List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		for(ItemDesc itemDesc : listItemDesc) {
			boolean showAll = itemDesc.isShowAll();
			boolean isTypeHidden = itemDesc.isTypeHidden();
			// Hidden item types get no component. Otherwise view mode is chosen when the item
			// shows all, or the document forces view, or the document is not editable; e.g. an
			// editable, non-forced document with showAll false gets an edit component.
			if(!isTypeHidden) {
				if(showAll || documentData.isForceView() || !documentData.isEditable()) {
					addItemViewMode(linearLayoutDocument, itemDesc, visionActivityDocument, listItemsView, null);
				} else {
					addItemEditMode(linearLayoutDocument, itemDesc, visionActivityDocument, listItemsEdit);
				}
			}
		}
	}
}
