/*
 * Wires the swipeable tab strip to the view pager on the settings screen. init looks up both
 * views, reports a missing one through ControlBugs and stops, and otherwise builds the tab adapter
 * first. That adapter's title count sizes the page adapter, and the tab strip is attached to the
 * pager last.
 */
package com.tallarix.android.settings;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.astuetz.viewpager.extensions.SwipeyTabsView;
import com.tallarix.android.ActivitySettings;
import com.tallarix.android.view.R;
import com.garritia.android.core.controls.ControlBugs;

public class CommandSettingsErpPager {

	public static void init( ActivitySettings activitySettings ) {
		SwipeyTabsView mSwipeyTabs = (SwipeyTabsView) activitySettings.findViewById( R.id.SwipeyTabsId );			
		if( mSwipeyTabs == null ) {
			ControlBugs.sendVisionExceptionNull( activitySettings.getVisionActivity(), CommandSettingsErpPager.class, "SwipeyTabs" );			
		} else {
		
			ViewPager mPager = (ViewPager) activitySettings.findViewById( R.id.ViewPagerId );
			if( mPager == null ) {
				ControlBugs.sendVisionExceptionNull( activitySettings.getVisionActivity(), CommandSettingsErpPager.class, "Pager" );	
			} else {
				SwipeyTabsAdapterAppSettings mSwipeyTabsAdapter = new SwipeyTabsAdapterAppSettings( activitySettings );
				
				initViewPager( activitySettings, mPager, mSwipeyTabsAdapter );
				
				mSwipeyTabs.setAdapter( mSwipeyTabsAdapter );
				mSwipeyTabs.setViewPager( mPager );
			}
				
		}
		
	}
	
	
	private static void initViewPager( ActivitySettings activitySettings, ViewPager mPager, SwipeyTabsAdapterAppSettings mSwipeyTabsAdapter ) {
		// The page count equals the number of tab titles, so tabs and pages stay one to one.
		PagerAdapter mPagerAdapter = new PagerAdapterAppSettings( activitySettings, mSwipeyTabsAdapter.getTitles().length );
		
		mPager.setAdapter( mPagerAdapter );
		// One-pixel gap between pages.
		mPager.setPageMargin( 1 );

		// Up to five pages on each side of the current one are kept alive, so their views keep
		// state while the user swipes.
		mPager.setOffscreenPageLimit( 5 );
	}		
	
	
}
