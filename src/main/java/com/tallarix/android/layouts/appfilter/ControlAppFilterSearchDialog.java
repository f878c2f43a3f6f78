/*
 * Shows a search dialog pinned to the top of the screen, with a text field and a search button,
 * and turns the typed text into a navigation call. showSearchDialog builds the dialog and has
 * formatDialog strip the title and place the window before show. It then focuses the field and
 * wires the button. The button trims the text and passes it to search, which calls
 * ControlAppFilterNavigation.showPage with that string, and then it cancels the dialog.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.core.components.TallarixAlertDialog;
import com.garritia.android.core.controls.ControlDialog;
import com.garritia.android.viewgp.R;

public class ControlAppFilterSearchDialog  {
	
	public void showSearchDialog(final VisionActivityDocument activityDocument, Activity activity, final int pageCurrent, final int pageTotal, final EnumAndroidCountryApps enumAndroidCountryApps, final DocumentTypeDesc documentTypeDesc,
			final DocumentData documentData) {
		TallarixAlertDialog.Builder builder = new TallarixAlertDialog.Builder(activity);
		builder.setCancelable(true);
		LayoutInflater inflater = LayoutInflater.from(activity);
		final View layout = inflater.inflate(R.layout.ac_layout_appfilters_search, null);
		ControlDialog.setDialogWide(activity, layout);
		builder.setView(layout);
		
		final Dialog dialog = builder.create();
		// Formatting runs before show because a window feature such as no-title has to be
		// requested before the dialog's content is installed.
		formatDialog(dialog);
		
		dialog.show();
		
		final EditText editTextSearchFilter = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		if (editTextSearchFilter != null) {
			editTextSearchFilter.requestFocus();
		}
		
		// Unlike the text field, the button lookup has no null check.
		ImageButton buttonSearch =  (ImageButton) dialog.findViewById(R.id.ButtonExecuteSearchFilter);
		View.OnClickListener listener = new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// If the text field was not found, no search runs, but the dialog is still
				// cancelled below.
				if (editTextSearchFilter != null) {
					String searchString = "";
					Editable editable = editTextSearchFilter.getText();
					// A null Editable leaves the empty string; otherwise surrounding whitespace is
					// trimmed, so "  maps  " searches for "maps" and blank input searches for "".
					if (editable != null) {
						searchString = editable.toString();
						if (searchString == null) {
							searchString = "";
						} else {
							searchString = searchString.trim();
						}
					}
					search(activityDocument, enumAndroidCountryApps, documentTypeDesc,
							documentData, searchString);
				}
				dialog.cancel();
			}
		};
		buttonSearch.setOnClickListener(listener);
		
		Drawable drawable = ControlIcons.getActionDrawableSearch(activity);
		buttonSearch.setBackgroundDrawable(drawable);

		
	}
	
	/**
	 * Protected, so a subclass can override it to act differently on the trimmed search text.
	 */
	protected void search(VisionActivityDocument activityDocument, EnumAndroidCountryApps enumAndroidCountryApps, DocumentTypeDesc documentTypeDesc, DocumentData documentData, String searchString) {
		ControlAppFilterNavigation.showPage(activityDocument, enumAndroidCountryApps,
				documentTypeDesc, documentData, searchString);
	}



	/**
	 * Any failure here, for example a refused feature request, is printed and ignored, leaving the
	 * dialog with its default title and position.
	 */
	private static void formatDialog(Dialog dialog) {
		try {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.x = 0;
			lp.y = 0;
			// With x and y at 0 and this gravity, the window sits flush at the top and is centred
			// horizontally.
			lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		
			dialog.getWindow().setAttributes(lp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
