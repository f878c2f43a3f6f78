/*
 * Styles an IncrTextView as a button. formatAsButton first tries to set a background drawable that
 * ControlCss derives from the activity document's theme, then hands the view to
 * ControlCss.formatTextViewButton for the rest of the styling.
 */
package com.tallarix.android.view.control;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.components.IncrTextView;

public class CommandTextLookAsButton {
	private final VisionActivityDocument activityDocument;;
	
	public CommandTextLookAsButton(VisionActivityDocument activityDocument) {
		super();
		this.activityDocument = activityDocument;
	}

	public void formatAsButton(IncrTextView textViewButton) {
		formatBackground(textViewButton);
		ControlCss.formatTextViewButton(textViewButton);
	}
	
	/**
	 * Any exception from the theme or drawable lookup is printed and swallowed, so the text
	 * styling in formatAsButton still runs. A null drawable also leaves the view's existing
	 * background in place.
	 */
	private void formatBackground(IncrTextView textViewButton) {
		try {
			Resources.Theme theme = activityDocument.getTheme();
			Drawable drawable = ControlCss.getTextButtonBackgroundDrawable(theme);
			
			if (drawable != null) {
				textViewButton.setBackgroundDrawable(drawable);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
