/*
 * Shows the values of one filter, loaded from the database by the id passed in the intent, as a
 * list that a search box narrows as the user types. onVisionCreate reads the filter id and an
 * optional condition, loads the filter, fills its values through a Dal when one exists for that
 * filter, and binds them to a ListAdapter. listFilterValueVisible always holds what the adapter
 * currently shows, and both searchFilter and onListItemClick depend on that. A tap either opens a
 * child ActivityFilter narrowed by the tapped value, opens another filter by id, or hands off to
 * ControlShowDocuments.
 */
package com.tallarix.android;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.db.CommandDbCommon;
import com.tallarix.android.db.CommandDbFilter;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.documents.ControlShowDocuments;
import com.tallarix.android.filter.ControlDal;
import com.tallarix.android.filter.ControlFilter;
import com.tallarix.android.filter.Dal;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.system.ControlFooterPromo;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.list.ListAdapter;
import com.tallarix.android.view.title.ControlTitle;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.android.core.activities.VisionDbListActivity;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.List;

public class ActivityFilter extends VisionDbListActivity {
	
	/**
	 * Looked up by filter id. When it is null, the values are not loaded through ControlFilter and
	 * taps never open a child filter.
	 */
	private Dal dal;
	private CbpdaFilter filter;
	/**
	 * Kept in step with the adapter's list, because onListItemClick indexes it by the tapped
	 * position.
	 */
	private List<CbpdaFiltervalue> listFilterValueVisible;
	/**
	 * Condition passed by the caller, possibly null. It is used when loading values and is ANDed
	 * into the condition given to a child filter.
	 */
	private String filterWhere;
	private EditText editTextSearchFilter;
	private ImageButton buttonViewCancelSearch;
	private ListAdapter listAdapter;
	
