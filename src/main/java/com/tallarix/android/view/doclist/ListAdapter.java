package com.tallarix.android.view.doclist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

/**
 * Adapter of the document list; each row is a numbered {@link ListAdapterView}.
 */
public class ListAdapter extends BaseAdapter {

	/**
	 * The context is only passed on to every row view that is built.
	 */
	private final Context context;
	private List<PdaDocument> listEntity;

	public ListAdapter(Context context, List<PdaDocument> listEntity) {
		this.context = context;
		this.listEntity = listEntity;
	}

	/**
	 * Replaces the shown documents, e.g. with a search result; the caller then calls
	 * notifyDataSetChanged.
	 */
	public void setListEntity(List<PdaDocument> listEntity) {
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
		// The id is the position, so ids refer to different documents after the list is replaced.
		return position;
	}

	/**
	 * The row view has no setters, so a new row is built for every position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused; the position is passed so the row can show its number.
		return new ListAdapterView(context, listEntity.get(position), position);
	}
}
