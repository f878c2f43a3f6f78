/*
 * Replacement for the TabsAdapter interface of astuetz "android-viewpagerextensions"
 * (com.astuetz.viewpager.extensions.TabsAdapter).
 */
package com.astuetz.viewpager.extensions;

import android.view.View;

/**
 * Gives the tab view for each page of the pager a SwipeyTabsView is bound to.
 */
public interface TabsAdapter {

	View getView(int position);
}
