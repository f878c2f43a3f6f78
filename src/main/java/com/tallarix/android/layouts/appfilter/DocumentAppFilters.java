/*
 * Handles an app-filter document by building a tabbed pager. It resolves the filter enum from the
 * document type id and makes sure the tab-and-pager layout exists. It then creates the tab adapter
 * from the translated group label and a pager adapter with one page per tab title. Afterwards it
 * adds a toolbar search action that opens ControlAppFilterSearchDialog, and an app-wall menu
 * entry. A missing enum, tab view, pager or PdaDocument is reported through ControlBugs and ends
 * handling early, before any adapter is created.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.viewpager.extensions.SwipeyTabsView;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.DocumentHandler;
import com.tallarix.android.layouts.app.ControlHandleCurrentItem;
import com.tallarix.android.layouts.common.ControlInitView;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.title.ControlToolbarActions;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.adds.ControlAppWallsToToolbar;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;

import java.util.List;

public class DocumentAppFilters implements DocumentHandler {

	@Override
	public void handle(final VisionActivityDocument activityDocument, final Long dtid, final DocumentTypeDesc documentTypeDesc,
			final DocumentData documentData,
			final List<IncrItemsView> listItemsView,
			final List<IncrItemsEdit> listItemsEdit) {
		// A dtid with no matching filter gives null, which stops handling here.
		final EnumAndroidCountryApps enumAndroidCountryApps = EnumAndroidCountryApps.findByFilter(dtid);
		if (enumAndroidCountryApps == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(),
					DocumentAppFilters.class, "EnumAndroidCountryApps");
			return;
		}
		
		final Activity activity = activityDocument.getVisionActivity();
		
		// SwipeyTabs
		SwipeyTabsView mSwipeyTabs = (SwipeyTabsView) activity
				.findViewById(R.id.SwipeyTabsId);
		if (mSwipeyTabs == null) {
			// layout not present yet, initialize it
			ControlInitView.initView(activityDocument,
					R.layout.ac_layout_appfilters);
		}
		// The tabs are looked up again because initView may just have inflated the layout; a
		// second null means the layout still lacks the tabs.
		mSwipeyTabs = (SwipeyTabsView) activity.findViewById(R.id.SwipeyTabsId);
		if (mSwipeyTabs == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(),
					DocumentAppFilters.class, "SwipeyTabs");
			return;
		}
		
		// Pager
		ViewPager mPager = (ViewPager) activity.findViewById(R.id.ViewPagerId);
		if (mPager == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(),
					DocumentAppFilters.class, "Pager");
			return;
		}
		
		PdaDocument pdaDocument = documentData.getPdaDocument();
		if (pdaDocument == null) {
			ControlBugs.sendVisionExceptionNull(activityDocument.getVisionActivity(),
					DocumentAppFilters.class, "PdaDocument");
			return;
		}
		String appGroupCol = pdaDocument.getCol1();
		// The first column holds the app-group key, which is translated into the label the tab
		// adapter is built from.
		String appGroup = ControlTranslate.getValueLabel(appGroupCol);
		
		SwipeyTabsAdapterAppFilters mSwipeyTabsAdapter = new SwipeyTabsAdapterAppFilters(
				activity, appGroup);
		
		
		// The pager gets its adapter before the tabs are bound to it, so the tabs are linked to a
		// pager that already has its pages.
		initViewPager(documentTypeDesc, activityDocument, documentData, enumAndroidCountryApps, mPager,
				mSwipeyTabsAdapter);
		
		mSwipeyTabs.setAdapter(mSwipeyTabsAdapter);
		mSwipeyTabs.setViewPager(mPager);

		
		
		// The page string from the second column is captured now but parsed into current and total
		// pages only when the search action is clicked.
		final String pageNo = pdaDocument.getCol2();
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final int pageCurrent = CommandFilterAppsListView.getPageCurrent(pageNo);
				final int pageTotal = CommandFilterAppsListView.getPageTotal(pageNo);
				ControlAppFilterSearchDialog controlAppFilterSearchDialog = new ControlAppFilterSearchDialog();
				controlAppFilterSearchDialog.showSearchDialog(activityDocument, activity, pageCurrent, pageTotal, enumAndroidCountryApps, documentTypeDesc,  documentData);
			}
		};
		
		ControlToolbarActions.addSearch(activityDocument, listener);

		ControlAppWallsToToolbar.addAppWallToMenu(activityDocument);
	}

	private void initViewPager(final DocumentTypeDesc documentTypeDesc, VisionActivityDocument activityDocument, DocumentData documentData,
			EnumAndroidCountryApps enumAndroidCountryApps, ViewPager mPager,
			SwipeyTabsAdapterAppFilters mSwipeyTabsAdapter) {
		// Pager
		PagerAdapter mPagerAdapter = new PagerAdapterAppFilters(
				activityDocument, mSwipeyTabsAdapter.getTitles().length, documentTypeDesc, documentData, 
				enumAndroidCountryApps);
		// The pager adapter was sized to the number of tab titles, so tabs and pages correspond
		// one to one.
		mPager.setAdapter(mPagerAdapter);
		// Leaves a 1-pixel gap between adjacent pages.
		mPager.setPageMargin(1);
		
		// Called after the adapter is set, so choosing the current item has pages to pick from.
		ControlHandleCurrentItem.handleCurrentItem(activityDocument, documentData,
				mPager);

	}

	

}
