/*
 * Handles an app-groups document by building a tabbed pager of app groups. It resolves the
 * country-apps value from dtid and makes sure the tab and pager views exist, inflating the layout
 * once if needed. It then splits the group's session items into "new" and "all" lists by the
 * prefix of their first column. Both lists go to a PagerAdapterAppGroups on the pager, and a
 * SwipeyTabsAdapterApps is attached to the tab strip. When the value, either view or the PDA
 * document is missing, the handler reports it through ControlBugs and returns without building
 * anything. The haveNew flag computed while building the pager is passed to both adapters so tabs
 * and pages agree.
 */
package com.tallarix.android.layouts.appgroup;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.astuetz.viewpager.extensions.SwipeyTabsView;
import com.astuetz.viewpager.extensions.TabsAdapter;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.DocumentHandler;
import com.tallarix.android.layouts.app.ControlHandleCurrentItem;
import com.tallarix.android.layouts.common.ControlInitView;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.adds.ControlAppWallsToToolbar;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class DocumentAppGroups implements DocumentHandler {

	@Override
	public void handle(final VisionActivityDocument activityDocument, //
						final Long dtid, //
						final DocumentTypeDesc documentTypeDesc, //
						final DocumentData documentData, //
						final List<IncrItemsView> listItemsView, //
						final List<IncrItemsEdit> listItemsEdit) {

		// Runs before any check, so the app-wall menu entry is added even when the handler later
		// returns early.
		ControlAppWallsToToolbar.addAppWallToMenu(activityDocument);
		
		final EnumAndroidCountryApps enumAndroidCountryApps = EnumAndroidCountryApps.findByGroup(dtid);
		if (enumAndroidCountryApps == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(), DocumentAppGroups.class, "EnumAndroidCountryApps");
			return;
		}
		
		Activity activity = activityDocument.getVisionActivity();
		// The layout is inflated only when the tab view is not already present, so repeated calls
		// reuse the existing views.
		SwipeyTabsView mSwipeyTabs = (SwipeyTabsView) activity.findViewById(R.id.SwipeyTabsId);
		if (mSwipeyTabs == null) {
			ControlInitView.initView(activityDocument, R.layout.ac_layout_appgroups);
		}
		
		// Looked up again because the first lookup may have preceded the layout inflation.
		mSwipeyTabs = (SwipeyTabsView) activity.findViewById(R.id.SwipeyTabsId);
		if (mSwipeyTabs == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(), DocumentAppGroups.class, "SwipeyTabs");
			return;
		}
		
		ViewPager mPager = (ViewPager) activity.findViewById(R.id.ViewPagerId);
		if (mPager == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(), DocumentAppGroups.class, "Pager");
			return;
		}

		PdaDocument pdaDocument = documentData.getPdaDocument();
		if (pdaDocument == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(), DocumentAppGroups.class, "PdaDocument");
			return;
		}
		
		// The pager is built first because the tab adapter needs its haveNew result, and
		// setViewPager links the tabs to a pager that already has its adapter.
		final boolean haveNew = initViewPager(documentTypeDesc, activityDocument, documentData, mPager, enumAndroidCountryApps);

		final TabsAdapter mSwipeyTabsAdapter = new SwipeyTabsAdapterApps(activity, haveNew);
		mSwipeyTabs.setAdapter(mSwipeyTabsAdapter);
		mSwipeyTabs.setViewPager(mPager);
	}
	
	private boolean initViewPager( //
			final DocumentTypeDesc documentTypeDesc, //
			final VisionActivityDocument activityDocument, //
			final DocumentData documentData, //
			ViewPager mPager, //
			final EnumAndroidCountryApps enumAndroidCountryApps) {
		
		// Filled in place by addAppGroups; both start empty.
		List<PdaDocumentitem> listEntityAll = ControlObjects.createListGeneric();
		List<PdaDocumentitem> listEntityNew = ControlObjects.createListGeneric();
		Long idDitGroup = addAppGroups(documentData, enumAndroidCountryApps, listEntityAll, listEntityNew);
		final boolean haveNew = haveNew(listEntityNew, listEntityAll);
		
		final ItemDesc itemDesc = findItemDesc(documentTypeDesc, idDitGroup);
		// Field number 1 resolves to the column description with id "COL1".
		final FieldDesc fieldDesc = findFieldDesc(itemDesc, 1);
		
		final PagerAdapter mPagerAdapter = new PagerAdapterAppGroups(activityDocument, listEntityAll, listEntityNew, fieldDesc, haveNew);

		mPager.setAdapter(mPagerAdapter);
		// Leaves a one-pixel gap between pages.
		mPager.setPageMargin(1);

		// Called after the adapter is set so the current page can be chosen among the pages just
		// created.
		ControlHandleCurrentItem.handleCurrentItem(activityDocument, documentData, mPager);
		return haveNew;
	}

	/**
	 * Returns true only when there is at least one new item and the new and all counts together
	 * exceed 16. For example, 3 new plus 14 others gives 17 and true, 2 plus 14 gives 16 and
	 * false, and 0 new gives false whatever the other count.
	 */
	private boolean haveNew(List<PdaDocumentitem> listEntityNew, List<PdaDocumentitem> listEntityAll) {
		boolean result = false;
		
		final int sizeNew = getSize(listEntityNew);
		if (sizeNew > 0) {
			int sizeAll = getSize(listEntityAll);
			
			if(sizeNew + sizeAll > 16) {
				result = true;
			}
		}
		return result;
	}

	private int getSize(List<PdaDocumentitem> listEntity) {
		// A null list counts as empty.
		return (listEntity == null) ? 0 : listEntity.size();
	}

	/**
	 * Sorts every item of the group's session list into exactly one of the two output lists and
	 * returns the group id used to look it up. A null session list adds nothing. Items whose first
	 * column starts with "New -", "All new", "Nove -", "Nove " or "Sve nove" are new, and all
	 * others go to the all list. The checks are case-sensitive, so "New - Games" is new while "new
	 * - Games" is not.
	 */
	public Long addAppGroups(final DocumentData documentData, //
											final EnumAndroidCountryApps enumAndroidCountryApps, //
											final List<PdaDocumentitem> listEntityAll, //
											final List<PdaDocumentitem> listEntityNew) {
		final Long idDitGroup = enumAndroidCountryApps.getDitGroup().getIdFullAsLong();
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionBean = documentData.getPdaDocumentitemAppSession(idDitGroup);
		
		final List<PdaDocumentitem> listEntityAllAndNew = pdaDocumentitemAppSessionBean.getListEntity();
		if (listEntityAllAndNew != null) {
			for (PdaDocumentitem pdaDocumentitem: listEntityAllAndNew) {
				final String col1 = pdaDocumentitem.getCol1();
				
				if (col1.startsWith("New -") || col1.startsWith("All new")) {
					listEntityNew.add(pdaDocumentitem);
				}
				else if (col1.startsWith("Nove -") || col1.startsWith("Nove ") || col1.startsWith("Sve nove")) {
					listEntityNew.add(pdaDocumentitem);
				}
				else {
					listEntityAll.add(pdaDocumentitem);
				}
			}
		}
		return idDitGroup;
	}

	/**
	 * Builds the column id from the number, for example 1 giving "COL1". Returns the first
	 * description whose id equals it, or null when none does.
	 */
	public static FieldDesc findFieldDesc(final ItemDesc itemDesc, final long fieldNo) {
		final String colName = "COL" + fieldNo;
		
		final List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		for (FieldDesc fieldDesc : listFieldDesc) {
			if (colName.equals(fieldDesc.getId())) {
				return fieldDesc;
			}
		}
		
		return null;
	}

	/**
	 * Returns the first item description whose id equals itemId, or null when none does.
	 */
	public static ItemDesc findItemDesc(final DocumentTypeDesc documentTypeDesc, final long itemId) {
		final List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		for (ItemDesc itemDesc : listItemDesc) {
			if (itemId == itemDesc.getId()) {
				return itemDesc;
			}
		}
		
		return null;
	}
}
