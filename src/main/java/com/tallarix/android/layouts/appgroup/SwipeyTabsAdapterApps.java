/*
 * Supplies tab header views for the app group pager. The constructor builds the titles in the same
 * promo, all, new order and under the same conditions that PagerAdapterAppGroups uses for its
 * pages, so tab positions match page positions. getView inflates a tab button for a position and
 * labels it. A position past the end of the titles gets an unlabelled button rather than an error.
 */
package com.tallarix.android.layouts.appgroup;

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

public class SwipeyTabsAdapterApps implements TabsAdapter {

	private final Activity mContext;

	private String[] mTitles;

	public SwipeyTabsAdapterApps(Activity activity, boolean haveNew) {
		this.mContext = activity;
		boolean showPromo = ControlSettingsOnlineGp.isShowPromoAppsPage(activity);

		List<String> listTitle = ControlObjects.createListGeneric();
		if(showPromo){
			listTitle.add(ConstTextApps.PROMO_APPS);
		}
		listTitle.add(ConstTextApps.ALL);
		if(haveNew){
			listTitle.add(ConstTextApps.NEW);
		}
		mTitles = CommandCreateAdapterItem.toStringArray(listTitle);
	}

	public View getView(int position) {
		LayoutInflater inflater = mContext.getLayoutInflater();
		SwipeyTabButton tab = (SwipeyTabButton) inflater.inflate(R.layout.ac_layout_appgroups_tabs, null);

		if (position < mTitles.length) {
			tab.setText(mTitles[position]);
		}

		return tab;
	}

}
