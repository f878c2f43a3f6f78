/*
 * Adapter that renders each app-group item as a translated title and, when images are enabled, a
 * picture loaded from a URL. getView reuses or inflates the item view and reads the item's text
 * from its first column. The text passes through the changeText hook, whose result drives both the
 * translated title and the image URL. getLayoutId and changeText are the hooks subclasses
 * override. Because isGroupsWithImages always returns true, every item takes the image path.
 */
package com.tallarix.android.layouts.appgroup;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.components.ControlServiceActions;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterAppGroups extends AbstractListAdapterItems {

	public ListAdapterAppGroups(final ActivityVisionCommonCore activityVisionCommonCore, final List<PdaDocumentitem> listEntity) {
		super(activityVisionCommonCore, listEntity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LinearLayout linearLayoutAppFilter;
		// A recycled view is reused as is, so every field set below must be reset for the new
		// position.
		if (convertView == null) {
			// inflate the layout
			LayoutInflater inflater = activityVisionCommonCore.getVisionActivity().getLayoutInflater();
			linearLayoutAppFilter = (LinearLayout) inflater.inflate(getLayoutId(), null);
		} else {
			linearLayoutAppFilter = (LinearLayout) convertView;
		}

		final DataTextView dataTextView = ControlServiceActions.parseDataTextViewFromCol1(listEntity, position);
		
		String text = dataTextView.getText();
		// Applied before translation and URL building, so an override changes both the shown title
		// and the image name.
		text = changeText(text);
		final String textTranslated = ControlTranslate.getValueLabel(text);
		final TextView textViewTitle = (TextView) linearLayoutAppFilter.findViewById(R.id.TextViewIdAppFilterItemTitle);
		if (textViewTitle != null) {
			textViewTitle.setText(textTranslated);
		}
		else {
			ControlBugs.sendVisionExceptionNull(activityVisionCommonCore.getVisionActivity(), ListAdapterAppGroups.class, "ConvertViewTVTitle");
		}
		
		if (isGroupsWithImages()) {
			// Built from the untranslated text, so the image name does not depend on the current
			// language.
			String url = createUrl(text);
			SmartImageView smartImageViewGroupImage = (SmartImageView) linearLayoutAppFilter.findViewById(R.id.ImageViewIdAppFilterItemTitle);
			
			final String idUrlContact = smartImageViewGroupImage.getIdUrlContact();
			// A view already showing this URL is left alone, so recycled cells don't flicker.
			// Otherwise the old bitmap is cleared and the loading drawable is shown until the new
			// image arrives.
			if (idUrlContact == null || !idUrlContact.equals(url)) {
				smartImageViewGroupImage.setImageBitmap(null);
				smartImageViewGroupImage.setBackgroundColor(Color.parseColor("#000000"));
				smartImageViewGroupImage.setBackgroundDrawable(activityVisionCommonCore.getVisionActivity().getResources().getDrawable(R.drawable.imageloading));
				setSmartImageViewGroupImage(smartImageViewGroupImage, url);
			}
		}
		
		return linearLayoutAppFilter;
	}

	@SuppressLint("DefaultLocale")
	public String createUrl(String text) {
		final String imageName = text.replace("{", "") //
				.replace("}", "") //
				.trim() //
				.replace(" ", "%20") //
				.replace("&", "") //
				.replace("\\", "") //
				.replace("/", "") //
				.replace("'", "") //
				.replace("$", "");
			return "http://www.appgroups.example/data/appgroupimages/" + imageName + ".jpg";
	}
	
/**
 * Loads the URL only when the view has no recorded URL or a different one, and then makes it
 * visible. A null or empty URL hides the view but keeps its space in the layout.
 */
public void setSmartImageViewGroupImage(final SmartImageView smartImageViewGroupImage, final String url) {
		
		if (!ConstMethods.isEmptyOrNull(url)) {
			
			final String idUrlContact = smartImageViewGroupImage.getIdUrlContact();
			if (idUrlContact != null) {
				if (!idUrlContact.equals(url)) {
					smartImageViewGroupImage.setImageUrl(url);
					smartImageViewGroupImage.setVisibility(View.VISIBLE);
				}
			}
			else {
				smartImageViewGroupImage.setImageUrl(url);
				smartImageViewGroupImage.setVisibility(View.VISIBLE);
			}
		}
		else {
			smartImageViewGroupImage.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Identity hook. Subclasses return the text to display and to build the image URL from.
	 */
	public String changeText(String text) {
		return text;
	}

	protected int getLayoutId() {
		// isGroupsWithImages is constant true, so the image item layout is always chosen here.
		return isGroupsWithImages() ? R.layout.ac_layout_appgroups_image_item : R.layout.ac_layout_appgroups_item;
	}
	
	/**
	 * Static, so subclasses cannot override it.
	 */
	public static boolean isGroupsWithImages() {
		return true;
	}
}
