/*
 * Builds the four fields of one news row in a filter list: image, name, date and source, added to
 * the ItemDesc in that order. Only the name label comes from the ControlFilterGroupNews subclass;
 * the other labels are fixed English text.
 */
package com.tallarix.android.doctypes.news;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;

public class ControlFilterGroupNewsFilter {

	// -----------------------------------------------------------------------------

	private static final String STYLE_NEWS_NAME = "text-align:center;font-size:small;padding:0,2,0,2;color:label;";
	private static final String STYLE_NEWS_DATE = "text-align:center;padding:0,2,0,2;";
	/**
	 * STYLE_NEWS_SOURCE and STYLE_NEWS_DATE hold the same text but are separate constants, so
	 * changing one leaves the other as it is.
	 */
	private static final String STYLE_NEWS_SOURCE = "text-align:center;padding:0,2,0,2;";

	// -----------------------------------------------------------------------------

	protected void addItemsForFilter(ItemDesc itemDesc, ControlFilterGroupNews controlFilterGroupNews) {
		// Call order decides the order in which fields are added, and it does not follow the
		// column ids: COL5 (image) comes first, then COL2, COL3 and COL4.
		addImage(itemDesc, controlFilterGroupNews);
		addNewsName(itemDesc, controlFilterGroupNews);
		addNewsDate(itemDesc, controlFilterGroupNews);
		addNewsSource(itemDesc, controlFilterGroupNews);
	}

	// -----------------------------------------------------------------------------

	private void addNewsSource(ItemDesc itemDesc, ControlFilterGroupNews controlFilterGroupNews) {
		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL4");
		fieldDesc.setLabel("Source");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setStyle(STYLE_NEWS_SOURCE);
		fieldDesc.setPlainText(true);
	}

	// -----------------------------------------------------------------------------

	private void addNewsDate(ItemDesc itemDesc, ControlFilterGroupNews controlFilterGroupNews) {

		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL3");
		fieldDesc.setLabel("Date");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setStyle(STYLE_NEWS_DATE);
		fieldDesc.setPlainText(true);
	}

	// -----------------------------------------------------------------------------

	private void addNewsName(ItemDesc itemDesc, ControlFilterGroupNews controlFilterGroupNews) {

		String label = controlFilterGroupNews.getLabelNewsName();
		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL2");
		fieldDesc.setLabel(label);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setStyle(STYLE_NEWS_NAME);
		fieldDesc.setPlainText(true);
	}

	// -----------------------------------------------------------------------------

	private void addImage(ItemDesc itemDesc, ControlFilterGroupNews controlFilterGroupNews) {
		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId("COL5");
		fieldDesc.setLabel("Image");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		// The image field gets type image and no style or plain-text flag, unlike the three text
		// fields.
		fieldDesc.setType("image");
	}

	// -----------------------------------------------------------------------------
}
