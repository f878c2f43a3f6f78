/*
 * Supplies the tab buttons shown above the app-detail pager, one per title, and the titles are
 * fixed once in the constructor. The promo title is added only when the online setting says the
 * promo page is shown, which moves every later title up one index; getView maps a tab position
 * straight to that array.
 */
package com.tallarix.android.layouts.app;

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

public class SwipeyTabsAdapterAppItem implements TabsAdapter {
  private String[] mTitles;
	private final Activity mContext;
	
	public String[] getTitles() {
    return mTitles;
  }	

	public SwipeyTabsAdapterAppItem(Activity context) {
    mContext = context;
    boolean showPromoAppsPage = ControlSettingsOnlineGp.isShowPromoAppsPage(context);
    List<String> listTitle = ControlObjects.createListGeneric();
    if (showPromoAppsPage) {
      listTitle.add(ConstTextApps.PROMO_APPS);
    }
    listTitle.add(ConstTextApps.INFO);
    listTitle.add(ConstTextApps.DESCRIPTION);
    listTitle.add(ConstTextApps.NEW);
    listTitle.add(ConstTextApps.PERMISSIONS);
    mTitles = CommandCreateAdapterItem.toStringArray(listTitle);
    
  }

	@Override
	public View getView(int position) {
		LayoutInflater inflater = mContext.getLayoutInflater();        
        SwipeyTabButton tab = (SwipeyTabButton) inflater.inflate(R.layout.ac_layout_appgroups_tabs, null);
        // This local shadows the field of the same name and reads it through the getter.
        final String[] mTitles = getTitles();
        // A position past the titles still gets a tab, only without text, for example position 4
        // when promo is off and only four titles exist.
        if (position < mTitles.length) {
          tab.setText(mTitles[position]);
        }
		return tab;
	}
}
