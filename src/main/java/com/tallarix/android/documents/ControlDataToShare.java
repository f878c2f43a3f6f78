/*
 * Builds a plain text version of a document for sharing by walking its field and item descriptions
 * and writing each visible value into one of three buffers: top fields, item rows and bottom
 * fields. toData fills the buffers through toDataReal, then joins them between two copies of a
 * store link built from the package name. Values come from the activity's getData: spinner values
 * are mapped through the activity's spinner list, phone and map data through DataPhoneOrMap, and
 * other text through DataTextView with HTML reduced to plain text. Labels can be written only for
 * non-item fields whose data is not empty.
 */
package com.tallarix.android.documents;

import android.text.Html;
import android.text.Spanned;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.data.DataPhoneOrMap;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlDataToShare {
	
	/**
	 * The three buffers are instance state and toData does not clear them, so each call appends to
	 * whatever earlier calls on the same object wrote.
	 */
	private StringBuffer bufferFieldsTop = ControlObjectsTallarix.createStringBuffer();
	private StringBuffer bufferItems = ControlObjectsTallarix.createStringBuffer();
	private StringBuffer bufferFieldsBottom = ControlObjectsTallarix.createStringBuffer();

	public String toData(VisionActivityDocument visionActivityDocument, DocumentData documentData) {
		toDataReal(visionActivityDocument, documentData);

		String appLink = "http://play.google.com/store/apps/details?id=" + ControlCustomFactory.getInstance().getPackageName();

		StringBuffer buffer = ControlObjectsTallarix.createStringBuffer();
		buffer.append(appLink);
		buffer.append("\n");
		
		// Resulting layout: link, top fields, blank line, items, blank line, bottom fields, blank
		// line, link, with a newline after each part.
		buffer.append(bufferFieldsTop);
		buffer.append("\n");
		
		buffer.append("\n");
		buffer.append(bufferItems);
		buffer.append("\n");
		
		buffer.append("\n");
		buffer.append(bufferFieldsBottom);
		buffer.append("\n");
		buffer.append("\n");
		buffer.append(appLink);
		buffer.append("\n");
		
		return buffer.toString();
	}

	/**
	 * Fills the buffers as a side effect; the returned string is always empty, so callers need
	 * toData for the text.
	 */
	public String toDataReal(VisionActivityDocument visionActivityDocument, DocumentData documentData) {
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

		List<FieldDesc> listFieldDesc = documentTypeDesc.getListFieldDesc();

		int offsetId = 1;
		for(FieldDesc fieldDesc : listFieldDesc) {
			// Top-level fields are passed with item false and docItemType 0, so they land in the
			// top or bottom buffer.
			addField(visionActivityDocument, documentData, documentTypeDesc, fieldDesc, false, false, false, offsetId++, false, false, 0);
		}
		
		List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		for(ItemDesc itemDesc : listItemDesc) {
			boolean showAll = itemDesc.isShowAll();

			boolean isTypeHidden = itemDesc.isTypeHidden();
			if(!isTypeHidden) {
				// Same choice as the on-screen items: only items that would be shown in view mode
				// are shared, while hidden item types and items that would open in edit mode are
				// left out.
				if(showAll || documentData.isForceView() || !documentData.isEditable()) {
					handleItems(visionActivityDocument, documentData, documentTypeDesc, itemDesc);
				}
			}
		}
		
		return "";
	}
	
	private void handleItems(VisionActivityDocument visionActivityDocument, DocumentData documentData, DocumentTypeDesc documentTypeDesc, ItemDesc itemDesc) {
		long docItemType = itemDesc.getId();
		// The entities are the item's rows; each is selected by index before its fields are
		// written.
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
		
		List<PdaDocumentitem> listEntity = pdaDocumentitemAppSession.getListEntity();
		int size = listEntity.size();
		for(int i=0; i<size; i++) {
			pdaDocumentitemAppSession.selectEntity(i);
			
			List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
			
			boolean fieldperrow = itemDesc.isFieldperrow();
			boolean showlabel = itemDesc.isShowlabel();
			int offsetId = 1;
			for(FieldDesc fieldDesc : listFieldDesc) {
				addField(visionActivityDocument, documentData, documentTypeDesc, fieldDesc, true, false, true, offsetId++, fieldperrow, showlabel, itemDesc.getId());
				// The separator follows every field, even one that is not showable or wrote
				// nothing; e.g. three fields without fieldperrow end a row with three spaces and
				// then a newline.
				if(fieldperrow) {
					bufferItems.append("\n");
				} else {
					bufferItems.append(" ");
				}
			}
			bufferItems.append("\n");
		}
	}
	
	public void addField(VisionActivityDocument visionActivityDocument, DocumentData documentData, DocumentTypeDesc documentTypeDesc, FieldDesc fieldDesc, boolean item, boolean descriptor, boolean viewMode, int offsetId, boolean fieldperrow, boolean showlabelifitems, long docItemType) {
		boolean showable = fieldDesc.isShowable();
		boolean showfieldlabel = documentTypeDesc.isShowfieldlabel();
		
		if(showable) {
			// Item fields always go to the item buffer, whatever isBottom says; other fields go to
			// the bottom buffer when marked bottom, else to the top.
			StringBuffer bufferFields = bufferFieldsTop;
			if(fieldDesc.isBottom()) {
				bufferFields = bufferFieldsBottom;
			}
			if(item) {
				bufferFields = bufferItems;
			}
			
			boolean labelInSameRow = false;
			if(!item) {
				labelInSameRow = fieldDesc.isLabelInSameRow();
			} else {
				labelInSameRow = fieldDesc.isLabelInSameRow();
			}
			
	        if(fieldDesc.isTypeItemAction()) {
	        	//BUTTONS
	        	String data = visionActivityDocument.getData(fieldDesc, item, docItemType);

	        	addLabel(fieldDesc, bufferFields, item, false, showfieldlabel, labelInSameRow, data);


	        	add(bufferFields, data);
	        	addNewLineIfNoItem(item, bufferFields);
	        } else if(fieldDesc.isTypeSpinner()) {
	        	//SPINNERS, RADIOGROUPS
	        	String data = visionActivityDocument.getData(fieldDesc, item, docItemType);
	        	
	        	boolean first = true;
	        	// With empty data no spinner entry is matched, so nothing is written for the
	        	// field, not even a label.
	        	if(ConstMethods.isEmptyOrNull(data)) {
	        		first = false;
	        	}
	        	
	        	List<PdaDocumentitem> listSpinner = visionActivityDocument.getListSpinner(fieldDesc);
	        	// Only the first entry whose col1 equals the data is used, and its col2 is
	        	// written; e.g. data Red with entries (Blue, B) and (Red, R) writes R. With no
	        	// match the field writes nothing.
	        	for(PdaDocumentitem pdaDocumentitem : listSpinner) {
	        		String value = pdaDocumentitem.getCol2();
	        		if(first) {
	        			String description = pdaDocumentitem.getCol1();
	        			if(data.equals(description)) {
		        			addLabel(fieldDesc, bufferFields, item, false, showfieldlabel, labelInSameRow, data);
		        			add(bufferFields, value);
		        			addNewLineIfNoItem(item, bufferFields);
	        				first = false;
	        			}
	        		}
	        	}
	        } else if(fieldDesc.isTypePhone()) {
	        	//PHONES, MAPS
	        	String data = visionActivityDocument.getData(fieldDesc, item, docItemType);
	        	
	        	DataPhoneOrMap dataPhoneOrMap = new DataPhoneOrMap();
	        	// The parsed phone or map value is shared as getDataToShare returns it, with no
	        	// further change.
	        	dataPhoneOrMap.parse(data);
	        	String dataToShare = dataPhoneOrMap.getDataToShare();

	        	addLabel(fieldDesc, bufferFields, item, false, showfieldlabel, labelInSameRow, dataToShare);
	        	bufferFields.append(dataToShare);
	        	addNewLineIfNoItem(item, bufferFields);
	        } else {
	        	if(!fieldDesc.isTypeImage()) {
	        		//LABELS, DATE, EMAIL_ADDRESS, NUMBER, TEXT, LONG_TEXT
	        		String data = visionActivityDocument.getData(fieldDesc, item, docItemType);
	        		addLabel(fieldDesc, bufferFields, item, false, showfieldlabel, labelInSameRow, data);

	        		DataTextView dataTextView = new DataTextView();
	        		dataTextView.parse(data);
	        		String text = dataTextView.getText();
	        		// HTML markup in the text is reduced to plain characters before it is stored.
	        		String textPlain = toTextPlain(text);
	        		bufferFields.append(textPlain);
	        		// A link is added in parentheses after the text unless it is a service link;
	        		// e.g. text Shop with link L gives Shop (L).
	        		if(dataTextView.isLink() && !dataTextView.isService()) {
	        			
	        			bufferFields.append(" ");
	        			bufferFields.append("(");
	            		String link = dataTextView.getLink();
	        			bufferFields.append(link);
	        			bufferFields.append(")");
	        		}
	        		addNewLineIfNoItem(item, bufferFields);
	        	}
	        }
		}
	}
	
	/**
	 * Null text, and text on which Html.fromHtml throws, both give an empty string.
	 */
	private String toTextPlain(String text) {
		String ret = "";
		if(text == null) {
			return ret;
		}
		try {
			Spanned fromHtml = Html.fromHtml(text);
			ret = fromHtml.toString();
		} catch(Exception e) {}
		
		return ret;
	}

	/**
	 * Each non-item field ends its own line; item fields rely on the separators written in
	 * handleItems.
	 */
	private void addNewLineIfNoItem(boolean item, StringBuffer bufferFields) {
		if(!item) {
			bufferFields.append("\n");
		}
	}

	private void add(StringBuffer bufferFields, String value) {
		bufferFields.append(value);
	}
	
	private void addLabel(FieldDesc fieldDesc, StringBuffer bufferFields, boolean item,
			boolean showlabelifitems, boolean showfieldlabel, boolean labelInSameRow, String data) {
		// Empty or null data writes no label, so a field without a value leaves no label behind.
		if(ConstMethods.isEmptyOrNull(data)) {
		} else {
			addLabel(fieldDesc, item, showlabelifitems, showfieldlabel, bufferFields, labelInSameRow);
		}
	}
	
	private void addLabel(FieldDesc fieldDesc, boolean item, boolean showlabelifitems, boolean showfieldlabel, StringBuffer bufferFields, boolean labelInSameRow) {
		// A label is written for non-item fields, or for item fields only when showlabelifitems is
		// set.
		if(!item || showlabelifitems) {
			addLabel(bufferFields, fieldDesc, showfieldlabel, labelInSameRow);
		}
	}

	private void addLabel(StringBuffer bufferFields, FieldDesc fieldDesc, boolean showfieldlabel, boolean labelInSameRow) {
		// Needs both the document-wide flag and the field's own flag, plus a non-null label; e.g.
		// label Name with labelInSameRow writes a newline, Name, a colon and two spaces, so the
		// value follows on the same line; otherwise the value starts on the next line.
		if(showfieldlabel && fieldDesc.isShowlabel()) {
			String label = fieldDesc.getLabelTranslated();
			if(label != null) {
				label = ControlTranslate.getValueLabel(label);
				
				bufferFields.append("\n");
				bufferFields.append(label);
				bufferFields.append(": ");
				if(labelInSameRow){
					bufferFields.append(" ");
				} else {
					bufferFields.append("\n");
				}
			}
		}
	}

}
