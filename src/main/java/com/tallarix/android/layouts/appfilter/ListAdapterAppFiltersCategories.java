/*
 * Binds category items to rows that show a translated category name and the category's app count
 * in parentheses. When the adapter is constructed, the typeface field is loaded: the raw font
 * resource is copied to a cache file, a Typeface is created from that file, and the file is
 * deleted. getView applies that typeface to the count text only when loading succeeded. A reused
 * row that lacks the title view is reported and replaced, as in the app list.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.layouts.appgroup.AbstractListAdapterItems;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ListAdapterAppFiltersCategories extends AbstractListAdapterItems {
	
	/**
	 * This initializer runs after the superclass constructor returns, so getFontFromRes reads
	 * activityVisionCommonCore as that constructor left it; a null result means the count keeps
	 * its default font.
	 */
	final Typeface typeface = getFontFromRes(R.raw.chantelliantiqua);

	public ListAdapterAppFiltersCategories(
			ActivityVisionCommonCore activityVisionCommonCore,
			List<PdaDocumentitem> listEntity) {
		super(activityVisionCommonCore, listEntity);

	}
	
	private Typeface getFontFromRes(int resource) {
	    Typeface tf = null;
	    try {
		    String TAG = "FontResource";
		    InputStream is = null;
		    Activity visionActivity = activityVisionCommonCore.getVisionActivity();
		    // A missing resource is only logged and leaves is null; the later available() call
		    // then throws, and the outer catch turns that into a null typeface.
		    try {
		        is = visionActivity.getResources().openRawResource(resource);
		    } catch (Resources.NotFoundException e) {
		        Log.e(TAG, "Could not find font in resources!");
		    }

		    // Typeface can only be created from a file, so copy the raw resource to the cache
		    String outPath = visionActivity.getCacheDir() + "/tmp.raw";

		    try
		    {
		        // The buffer is sized from available(), and the loop keeps reading until read
		        // returns 0 or -1, so a buffer smaller than the font just takes more passes; if
		        // available() is 0, the buffer is empty, read returns 0 at once and an empty file
		        // is written.
		        byte[] buffer = new byte[is.available()];
		        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outPath));

		        int l = 0;
		        while((l = is.read(buffer)) > 0)
		            bos.write(buffer, 0, l);

		        bos.close();
		        // The temporary file is removed once the Typeface has been created from it.
		        tf = Typeface.createFromFile(outPath);

		        // clean up
		        new File(outPath).delete();
		    } catch (IOException e)
		    {
		        Log.e(TAG, "Error reading in font!");
		        // An I/O error returns null straight away and skips the success log.
		        return null;
		    }

		    Log.d(TAG, "Successfully loaded font.");
	    } catch(Exception ex) {
	    	ex.printStackTrace();
	    	tf = null;
	    }
	    return tf;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout linearLayoutAppFilterItem = null;
		if (convertView == null) {
			Activity visionActivity = activityVisionCommonCore
					.getVisionActivity();
			linearLayoutAppFilterItem = (LinearLayout) visionActivity
					.getLayoutInflater().inflate(
							R.layout.ac_layout_appfilters_categoryitem, null);
		} else {
			linearLayoutAppFilterItem = (LinearLayout) convertView;
			TextView textViewTitle = (TextView) linearLayoutAppFilterItem
					.findViewById(R.id.TextViewIdAppFilterCategoryItemTitle);
			if (textViewTitle == null) {
				ControlBugs.sendVisionExceptionNull(
						activityVisionCommonCore.getVisionActivity(),
						ListAdapterAppFiltersCategories.class,
						"ConvertViewTVTitle");
				linearLayoutAppFilterItem = (LinearLayout) activityVisionCommonCore
						.getVisionActivity()
						.getLayoutInflater()
						.inflate(R.layout.ac_layout_appfilters_categoryitem,
								null);
			}

		}

		TextView textViewTitle = (TextView) linearLayoutAppFilterItem
				.findViewById(R.id.TextViewIdAppFilterCategoryItemTitle);
		if (textViewTitle != null) {
			PdaDocumentitem pdaDocumentitem = listEntity.get(position);
			String category = pdaDocumentitem.getCol1();
			category = ControlTranslate.getValueLabel(category);
			textViewTitle.setText(category);
		} else {
			ControlBugs
					.sendVisionExceptionNull(
							activityVisionCommonCore.getVisionActivity(),
							ListAdapterAppFiltersCategories.class, "TVTitle");
		}
		TextView textViewCount = (TextView) linearLayoutAppFilterItem
				.findViewById(R.id.TextViewIdAppFilterCategoryItemCountId);
		if (textViewCount != null) {
			PdaDocumentitem pdaDocumentitem = listEntity.get(position);
			String noOfApps = pdaDocumentitem.getCol2();
			// The count column is wrapped as it is, so "12" shows as "(12)" and a null value shows
			// as "(null)" through string concatenation.
			String descr = "(" + noOfApps + ")";
			textViewCount.setText(descr);
			// The typeface is applied only to the count view, and a failure while setting it
			// leaves the existing font.
			if (typeface != null) {
				try {
					textViewCount.setTypeface(typeface);
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		return linearLayoutAppFilterItem;

	}

}
