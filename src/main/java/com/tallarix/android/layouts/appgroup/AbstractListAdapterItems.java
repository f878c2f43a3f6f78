package com.tallarix.android.layouts.appgroup;

import android.widget.BaseAdapter;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Base of the grid and list adapters that show document items (app groups, apps, categories);
 * subclasses only build the cell in getView.
 */
public abstract class AbstractListAdapterItems extends BaseAdapter {

	/**
	 * Both fields are set in the constructor, before subclass field initializers run, which may
	 * already read them.
	 */
	protected final ActivityVisionCommonCore activityVisionCommonCore;
	/**
	 * Not final, so a subclass may replace the list. getCount follows the new size on its next
	 * call.
	 */
	protected List<PdaDocumentitem> listEntity;

	public AbstractListAdapterItems(ActivityVisionCommonCore activityVisionCommonCore,
			List<PdaDocumentitem> listEntity) {
		this.activityVisionCommonCore = activityVisionCommonCore;
		this.listEntity = listEntity;
	}

	/**
	 * A null list shows as empty.
	 */
	@Override
	public int getCount() {
		return listEntity == null ? 0 : listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id names a place in the list, not a particular
		// document item.
		return position;
	}
}