	@Override
	public void addMenuActions() {
		controlMenu.addMenuAction(
				new MenuAction(
						0, 1, 
						1, ConstText.НАЗАД) {
					@Override
					public void execute() {
						finish();
					}
				});
	}

	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		ControlStyle.setTheme(getVisionActivity());
		setContentView(R.layout.layout_listof);
		setEmptyListText();
		prepareToolBar();
		Bundle bundle = getIntent().getExtras();
		// With no FILTERID extra, getLong returns 0, and that id is looked up like any other.
		Long filterId = bundle.getLong("FILTERID");
		filterWhere = bundle.getString("FILTERWHERE");
		CommandDbFilter commandGetFilter = new CommandDbFilter();
		filter = commandGetFilter.getFilter(getDbHelper(), filterId);
		// When no filter is found, no adapter is set and searchFilter returns early, so the screen
		// shows the empty-list text.
		if(filter!=null) {
			dal = ControlDal.getDal(filter.getId());
			if(dal!=null) {
				// Values are only loaded through a Dal. Without one, the list is whatever the
				// filter entity already holds.
				ControlFilter.loadValues(filter, dal, getDbHelper(), filterWhere);
			}
			String naslov = filter.getName();
			ControlTitle.setFilterTitle(this, naslov);
			List<CbpdaFiltervalue> listFilterValue = filter.getCbpdaFiltervalueList();
			// A null list becomes an empty one, so the adapter and the search always get a list.
			if(listFilterValue==null) {
				listFilterValue = ControlObjectsTallarix.createListGeneric();
			}
			// At first the visible list is the same object that the adapter shows, the full list.
			listFilterValueVisible = listFilterValue;
			listAdapter = new ListAdapter(this, listFilterValue, dal);
			setListAdapter(listAdapter);
		}
		// The custom menu hook runs whether or not a filter was found.
		CommandCustom custom = ControlCustomInstance.getInstance();
		if(custom != null) {
			custom.addCustomMenu(this);
		}
	}

	
	
	@Override
	protected void onVisionStart() {
		ControlFooterPromo.initFooterAll(this);
	}

	private void prepareToolBar() {
		// Hiding only changes visibility. The edit text and button below are still looked up and
		// wired.
		if(ControlConfigApps.isHideSearchFilter()) {
			LinearLayout llSearchToolbar = findLinearLayout(R.id.LLSearchToolbarMain);
			if(llSearchToolbar!=null) {
				llSearchToolbar.setVisibility(View.GONE);
			}
		}
		editTextSearchFilter = findEditText(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(
			new TextWatcher() {
				// Every edit searches again on the whole current text, not on the change.
				@Override public void afterTextChanged(Editable s) { searchFilter(s); }
				@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
				@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
		});
		buttonViewCancelSearch = findImageButtonView(R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Searching with the now empty text restores the full list.
						editTextSearchFilter.setText("");
						searchFilter(editTextSearchFilter.getEditableText());
					}
				});
		ControlCss.formatClearFilter(buttonViewCancelSearch, this);
	}

	private void setEmptyListText() {
		// A failed lookup only means no empty-list text is shown. It must not stop the
		// screen from opening.
		try {
			TextView tvEmpty = findTextView(android.R.id.empty);
			if(tvEmpty!=null) {
				tvEmpty.setText(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ);
			}
		} catch(Exception e) {
		}
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if(filter!=null&&listFilterValueVisible!=null) {
			// Position refers to the visible list. After a search, position 0 is the first match,
			// not the first value overall.
			CbpdaFiltervalue iFiltervalue = listFilterValueVisible.get(position);
			Long dtid = filter.getCbadmDocumenttype().getId();
			String colname = filter.getColname();
			String colvalue = iFiltervalue.getColvalue();
			// Without a Dal, or when the Dal names no child filter, the tap goes to documents or
			// another filter. Otherwise the child filter opens.
			if(dal == null) {
				showDocumentOrList(dtid, colname, colvalue);
			} else {
				Integer filterChild = dal.getFilterChild();
				if(filterChild == null) {
					showDocumentOrList(dtid, colname, colvalue);
				} else {
					showFilterChild(dtid, colname, colvalue, filterChild);
				}
			}
		}
	}

	private void showFilterChild(Long dtid, String colname, String colvalue, Integer filterChild) {
		// The child screen is limited to the tapped value and keeps the parent's condition. For
		// column c, value v and caller condition W, where becomes
		// createWhereAnd(createWhereString(c, v), W).
		String where = CommandDbCommon.createWhereString(colname, colvalue);
		if(filterWhere!=null) {
			where = CommandDbCommon.createWhereAnd(where, filterWhere);
		}
		Class<ActivityFilter> c = ActivityFilter.class;
		Bundle bundle = ControlDocumentBundle.createBundleShowFilter(where, filterChild);
		start(this, c, bundle);
	}

	void showDocumentOrList(Long dtid, String colname, String colvalue) {
		// A column named FILTER means the value is another filter's id. For a value of "12", a new
		// ActivityFilter opens for filter 12, and filterWhere is not carried over.
		if("FILTER".equals(colname)) {
			Class<ActivityFilter> c = ActivityFilter.class;
			Long filterId = ControlConvert.toLong(colvalue);
			Bundle bundle = ControlDocumentBundle.createBundleShowFilter(filterId.longValue());
			start(this, c, bundle);
		} else {
			ControlShowDocuments.showDocumentOrList(this, dtid, colname, colvalue);
		}
	}

	@Override
	public String getDbPackageName() {
		return ControlCustomFactory.getInstance().getPackageName();
	}
	
	private void searchFilter(Editable s) {
		String searchString = s.toString();
		searchFilter(searchString);
	}

	/**
	 * Matching is a case-insensitive substring test on name or description, after trimming. Typing
	 * " Ab " searches for "ab", which matches a name "Cabin" or a description "ABC". Each search
	 * builds a new list, so the filter's own list is never changed and clearing the search
	 * restores it.
	 */
	private void searchFilter(String searchString) {
		// no filter was loaded, so there is no list to search
		if(filter==null) {
			return;
		}
		List<CbpdaFiltervalue> listFilterValue = filter.getCbpdaFiltervalueList();
		if(listFilterValue==null) {
			listFilterValue = ControlObjectsTallarix.createListGeneric();
		}
		if(ConstMethods.isEmptyOrNull(searchString)) {
			listFilterValueVisible = listFilterValue;
			listAdapter.setListEntity(listFilterValue);
			listAdapter.notifyDataSetChanged();			
		} else {
			String s = searchString.trim().toLowerCase();
			List<CbpdaFiltervalue> listFilterValueNew = ControlObjectsTallarix.createListGeneric();
			for (CbpdaFiltervalue iCbpdaFiltervalue : listFilterValue) {
				if(iCbpdaFiltervalue.getName().toLowerCase().contains(s) ||
				   iCbpdaFiltervalue.getDescr().toLowerCase().contains(s)) {
					listFilterValueNew.add(iCbpdaFiltervalue);
				}
			}
			// The visible list and the adapter are updated together so that clicks map to the
			// shown rows.
			listFilterValueVisible = listFilterValueNew;
			listAdapter.setListEntity(listFilterValueNew);
			listAdapter.notifyDataSetChanged();
		}
	}

}
