/*
 * Shows one document field as a button whose content is a service link, an ordinary link, or fixed
 * text built from plain text or HTML. After init stores the document, the field description and
 * the component context and applies the field's CSS style, each reloadData reads the field's data
 * and hides the view when it is empty. It then parses the data into a DataTextView and takes one
 * of three paths. Fixed text on the third path is styled as a link and passes clicks on to the
 * parent layout. Label translation through the field description applies to the link on the
 * service path and to the visible text on the other two paths.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;

public class IncrTextButtonLink  extends Button implements IComponent {

	
	private VisionActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;

	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();

	/**
	 * One getter is shared by all instances; it resolves the source of each HTML image through
	 * ControlImage.
	 */
	static Html.ImageGetter imgGetter = new Html.ImageGetter() {

		@Override
		public Drawable getDrawable(String source) {
			return ControlImage.getDrawableFromSource(source);
		}
	};
	
	private boolean item;


	public IncrTextButtonLink(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrTextButtonLink(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrTextButtonLink(Context context) {
		super(context);
	}

	
	/**
	 * Must run before reloadData, which relies on the stored document and field description.
	 */
	public void init(VisionActivityDocument activityDocument, FieldDesc fieldDesc, Components components, boolean descriptor, boolean viewMode, int no, boolean item) {
	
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


	private void reloadData(DataTextView dataTextView) {
		// Any exception while applying the data is logged and swallowed, so the view keeps
		// whatever text and listeners it had reached.
		try {
			reloadDataReal(dataTextView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void reloadDataReal(DataTextView dataTextView) {
		// Service data is checked first, so a value that reports both isService and isLink takes
		// the service path.
		if (dataTextView.isService()) {
			handleServiceLink(dataTextView);
		} else {
			String text = dataTextView.getText();
			if (dataTextView.isLink()) {
				setTextLink(dataTextView, text);
			} else {
				if (isUseImageGetter()) {
					setTextFixedImg(text);
				} else {
					setTextFixed(text);
				}
				ControlAndroidComponents.formatAsLink(this);

				setClickToParent();
			}
		}
	}

	private void setTextLink(DataTextView dataTextView, String text) {
		// Only the visible text is translated here and the link target is passed unchanged, the
		// reverse of handleServiceLink.
		String s = fieldDesc.translateLabel(text);
		ControlAndroidComponents.toLink(activityDocument, this, s, dataTextView.getLink());
	}

	private void handleServiceLink(DataTextView dataTextView) {
		String text = dataTextView.getText();
		String link = dataTextView.getLink();
		link = fieldDesc.translateLabel(link);
		ControlAndroidComponents.toLink(activityDocument, this, text, link);
		
		fieldDesc.isButtonLook();
	}

	
	private void setTextFixedImg(String text) {
		if (showHtml) {
			if (fieldDesc.isPlainText()) {
				setTextAndTranslate(text);
			} else {
				// Html.fromHtml calls imgGetter for each image tag, and the null tag handler
				// leaves unknown tags to default handling.
				Spanned dataHtml = Html.fromHtml(text, IncrTextButtonLink.imgGetter, null);
				setTextAndTranslate(dataHtml);
			}

		} else {
			setTextAndTranslate(text);
		}
	}


	private void setTextFixed(String text) {
		if (showHtml) {
			if (fieldDesc.isPlainText()) {
				setTextAndTranslate(text);
			} else {
				Spanned dataHtml = Html.fromHtml(text);
				setTextAndTranslate(dataHtml);
			}

		} else {
			setTextAndTranslate(text);
		}
	}

	private void setTextAndTranslate(String text) {
		super.setText(fieldDesc.translateLabel(text));
	}
	
	private void setTextAndTranslate(Spanned spanned) {
		// Forced translation flattens the span to a plain string before translating, which drops
		// its HTML styling and images; without it the span is shown untranslated.
		if (fieldDesc.isForceTranslate()) {
			String text = fieldDesc.translateLabel(spanned.toString());
			super.setText(text);
		} else {
			super.setText(spanned);
		}
		
	}
	
	public void setTextFixed2(String textData) {
		setTextFixed(textData);
		
	}
	
	
	private boolean isUseImageGetter() {
		return true;
	}

	private void setClickToParent() {
		try {
			

			ViewParent parent = this.getParent();
			
		
			// If the parent is not a LinearLayout the cast throws, the exception is logged and no
			// listener is installed; a null parent passes the cast, and the resulting performClick
			// failure is caught inside onClick.
			final LinearLayout linearLayout = (LinearLayout) parent;

			this.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						linearLayout.performClick();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
}
