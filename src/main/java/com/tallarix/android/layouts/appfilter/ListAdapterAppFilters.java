/*
 * Binds each PdaDocumentitem to an app row that shows the title, either the price or an installed
 * label, an icon and a rating image. getView reuses the passed row when it still contains the
 * title view; otherwise it reports the mismatch and inflates a fresh row. It then fills each view
 * that exists and reports any that is missing instead of failing. Icon and rating loading sit in
 * the two public setters, which read image URLs from the item's columns.
 */
package com.tallarix.android.layouts.appfilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.layouts.ConstTextApps;
import com.tallarix.android.layouts.appgroup.AbstractListAdapterItems;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ListAdapterAppFilters extends AbstractListAdapterItems {

	public ListAdapterAppFilters(
			ActivityVisionCommonCore activityVisionCommonCore,
			List<PdaDocumentitem> listEntity) {
		super(activityVisionCommonCore, listEntity);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout layoutFragmentTextTitle = null;
		int layout_id = R.layout.ac_layout_appfilters_item;
		// A recycled row that lacks the title view is reported and replaced by a newly inflated
		// row rather than filled.
		if (convertView == null) {
			layoutFragmentTextTitle = (LinearLayout) activityVisionCommonCore
					.getVisionActivity().getLayoutInflater()
					.inflate(R.layout.ac_layout_appfilters_item, null);
		} else {
			layoutFragmentTextTitle = (LinearLayout) convertView;
			TextView textViewTitle = (TextView) layoutFragmentTextTitle
					.findViewById(R.id.TextViewIdAppFilterItemTitle);
			if (textViewTitle == null) {
				ControlBugs.sendVisionExceptionNull(
						activityVisionCommonCore.getVisionActivity(),
						ListAdapterAppFilters.class, "ConvertViewTVTitle");
				layoutFragmentTextTitle = (LinearLayout) activityVisionCommonCore
						.getVisionActivity().getLayoutInflater()
						.inflate(layout_id, null);
			}

		}

		SmartImageView smartImageViewIcon = (SmartImageView) layoutFragmentTextTitle
				.findViewById(R.id.ImageViewAppFilterIconId);
		SmartImageView smartImageViewRating = (SmartImageView) layoutFragmentTextTitle
				.findViewById(R.id.ImageViewAppFilterRatingId);

		TextView textViewTitle = (TextView) layoutFragmentTextTitle
				.findViewById(R.id.TextViewIdAppFilterItemTitle);

		TextView textViewPrice = (TextView) layoutFragmentTextTitle
				.findViewById(R.id.TextViewIdAppFilterItemPrice);

		// Columns used per item: 3 is the title, 15 the installed flag, 7 the price key, 2 the
		// icon URL and 5 the rating URL.
		PdaDocumentitem pdaDocumentitem = listEntity.get(position);

		String appTitle = pdaDocumentitem.getCol3();
		if (textViewTitle != null) {
			textViewTitle.setText(appTitle);
		} else {
			ControlBugs.sendVisionExceptionNull(
					activityVisionCommonCore.getVisionActivity(),
					ListAdapterAppFilters.class, "TVTitle");
		}

		if (textViewPrice != null) {
			// Only the exact text "true" counts as installed, since it is compared with
			// Boolean.TRUE.toString(); "TRUE" or null shows the price instead.
			boolean installed = Boolean.TRUE.toString().equals(pdaDocumentitem.getCol15());
			if (installed) {
				textViewPrice.setText(ConstTextApps.INSTALLED);
			} else {
				String price = pdaDocumentitem.getCol7();
				// The raw price is treated as a key and translated into a display label before it
				// is shown.
				price = ControlTranslate.getValueLabel(price);
    			textViewPrice.setText(price);
			}
		} else {
			ControlBugs.sendVisionExceptionNull(
					activityVisionCommonCore.getVisionActivity(),
					ListAdapterAppFilters.class, "TVPrice");
		}
		
		if (smartImageViewIcon != null) {
			setSmartImageViewIcon(smartImageViewIcon, pdaDocumentitem);
		} else {
			ControlBugs.sendVisionExceptionNull(
					activityVisionCommonCore.getVisionActivity(),
					ListAdapterAppFilters.class, "SIVIcom");
		}
		
		if (smartImageViewRating != null) {
			setSmartImageViewRating(smartImageViewRating, pdaDocumentitem);
		} else {
			ControlBugs.sendVisionExceptionNull(
					activityVisionCommonCore.getVisionActivity(),
					ListAdapterAppFilters.class, "SIVRating");
		}

		return layoutFragmentTextTitle;

	}

	/**
	 * Unlike the icon, the rating URL is loaded without an empty check, and scaling is requested
	 * right after the load call, with a target of 12 dp converted to pixels for this activity.
	 */
	public void setSmartImageViewRating(SmartImageView smartImageViewRating,
			PdaDocumentitem pdaDocumentitem) {
		String pathRating = pdaDocumentitem.getCol5();
		ControlSmartImageView
				.loadImageFromUrl(smartImageViewRating, pathRating);
		int pxScreen = ControlCss.dipToPx(12, activityVisionCommonCore.getVisionActivity());
		ControlSmartImageView.scaleImageAfterLoading(smartImageViewRating, pxScreen);
	}

	public void setSmartImageViewIcon(SmartImageView smartImageViewIcon,
			PdaDocumentitem pdaDocumentitem) {
		String pathIcon = pdaDocumentitem.getCol2();

		// The icon's recorded URL is compared first so that a recycled view already showing this
		// icon is not reloaded; a view with no recorded URL always loads.
		if (!ConstMethods.isEmptyOrNull(pathIcon)) {
			String idUrlContact = smartImageViewIcon.getIdUrlContact();
			if (idUrlContact != null) {
				if (!idUrlContact.equals(pathIcon)) {
					smartImageViewIcon.setImageUrl(pathIcon);
				}
				smartImageViewIcon
						.setVisibility(View.VISIBLE);
			} else {
				smartImageViewIcon.setImageUrl(pathIcon);
				smartImageViewIcon
						.setVisibility(View.VISIBLE);
			}
		} else {
			// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
			// when an item has no icon.
			smartImageViewIcon.setVisibility(View.INVISIBLE);
		}
	}

}
