package com.tallarix.android.view.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tallarix.android.filter.Dal;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Adapter of the filter value list; each row is a {@link ListAdapterView} showing what the list
 * settings (Dal) ask for.
 */
public class ListAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * The list settings stay fixed for the adapter's life; only the values can be replaced.
	 */
	private final Dal dal;
	private List<? extends Entity> listEntity;

	public ListAdapter(Context context, List<? extends Entity> listEntity, Dal dal) {
		this.context = context;
		this.listEntity = listEntity;
		this.dal = dal;
	}

	/**
	 * Replaces the shown values, e.g. with a search result; the caller then calls
	 * notifyDataSetChanged.
	 */
	public void setListEntity(List<? extends Entity> listEntity) {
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
		// The id is the position, so ids refer to different values after a search replaces the
		// list.
		return position;
	}

	/**
	 * The row view has no setters, so a new row is built for every position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused; each row reads what it shows from dal.
		return new ListAdapterView(context, dal, listEntity.get(position));
	}
}
