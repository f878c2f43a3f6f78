/*
 * Base layout for a group of document item components, with an optional counter that shows the
 * selected row and the row count. initSame stores the activity document and item descriptions,
 * takes docItemType from the item description id and creates the Components container. In
 * reloadData, a set master description first triggers item re-initialisation and init. Each child
 * component then reloads after the item session is moved to that child's row, and the counter is
 * refreshed last.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.data.ControlDocuments;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextErpOther;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;

import java.util.List;

public abstract class AbstractIncrItemsLayout extends LinearLayout implements IComponent {

	protected long docItemType;
	protected TextView textViewItemCount;
	protected ItemDesc itemDesc;
	private ItemDesc itemDescMaster;
	protected VisionActivityDocument activityDocument;
	protected Components componentsItems;

	public AbstractIncrItemsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbstractIncrItemsLayout(Context context) {
		super(context);
	}

	public Components getComponentsItems() {
		return componentsItems;
	}

	public void setComponentsItems(Components items) {
		this.componentsItems = items;
	}

	/**
	 * componentsItems must already exist, from initSame or setComponentsItems, or the loop fails.
	 * Without a master description no session is fetched, and children reload with the current
	 * selection unchanged.
	 */
	@Override
	public void reloadData() {
		PdaDocumentitemAppSessionBean itemBean = null;
		int ind = 0;
		/*
		 * For items in inc
		 */
		if (itemDescMaster != null) {
			ControlDocuments.initItems(activityDocument, itemDescMaster, itemDesc);
			this.init(itemDesc, itemDescMaster, activityDocument);
			DocumentData documentData = activityDocument.getDocumentData();
			itemBean = documentData.getPdaDocumentitemAppSession(itemDesc.getId());
		}

		List<IComponent> listComponent = componentsItems.getListComponent();
		for (IComponent component : listComponent) {
			if (itemBean != null) {
				// The first child sees entity 0, the second entity 1, and so on.
				itemBean.selectEntity(ind++);
			}
			component.reloadData();

		}
		reloadItemCount(activityDocument);

	}

	/**
	 * Skipped when no counter view is set. The session is looked up by docItemType, so that field
	 * must be set first.
	 */
	protected void reloadItemCount(final VisionActivityDocument act) {
		DocumentData documentData = act.getDocumentData();
		if (textViewItemCount != null) {
			PdaDocumentitemAppSessionBean itemsSession = documentData.getPdaDocumentitemAppSession(docItemType);
			// The index is zero-based and is shifted for display: index 2 of 5 rows shows 3 and 5.
			int selectedIndex = itemsSession.getSelectedIndex() + 1;
			int rowCount = itemsSession.getRowCount();
			textViewItemCount.setText(ConstTextErpOther.СТАВКА + selectedIndex + ConstTextErpOther.ОД + rowCount + ".");
		}
	}

	protected void initSame(VisionActivityDocument act, ItemDesc itemDesc, ItemDesc itemDescMaster) {
		this.activityDocument = act;
		this.itemDesc = itemDesc;
		this.itemDescMaster = itemDescMaster;
		docItemType = itemDesc.getId();
		componentsItems = new Components(true, docItemType);
	}

	public abstract void init(ItemDesc itemDesc, ItemDesc itemDescMaster, VisionActivityDocument act);

}
