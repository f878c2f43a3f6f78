/*
 * Shows one document field as text that may become a link or a button-styled control opening
 * another document. init must run before reloadData, since it stores the activity document, field
 * description and components used to fetch the field's data. reloadData fetches that data, passes
 * it with the item flag to ControlCss.changeVisibilityIfEmpty, parses it with DataTextView and
 * takes one of three paths: a service entry, a plain link, or text, possibly HTML, that forwards
 * its clicks to the parent layout. Service clicks go through goTo and executeAction, which start
 * ActivityDocument with a bundle built from the field's service, doc type and the entry's link.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

public class OldIncrTextViewButton
extends TextView
implements IComponent {
/**
 * Shared by all instances; resolves image sources in HTML text through ControlImage.
 */
static Html.ImageGetter imgGetter = new Html.ImageGetter() {
    public Drawable getDrawable(String source) {
        return ControlImage.getDrawableFromSource(source);
    }
};
      
    private boolean item;
	private VisionActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;
	
	/**
	 * Read from the app configuration when the view is constructed; decides whether text is parsed
	 * as HTML or shown literally.
	 */
	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();
	

	public OldIncrTextViewButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public OldIncrTextViewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OldIncrTextViewButton(Context context) {
		super(context);
	}

	/**
	 * Stores the references reloadData depends on and applies fieldDesc's style through
	 * ControlCss.
	 */
	public void init(VisionActivityDocument activityDocument,
			FieldDesc fieldDesc,
			Components components,
			boolean descriptor,
			boolean viewMode,
			int no,
			boolean item) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = item;

		ControlCss.format(activityDocument.getVisionActivity(), this, fieldDesc.getStyle());
	}

	@Override
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc, components);
		
		ControlCss.changeVisibilityIfEmpty(this, data, item);

		DataTextView dataTextView = new DataTextView();
		dataTextView.parse(data);
		
		reloadData(dataTextView);
	}

	/**
	 * Any exception while rendering is printed and not rethrown to the caller.
	 */
	private void reloadData(DataTextView dataTextView) {
		try {
			reloadDataReal(dataTextView);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void reloadDataReal(DataTextView dataTextView) {
		// Service entries are checked first; only non-service data is tested for a plain link.
		if (dataTextView.isService()) {
			handleServiceLink(dataTextView);
		} else {
			String text = dataTextView.getText();
	
			if (dataTextView.isLink()) {
				ControlAndroidComponents.toLink(activityDocument, this, text, dataTextView.getLink());
			} else {
				// isUseImageGetter returns true, so text always goes through the image-resolving
				// variant.
				if (isUseImageGetter()) {
					setTextFixedImg(text);
				} else {
					setTextFixed(text);
				}
				
				// Plain text entries still get link formatting and forward their clicks to the
				// parent layout.
				ControlAndroidComponents.formatAsLink(this);
				setClickToParent();
			}
		}
	}

	private void setTextFixedImg(String text) {
		if (showHtml) {
			// Image tags are resolved through imgGetter; no tag handler is given.
			Spanned dataHtml = Html.fromHtml(text, imgGetter, null);								
			setText(dataHtml);
		} else {
			setText(text);
		}
	}

	private void setTextFixed(String text) {
		if (showHtml) {
			Spanned dataHtml = Html.fromHtml(text);								
			setText(dataHtml);
		} else {
			setText(text);
		}
	}

	private void setTextFixed2(String text) {
			setTextFixed(text);
	}

	/**
	 * A service on the field description wins over the entry's own link: with one, the view
	 * becomes a service button; without one, the entry is shown as an ordinary link and styled as
	 * a button only if the field asks for it.
	 */
	private void handleServiceLink(DataTextView dataTextView) {
		String service = fieldDesc.getService();

		if (!ConstMethods.isEmptyOrNull(service)) {
			formatServiceButton(dataTextView);
		} else {
			String text = dataTextView.getText(); 
			String link = dataTextView.getLink();
			
			ControlAndroidComponents.toLink(activityDocument, this, text, link);
			
			if (fieldDesc.isButtonLook()) {
				formatAsButton();
			}
		}
	}
	
	private boolean isUseImageGetter() {
		return true;
	}

	private void setClickToParent() {
		try {
			ViewParent parent = getParent();
			// If the parent is not a LinearLayout the cast throws, the exception is printed and no
			// click listener is set; a null parent casts without error, and the failure then shows
			// up inside onClick, where it is also caught.
			final LinearLayout linearLayout = (android.widget.LinearLayout)parent;

			this.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					try {					
						linearLayout.performClick();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * The link is read at click time from the same parsed entry; a null link shows a ConstText
	 * message toast instead of navigating.
	 */
	private void formatServiceButton(final DataTextView dataTextView) {
		String textData = dataTextView.getText();
		setTextFixed2(textData);
		
		formatAsButton();

		this.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String link = dataTextView.getLink();
				
				if (link != null) {
					goTo(link);
				} else {
					Toast
						.makeText(activityDocument.getVisionActivity(), ConstText.NEMA_DODATNIH_INFORMACIJA, Toast.LENGTH_LONG)
						.show();
				}
			}});
	}

	private void formatAsButton() {
		formatBackground();
		ControlCss.formatTextViewButton(this);
	}

	private void formatBackground() {
		try {
			// A null drawable leaves the current background; errors from the theme lookup are
			// printed and ignored.
			Resources.Theme t = activityDocument.getTheme();
			Drawable drawable = ControlCss.getTextButtonBackgroundDrawable(t);
			if (drawable != null) {
				this.setBackgroundDrawable(drawable);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Nothing happens without a non-empty service on the field.
	 */
	protected void goTo(String href) {
		String service = fieldDesc.getService();
		String doctypeString = fieldDesc.getDocType();
		
		if (!ConstMethods.isEmptyOrNull(service)) {
			// If docType does not convert to a number, no action is started.
			Long docType = ControlConvert.toLong(doctypeString);
			
			if (docType != null) {
				executeAction(service, docType, href);
			}
		}
	}

	/**
	 * Builds the show-document bundle for the doc type, adds the service and passes the clicked
	 * link as its parameters, then starts ActivityDocument from the vision activity.
	 */
	private void executeAction(String service, long type, String url) {
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(type, false, false);
		ControlDocumentBundle.addServiceToBundle(bundle, service, false);
		ControlDocumentBundle.addParamsToServiceBundle(bundle, url);
		
		Activity activity = activityDocument.getVisionActivity();
		
		activityDocument.start(activity, ActivityDocument.class, bundle);
	}


}
