/*
 * Builds the pages of a tabbed app list. The constructor fills the inherited command list with up
 * to three page builders, and the pager later calls each builder to inflate a grid of document
 * items. Both grid pages go through instantiateItemCommon, which picks the all or new list and its
 * adapter, sends clicks to link handling and restores the last clicked position. That position is
 * kept under one property key in the activity's document data, so savePosition and loadPosition
 * share it between the all and new pages.
 */
package com.tallarix.android.layouts.appgroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.common.CommandCreateAdapterItem;
import com.tallarix.android.layouts.common.PagerAdapterCommon;
import com.tallarix.android.view.components.ControlServiceActions;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;

import java.util.List;

/**
 * Pager tab items
 */
public class PagerAdapterAppGroups extends PagerAdapterCommon{

	/**
	 * Data all and new are input data; the new list is merged into all if there is no new page
	 */
	final List<PdaDocumentitem> listEntityAll;
	/**
	 * The page builders read the constructor parameters they capture, not these fields.
	 */
	final List<PdaDocumentitem> listEntityNew;
	final FieldDesc fieldDesc;

	/**
	 * Pages are added as promo (only when the promo setting is on), then all, then new (only when
	 * haveNew is true). SwipeyTabsAdapterApps builds its titles in the same order, so with promo
	 * off and haveNew true, all is page 0 and new is page 1.
	 */
	public PagerAdapterAppGroups(final VisionActivityDocument activityDocument, 
			//Actually 'all' apps list
			final List<PdaDocumentitem> listEntityAll, 
			//Actually 'new' apps list 
			final List<PdaDocumentitem> listEntityNew,
			final FieldDesc fieldDesc, 
			boolean haveNew){
		super(activityDocument);

		//Promo apps page is created only if enabled in settings
		CommandCreateAdapterItem.createPromoAppsItemPage(activityDocument, list);

		list.add(new CommandCreateAdapterItem(){
			public View instantiateItem(View view, LayoutInflater layoutInflater){
				return instantiateItemCommon(activityDocument, listEntityAll, listEntityNew, fieldDesc, view, layoutInflater, true, this);
			}
		});  
		if(haveNew){
			list.add(new CommandCreateAdapterItem(){
				public View instantiateItem(View view, LayoutInflater layoutInflater){
					return instantiateItemCommon(activityDocument, listEntityAll, listEntityNew, fieldDesc, view, layoutInflater, false, this);
				}
			});    
		} else{
			//All additional data merge with all
			if(!haveNew && listEntityAll!=null && listEntityNew!=null){
				// With no new page those items would not be shown, so they are appended in place
				// to the caller's all list. A null list on either side skips the merge.
				listEntityAll.addAll(listEntityNew);
			}
		}
		this.listEntityAll = listEntityAll;
		this.listEntityNew = listEntityNew;
		this.fieldDesc = fieldDesc;
	}

	public View instantiateItemCommon(final VisionActivityDocument activityDocument,
			final List<PdaDocumentitem> listEntityAll, 
			final List<PdaDocumentitem> listEntityNew, 
			final FieldDesc fieldDesc,
			View view, LayoutInflater layoutInflater, boolean isAll, 
			CommandCreateAdapterItem commandCreateAdapterItem){
		// Each call inflates a fresh grid and adds it to the pager at child index 0 before its
		// adapter is set.
		GridView gridView = (GridView) layoutInflater.inflate(R.layout.ac_layout_appgroups_grid, null);
		ControlScroll.disableOverscroll(gridView);
		commandCreateAdapterItem.addItem(view, gridView);
		final List<PdaDocumentitem> list;
		if(isAll){
			list = listEntityAll;
			gridView.setAdapter(new ListAdapterAppGroups(activityDocument, list));
		} else{
			list = listEntityNew;
			gridView.setAdapter(new ListAdapterAppGroupsNew(activityDocument, list));
		}
		// The click reads from the same list the grid adapter shows, so position indexes into it
		// directly.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				//Save current item
				savePosition(activityDocument, position);
				//Handle click
				DataTextView dataTextView = ControlServiceActions.parseDataTextViewFromCol1(list, position);
				ControlServiceActions.handleLink(activityDocument, dataTextView, fieldDesc);
			}
		});
		//Load item last used
		loadPosition(activityDocument, gridView);
		return gridView;
	}

	/**
	 * Only an Integer stored under appgroupindex is applied; a missing value or one of another
	 * type leaves the grid as it is. Any exception is printed and swallowed.
	 */
	public void loadPosition(VisionActivityDocument activityDocument, GridView gridView){
		try{
			System.out.println("PagerAdapterAppGroups.loadPosition() ");
			//Get any additional data container
			DocumentData documentData = activityDocument.getDocumentData();
			Object currentItem = documentData.getProperty("appgroupindex");
			if(currentItem!=null && (currentItem instanceof Integer)){
				System.out.println("PagerAdapterAppGroups.loadPosition() pos "+currentItem);
				Integer currentItemNo = (Integer)currentItem;
				gridView.setSelection(currentItemNo.intValue());
			}
		} catch(Exception e){e.printStackTrace();}
	}

	/**
	 * Overwrites the single shared value. For example, clicking item 5 on the new page stores 5,
	 * and the all page then selects 5 too the next time it is built.
	 */
	public void savePosition(VisionActivityDocument activityDocument, int position){
		try{
			System.out.println("PagerAdapterAppGroups.savePosition() "+position);
			//Get any additional data container
			DocumentData documentData = activityDocument.getDocumentData();
			documentData.addProperty("appgroupindex", position);
		} catch(Exception e){e.printStackTrace();}
	}

}
