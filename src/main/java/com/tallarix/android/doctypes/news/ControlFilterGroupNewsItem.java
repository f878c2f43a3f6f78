/*
 * Builds the field list of a single news document: one padding style for the whole document, then
 * seven read-only, shown fields with no visible labels, all created through addNewsField.
 */
package com.tallarix.android.doctypes.news;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;

public class ControlFilterGroupNewsItem {

	// -----------------------------------------------------------------------------

	protected void addItemsForItem(DocumentTypeDesc documentTypeDesc, ControlFilterGroupNews controlFilterGroupNews) {

		documentTypeDesc.setDocumentDataStyle("padding:0,0,0,0;");

		// The trailing flags are plaintext, then translate: the title is plain text but not
		// force-translated, while COL2 and COL3 below are neither plain text nor force-translated.
		addNewsField(documentTypeDesc, "COL1", "Title", false, true, false, false,
				"text-align:center;color:label;font-size:medium;padding:0,10,0,10;", true, false);

		addNewsField(documentTypeDesc, "COL2", "Text 1", false, true, false, false, "text-align:center;padding:0,5,0,5;",
				false, false);

		addNewsField(documentTypeDesc, "COL3", "Text 2", false, true, false, false, "text-align:center;padding:0,5,0,5;",
				false, false);

		// Fields are added as COL1, COL2, COL3, COL6, COL7, COL4, COL5, so the two button-styled
		// link fields come before date and source despite their higher ids.
		addNewsField(documentTypeDesc, "COL6", "Link", false, true, false, false,
				"text-align:center;color:label;font-size:medium;margin:0,10,0,10;look:button;", true, true);

		addNewsField(documentTypeDesc, "COL7", "Link (Mobilizer)", false, true, false, false,
				"text-align:center;color:label;font-size:medium;margin:0,10,0,10;look:button;", true, true);

		addNewsField(documentTypeDesc, "COL4", "Date", false, true, false, false, "text-align:center;", true, true);

		addNewsField(documentTypeDesc, "COL5", "Source", false, true, false, false,
				"text-align:center;color:label;font-size:medium;margin:0,10,0,10;", true, true);

	}

	// -----------------------------------------------------------------------------

	private FieldDesc addNewsField(DocumentTypeDesc documentTypeDesc, String id, String label, boolean editable,
			boolean showable, boolean showlabel, boolean labelinsamerow, String style, boolean plaintext,
			boolean translate) {
		// The positional booleans map in order to editable, showable, showlabel and
		// labelinsamerow, then plaintext and translate after the style; swapping two of them still
		// compiles, since they share a type.
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(id);
		fieldDesc.setLabel(label);
		fieldDesc.setEditable(editable);
		fieldDesc.setShowable(showable);
		fieldDesc.setShowlabel(showlabel);
		fieldDesc.setLabelInSameRow(labelinsamerow);
		fieldDesc.setStyle(style);
		fieldDesc.setPlainText(plaintext);
		fieldDesc.setForceTranslate(translate);
		return fieldDesc;
	}

	// -----------------------------------------------------------------------------

}
