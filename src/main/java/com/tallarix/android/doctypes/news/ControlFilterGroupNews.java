/*
 * Base for news sources that fixes how a news filter row and a single news document are laid out.
 * It delegates the field lists to two helper classes and leaves only the news-name label to
 * subclasses. Favorites are always enabled by type, and the final modifier stops any subclass from
 * turning them off.
 */
package com.tallarix.android.doctypes.news;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.ControlFilterGroup;
import com.tallarix.android.doctypes.LayotFieldsTemplate;
import com.tallarix.android.doctypes.LayotItemTemplate;

public abstract class ControlFilterGroupNews extends ControlFilterGroup {

	// -----------------------------------------------------------------------------

	@Override
	public final boolean isFavoriteByType() {
		return true;
	}

	// -----------------------------------------------------------------------------

	@Override
	protected void addItemsForFilter(ItemDesc itemDesc) {

		// set default row template
		itemDesc.setTemplate(LayotItemTemplate.APPNEWSITEM.getName());

		/*
		 * add fields to document type
		 */
		ControlFilterGroupNewsFilter controlFilterGroupNewsFilter = new ControlFilterGroupNewsFilter();
		// The row template is set before the helper adds fields; the helper reads getLabelNewsName
		// back through this instance, so the subclass's label lands in the name column.
		controlFilterGroupNewsFilter.addItemsForFilter(itemDesc, this);

	}

	// -----------------------------------------------------------------------------

	@Override
	protected void addItemsForItem(DocumentTypeDesc documentTypeDesc) {

		// set default fields template
		documentTypeDesc.setTemplate(LayotFieldsTemplate.NEWS.getName());

		/*
		 * add fields to document type
		 */
		ControlFilterGroupNewsItem controlFilterGroupNewsItem = new ControlFilterGroupNewsItem();
		controlFilterGroupNewsItem.addItemsForItem(documentTypeDesc, this);

	}

	// -----------------------------------------------------------------------------

	protected abstract String getLabelNewsName();

}
