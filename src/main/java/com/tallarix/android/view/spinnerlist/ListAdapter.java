package com.tallarix.android.view.spinnerlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Adapter of the searchable spinner's dialog list. Each row is a {@link ListAdapterView}; the
 * click handler casts the clicked view to it to read the item's original position.
 */
public class ListAdapter extends BaseAdapter {

	private final Context context;
	private List<PdaDocumentitem> listEntity;

	public ListAdapter(Context context, List<PdaDocumentitem> listEntity) {
		this.context = context;
		this.listEntity = listEntity;
	}

	/**
	 * Replaces the shown items, e.g. with a search result; the caller then calls
	 * notifyDataSetChanged.
	 */
	public void setListEntity(List<PdaDocumentitem> listEntity) {
		this.listEntity = listEntity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view never asks getItem or getView for a row
		// while no list is set.
		return listEntity == null ? 0 : listEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return listEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the list currently set, which after a search is the search
		// result.
		return position;
	}

	/**
	 * The row is returned itself, never wrapped, and built anew for every position, since it has
	 * no setters.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The position stored in the row is its index in the list currently set.
		return new ListAdapterView(context, listEntity.get(position), position);
	}
}
