/*
 * Supplies the tab buttons for a swipey tab strip over the app-filter pager. The constructor
 * computes the title array once, and getView inflates one button per position and labels it from
 * that array.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.astuetz.viewpager.extensions.SwipeyTabButton;
import com.astuetz.viewpager.extensions.TabsAdapter;
import com.tallarix.android.layouts.ConstTextApps;
import com.tallarix.android.layouts.common.CommandCreateAdapterItem;
import com.garritia.android.core.adds.ControlSettingsOnlineGp;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class SwipeyTabsAdapterAppFilters implements TabsAdapter {

	private final Activity mContext;
	private String[] mTitles;
	final String appGroup;
	
	public String[] getTitles() {
		return mTitles;
	}

	public SwipeyTabsAdapterAppFilters(Activity activity, final String appGroup) {
		this.mContext = activity;
		this.appGroup = appGroup;

		// If this is true the titles are {PROMO_APPS, appGroup, CATEGORIES} at positions 0 to 2.
		// If it is false they are {appGroup, CATEGORIES} at positions 0 and 1.
		final boolean showPromoAppsPage = ControlSettingsOnlineGp.isShowPromoAppsPage(activity);

		final List<String> listTitle = ControlObjects.createListGeneric();
		if (showPromoAppsPage) {
			listTitle.add(ConstTextApps.PROMO_APPS);
		}
		listTitle.add(appGroup);
		listTitle.add(ConstTextApps.CATEGORIES);
		mTitles = CommandCreateAdapterItem.toStringArray(listTitle);
	}

	@Override
	public View getView(int position) {

		LayoutInflater inflater = mContext.getLayoutInflater();
		SwipeyTabButton tab = (SwipeyTabButton) inflater.inflate(R.layout.ac_layout_appfilters_tabs, null);
		String[] mTitles = getTitles();

		// A position past the end of the titles gets an unlabeled button instead of an index
		// exception.
		if (position < mTitles.length)
			tab.setText(mTitles[position]);
		return tab;
	}
}
