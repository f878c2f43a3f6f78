/*
 * Restores which page a ViewPager shows for a document and saves it again on pause. The page
 * number is kept in the document data under "appcurrentpageitem". On first show, or when that
 * value is not an Integer, the start page comes from the online promo setting.
 */
package com.tallarix.android.layouts.app;

import android.support.v4.view.ViewPager;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.garritia.android.core.adds.ControlSettingsOnlineGp;
import com.garritia.android.core.listeners.ExecuteCode;

public class ControlHandleCurrentItem {

	public static void handleCurrentItem(VisionActivityDocument activityDocument,
			final DocumentData documentData, final ViewPager mPager) {
		// The pause callback below sets this value, so after a pause and return the pager reopens
		// on the same page.
		Object object = documentData.getProperty("appcurrentpageitem"); 
		if(object == null) {
			mPager.setCurrentItem(getCurrentItemNo(activityDocument));	
		} else {
			if(object instanceof Integer) {
				Integer currentItemNo = (Integer)object;
				mPager.setCurrentItem(currentItemNo);
			} else {
				// A value that is not an Integer is ignored rather than cast, and the default page
				// is used.
				mPager.setCurrentItem(getCurrentItemNo(activityDocument));	
			}
		}
		mPager.setPageMargin(1);
		
		// remembers the current page when the activity pauses
		ExecuteCode executeCodePause = new ExecuteCode() {
			@Override
			public void execute(ActivityVisionCommonCore activity) {
				int currentItemToSave = mPager.getCurrentItem();
				documentData.addProperty("appcurrentpageitem", currentItemToSave);
			}
		};
		// The callback holds this pager and this document data, so on each pause it stores the
		// page the pager is showing at that moment.
		activityDocument.setExecuteCodePause(executeCodePause);
	}

	/**
	 * Page 1 when the promo apps page is enabled in the online settings, otherwise page 0.
	 */
	public static int getCurrentItemNo(VisionActivityDocument activityDocument) {
		boolean showPromoAppsPage = ControlSettingsOnlineGp.isShowPromoAppsPage(activityDocument.getVisionActivity());
		return showPromoAppsPage ? 1 : 0;
	}
	
}
