/*
 * Shows and maintains the favorite toggle image button for a screen, identified by title, activity
 * name and parameter. The full overload makes the button visible and sets its icon from the
 * current state in ControlFavoritesByTypesAndParams. It also installs a listener that toggles that
 * state and reads it back before redrawing. The lookup overloads find ButtonDocumentFavoriteAll by
 * id and return it, which may be null.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlIcons;

public class ControlFavoriteButtons {

	public static ImageButton formatButtonFavoriteDocument(
			final ActivityVisionCommon activity, final String title,
			final String activityName, final String param, Integer whdip) {
		// Looks up the standard favorite button and delegates, returning whatever the lookup
		// produced, null included.
		ImageButton buttonDocumentFavoriteAll = activity
				.findImageButtonView(R.id.ButtonDocumentFavoriteAll);
		return formatButtonFavoriteDocument(activity, title, activityName,
				param, buttonDocumentFavoriteAll, whdip);
	}

	public static ImageButton formatButtonFavoriteDocument(
			final ActivityVisionCommon activity, final String title,
			final String activityName, final String param, final ImageButton buttonDocumentFavoriteAll, final Integer whdip) {
		final Activity visionActivity = activity.getVisionActivity();
		if (buttonDocumentFavoriteAll != null) {
			buttonDocumentFavoriteAll.setVisibility(View.VISIBLE);
			buttonDocumentFavoriteAll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The state is read back after the toggle instead of being inverted locally,
					// so the icon reflects what the store now reports.
					ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(
							visionActivity, title, activityName, param);
					boolean isFavoriteByTypeAndParams = ControlFavoritesByTypesAndParams.isFavorite(
							visionActivity, title, activityName, param);
					formatButtonFavoritesDocument(activity,
							buttonDocumentFavoriteAll, isFavoriteByTypeAndParams, whdip);
				}
			});
			// The initial icon is set right away from the stored state, before any click.
			boolean isFavoriteByTypeAndParams = ControlFavoritesByTypesAndParams.isFavorite(
					visionActivity, title, activityName, param);
			formatButtonFavoritesDocument(activity,
					buttonDocumentFavoriteAll, isFavoriteByTypeAndParams, whdip);
		}
		return buttonDocumentFavoriteAll;
	}


	/**
	 * Shows the button with the not-favorite icon and attaches no click listener; any listener set
	 * earlier on that view stays in place.
	 */
	public static ImageButton formatButtonFavoritesDocument(final ActivityVisionCommon activity, final Integer whdip) {
		ImageButton buttonDocumentFavoriteAll = activity
				.findImageButtonView(R.id.ButtonDocumentFavoriteAll);
		if (buttonDocumentFavoriteAll != null) {
			buttonDocumentFavoriteAll.setVisibility(View.VISIBLE);
			formatButtonFavoritesDocument(activity, buttonDocumentFavoriteAll,
					false, whdip);
		}
		return buttonDocumentFavoriteAll;
	}

	public static void formatButtonFavoritesDocument(
			final ActivityVisionCommon activityDocument,
			ImageButton buttonDocumentFavoriteAll, boolean isAllFavorite,
			final Integer whdip) {
		// True selects the omiljeni-izbaci image and false selects omiljeni-dodaj; whdip is passed
		// unchanged to ControlIcons.
		if (isAllFavorite) {
			ControlIcons.addIconImage(activityDocument,
					buttonDocumentFavoriteAll, "omiljeni-izbaci", true, whdip);
			
		} else {
			ControlIcons.addIconImage(activityDocument,
					buttonDocumentFavoriteAll, "omiljeni-dodaj", true, whdip);
		}

	}

}
