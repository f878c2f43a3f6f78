/*
 * Adapter for the page-number grid: each item is an Integer page number shown as text, and the
 * cell whose position matches pageCurrent gets a highlight background.
 */
package com.tallarix.android.layouts.appfilter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.garritia.android.viewgp.R;

import java.util.List;

public class ListAdapterAppFiltersPaging extends BaseAdapter {

	protected final ActivityVisionCommonCore activityVisionCommonCore;
	protected List<Integer> listEntity;
	private final int pageCurrent;

	@Override
	public int getCount() {
		return listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	/**
	 * The id is the position itself, which is unique within the list.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	public ListAdapterAppFiltersPaging(
			ActivityVisionCommonCore activityVisionCommonCore,
			List<Integer> listEntity, int pageCurrent) {
		this.activityVisionCommonCore = activityVisionCommonCore;
		this.listEntity = listEntity;
		this.pageCurrent = pageCurrent;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout relativeLayoutAppFilter = null;
		if (convertView == null) {
			relativeLayoutAppFilter = (LinearLayout) activityVisionCommonCore
					.getVisionActivity().getLayoutInflater()
					.inflate(R.layout.ac_layout_appfilterspaging_item, null);
		} else {
			relativeLayoutAppFilter = (LinearLayout) convertView;
		}

		// There is no null check here, so the paging item layout must contain this TextView.
		TextView textViewTitle = (TextView) relativeLayoutAppFilter
				.findViewById(R.id.TextViewIdAppFilterPagingTitle);

		Integer no = listEntity.get(position);

		textViewTitle.setText(String.valueOf(no));

		// Positions start at 0 and pages at 1, so with pageCurrent 3 the cell at position 2 is
		// highlighted; the match uses the position, not the stored number.
		if (pageCurrent == (position + 1)) {
			// highlight the current page
			textViewTitle.setBackgroundColor(Color.parseColor("#33999999"));
		} else {
			// Every other cell has its background set explicitly, so a recycled cell that was
			// highlighted before does not keep the highlight.
			textViewTitle.setBackgroundColor(Color.parseColor("#00000000"));
		}

		return relativeLayoutAppFilter;
	}

}
