/*
 * Displays one document field as a text view holding a service link, an ordinary link, or fixed
 * text rendered from HTML with inline images. After init stores the document context and applies
 * the field's CSS style, reloadData reads and parses the field's data and acts on its kind. Fixed
 * text is translated, number-formatted when the field asks for it, styled as a link, and passes
 * clicks on to the parent LinearLayout. Framework calls for measuring, setting text and focus
 * traversal are wrapped so their errors are logged or ignored instead of propagating.
 * IncrValueComponent uses the static number-formatting helpers to display its keypad values.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.CommandTextLookAsButton;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;
import com.garritia.library.util.ControlConvert;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class IncrTextView  extends TextView implements IComponent {

	
	private VisionActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;

	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();

	private boolean item;


	public IncrTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrTextView(Context context) {
		super(context);
	}

		// Errors raised by the framework while measuring or setting text are logged and ignored.
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			try {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}
	
		
		@Override
		public void setText(CharSequence text, BufferType type) {
			try {
				super.setText(text, type);
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}

		// Focus traversal may overflow the stack; the error is ignored.
		@Override
		public void addFocusables(ArrayList<View> views, int direction) {
			try {
				super.addFocusables(views, direction);
			} catch (StackOverflowError e) {

			}
		}

		
		/**
		 * Returns null instead of a view when the search overflows the stack.
		 */
		@Override
		public View focusSearch(int direction) {
			View view = null;
			try {
				view = super.focusSearch(direction);
			} catch (StackOverflowError e) {
			}
			return view;
		}
		
		/**
		 * Returns null rather than a list on stack overflow, so callers then get no focusables at
		 * all.
		 */
		@Override
		public ArrayList<View> getFocusables(int direction) {
			ArrayList<View> focusables = null;
			try {
				focusables = super.getFocusables(direction);
			} catch (StackOverflowError e) {
			}
			return focusables;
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
		try {
			reloadDataReal(dataTextView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void reloadDataReal(DataTextView dataTextView) {
		if (dataTextView.isService()) {
			handleServiceLink(dataTextView);
		} else {
			String text = dataTextView.getText();
			if (dataTextView.isLink()) {
				ControlAndroidComponents.toLink(activityDocument, this, text, dataTextView.getLink());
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

	/**
	 * The text and the link are passed exactly as parsed, without translation; once the link is
	 * set, a field that asks for a button look is restyled as a button.
	 */
	private void handleServiceLink(DataTextView dataTextView) {
		
		
		String text = dataTextView.getText();
		String link = dataTextView.getLink();
		ControlAndroidComponents.toLink(activityDocument, this, text, link);
		
		if (fieldDesc.isButtonLook()) {
			CommandTextLookAsButton commandTextLookAsButton = new CommandTextLookAsButton(activityDocument);
			commandTextLookAsButton.formatAsButton(this);			
		}
	}

	
	private void setTextFixedImg(String text) {
		if (showHtml) {
			if (fieldDesc.isPlainText()) {
			
				setTextAndTranslate(text);
			} else {
				Activity activity 			= activityDocument.getVisionActivity();
				// Unlike the single static getter in IncrTextButtonLink, a fresh image getter is
				// obtained for this view and activity on each call.
				Html.ImageGetter imageGetter	= ControlImage.getImgGetter(this, activity);
				Spanned dataHtml = Html.fromHtml(text, imageGetter, null);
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
		// Translation runs before number formatting, so the formatter sees the translated string;
		// with a number-formatting field, "1234567" is displayed as "1.234.567".
		String s = fieldDesc.translateLabel(text);
		s = getFormattedText(fieldDesc, s);
		super.setText(s);
	}
	
	private void setTextAndTranslate(Spanned spanned) {
		// Forced translation flattens the span to plain text and discards its HTML styling and
		// images; without it the span is kept but is neither translated nor number-formatted.
		if (fieldDesc.isForceTranslate()) {
			String text = fieldDesc.translateLabel(spanned.toString());
			
			if (fieldDesc.isFormatterNumber()) {
				super.setText(text);
			} else {
				super.setText(text);
			}
			
		} else {
			super.setText(spanned);
		}
	
	}
	
	
	/**
	 * Formats the text as a number when the field requests number formatting.
	 */
	public static String getFormattedText(FieldDesc fieldDesc, String text) {
		if (fieldDesc.isFormatterNumber()) {
			return getFormattedNumber(text);
		} else {
			return text;
		}
	}

	
	public static String getFormattedNumber(String text) {
		// Only text that ControlConvert turns into a Long is reformatted; any other input is
		// returned as it came in.
		Long l = ControlConvert.toLong(text);
		if (l != null) {
			try {
				// Dots group the thousands and a comma marks decimals, whatever the device locale.
				// A Long has no fraction, so no decimal comma is ever shown: 1234567 formats as
				// 1.234.567, and -5000 as -5.000.
				DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
				unusualSymbols.setDecimalSeparator(',');
				unusualSymbols.setGroupingSeparator('.');
				DecimalFormat numberInstance = new DecimalFormat("#,###,###,##0.##", unusualSymbols);
				numberInstance.setDecimalSeparatorAlwaysShown(false);
				text = numberInstance.format(l);
			} catch (Exception e) {
				// On a formatting error the error is logged and the unformatted text is returned.
				e.printStackTrace();
			}
		}

		return text;
	}
	
	
	/**
	 * Public way to set text without the image getter, and without link formatting or click
	 * forwarding.
	 */
	public void setTextFixed2(String textData) {
		setTextFixed(textData);
		
	}

	private boolean isUseImageGetter() {
		return true;
	}

	private void setClickToParent() {
		try {
			

			ViewParent parent = this.getParent();
			
		
			// A parent that is not a LinearLayout makes the cast throw, so no listener is
			// installed; a null parent passes the cast, and the later performClick failure is
			// caught in onClick.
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
