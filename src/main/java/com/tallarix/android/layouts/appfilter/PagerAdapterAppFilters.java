/*
 * Supplies the pages of an app-filter pager as a list of page-builder commands. The list gets any
 * promo-apps entries first, then a main filter page, then a categories page, so the pager position
 * follows this insertion order. Each command's instantiateItem inflates its layout and attaches it
 * to the container through addItem. It then hands the captured document type, document data and
 * country-apps value to a fresh list-view command that fills the page.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.common.CommandCreateAdapterItem;
import com.tallarix.android.layouts.common.PagerAdapterCommon;
import com.garritia.android.viewgp.R;

public class PagerAdapterAppFilters extends PagerAdapterCommon {
	
	final DocumentTypeDesc documentTypeDesc;
	final DocumentData documentData;
	final EnumAndroidCountryApps enumAndroidCountryApps;
	
	public PagerAdapterAppFilters(final VisionActivityDocument activityDocument, final int length, //
			final DocumentTypeDesc documentTypeDesc, //
			final DocumentData documentData, //
			final EnumAndroidCountryApps enumAndroidCountryApps) {
		super(activityDocument);
		this.documentTypeDesc = documentTypeDesc;
		this.documentData = documentData;
		this.enumAndroidCountryApps = enumAndroidCountryApps;
		// Runs before the two adds so that anything it puts into the list comes ahead of the
		// filter and categories pages.
		CommandCreateAdapterItem.createPromoAppsItemPage(activityDocument, list);
		list.add(new CommandCreateAdapterItem(){
			@Override
			public View instantiateItem(View container, LayoutInflater layoutInflater) {
				// Inflated without a parent, so the view is attached only by the addItem call that
				// follows.
				RelativeLayout pagerItemRL = (RelativeLayout) layoutInflater.inflate(R.layout.ac_layout_appfilters_main, null);
				addItem(container, pagerItemRL);
				
				// A new command is created on every instantiation, so no list-view state is shared
				// between page rebuilds.
				CommandFilterAppsListView commandFilterListView = new CommandFilterAppsListView();
				
				Activity activity = activityDocument.getVisionActivity();
				commandFilterListView.initFilterListPage(activityDocument, //
						documentTypeDesc, //
						documentData, //
						enumAndroidCountryApps, //
						activity, pagerItemRL);
				
				return pagerItemRL;
			}
		});

		list.add(new CommandCreateAdapterItem(){
			@Override
			public View instantiateItem(View container, LayoutInflater layoutInflater) {
				// Cast to LinearLayout, unlike the RelativeLayout of the main page, so the
				// categories layout's root must be a LinearLayout or the cast fails.
				final LinearLayout pagerItemLL = (LinearLayout) layoutInflater.inflate(R.layout.ac_layout_appfilters_categories, null);
				addItem(container, pagerItemLL);

				CommandFilterCategoriesListView commandFilterListView = new CommandFilterCategoriesListView();
				
				Activity activity = activityDocument.getVisionActivity();
				commandFilterListView.initFilterListPage(activityDocument, //
						documentTypeDesc, //
						documentData, //
						enumAndroidCountryApps, //
						activity, pagerItemLL);

				return pagerItemLL;
			}
		});

	}
}
