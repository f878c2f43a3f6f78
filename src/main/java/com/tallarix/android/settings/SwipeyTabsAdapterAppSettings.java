/*
 * Gives the swipey tab strip one tab button per position, labelled from four fixed titles in the
 * same order as the settings pager's pages.
 */
package com.tallarix.android.settings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.astuetz.viewpager.extensions.SwipeyTabButton;
import com.astuetz.viewpager.extensions.TabsAdapter;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;

public class SwipeyTabsAdapterAppSettings implements TabsAdapter {

    private final Activity mContext;

    public String[] getTitles() {
        return new String[] { ConstText.IZGLED, ConstText.ADRESE, ConstText.KORISNICI, ConstText.JEZIK };
    }

    public SwipeyTabsAdapterAppSettings(Activity ctx) {
        mContext = ctx;
    }

    @Override
    public View getView(int position) {
        LayoutInflater inflater = mContext.getLayoutInflater();
        SwipeyTabButton tab = (SwipeyTabButton) inflater.inflate(R.layout.layout_settingspager_tabs, null);
        String[] mTitles = getTitles();
        // A position beyond the four titles still gets an inflated tab, just with no text set.
        if (position < mTitles.length) {
            tab.setText(mTitles[position]);
        }
        return tab;
    }
}
