package com.tallarix.android.layouts.common;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.app.ControlAppLogic;
import com.garritia.android.core.adds.ControlSettingsOnlineGp;
import com.garritia.android.viewgp.R;

import java.util.List;

/**
 * Create adapter item by calling create command
 */
public abstract class CommandCreateAdapterItem {
	
	/**
	 * Inflates with the activity's inflater; subclasses add the view to the pager themselves.
	 */
	public View create(View view, VisionActivityDocument activityDocument){
		Activity activity = activityDocument.getVisionActivity();
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		//Instantiate item
		return instantiateItem(view, layoutInflater);
	}

	/**
	 * The container must be a ViewPager; the page goes in at child index 0.
	 */
	public void addItem(View view, View view2){
		((ViewPager) view).addView(view2, 0);
	}
	
	public abstract View instantiateItem(View view, LayoutInflater layoutInflater);

	/**
	 * Instantiate item from generic format
	 * @param view
	 * @param position
	 * @param list
	 * @param activityDocument
	 * @return
	 */
	public static Object instantiateItem(View view, int position, List<CommandCreateAdapterItem> list, VisionActivityDocument activityDocument) {
		//Select item, position limited to list bounds
		final CommandCreateAdapterItem item;
		// Out-of-range positions clamp to the first or last item; an empty list still throws.
		if(position<0){
			item = list.get(0);
		} else
		if(position>=list.size()){
			item = list.get(list.size()-1);
		} else{
			item = list.get(position);
		}
		//Instantiate item
		return item.create(view, activityDocument);
	}

	/**
	 * Convert to string array
	 * @param listTitle
	 * @return
	 */
	public static String[] toStringArray(List<String> listTitle){
		//Convert list to string array 
		String[] toStringArray = new String[listTitle.size()];
		// The array is presized, so toArray fills and returns it.
		return listTitle.toArray(toStringArray);
	}
	
	/**
	 * Promo app page only if requested
	 * @param activityDocument
	 * @param list
	 */
	public static void createPromoAppsItemPage(final VisionActivityDocument activityDocument, List<CommandCreateAdapterItem> list){
		//Show promo page only if needed
		boolean showPromo = ControlSettingsOnlineGp.isShowPromoAppsPage(activityDocument.getVisionActivity());
		if(showPromo){
			list.add(createPromoAppsItem(activityDocument));
		}
	}

	/**
	 * Create promo apps item
	 * @param activityDocument
	 * @return
	 */
	private static CommandCreateAdapterItem createPromoAppsItem(final VisionActivityDocument activityDocument){
		return new CommandCreateAdapterItem(){
			public View instantiateItem(View view, LayoutInflater layoutInflater){
				//Inflate promo page
				ScrollView viewPromo = (ScrollView) layoutInflater.inflate(R.layout.ac_layout_app_promo, null);
				addItem(view, viewPromo);
				//Init wall only if needed
				if(ControlConfigAppsGp.isShowAppBrain()){
					//Initialize ads from appbrain wall
					ControlAppLogic.initAllWalls(activityDocument);
				}
				//Display page
				return viewPromo;
			}
		};
	}

}
