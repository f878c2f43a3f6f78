/*
 * A button that displays a document field's text. init stores the field context and style, and
 * reloadData reads the data, sets visibility, parses it and shows it as a service trigger, a link,
 * or plain text styled as a link. Plain text goes through optional HTML parsing and the field's
 * label translation.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Button;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.CommandTextWorkAsButton;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.android.view.data.IComponent;

public class IncrTextButton extends Button implements IComponent
{
	private VisionActivityDocument activityDocument;
	private Components components;
	private FieldDesc fieldDesc;
	/**
	 * Read once when the button is constructed; decides whether plain text is parsed as HTML.
	 */
	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();
	private boolean item;
	
	
	public IncrTextButton(Context context)
	{
		super(context);
	}

	public IncrTextButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public IncrTextButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void init(final VisionActivityDocument activityDocument, FieldDesc fieldDesc,
		Components components, boolean descriptor, boolean viewMode, int no, boolean item)
	{
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = item;

		ControlCss.format(activityDocument.getVisionActivity(), this, fieldDesc.getStyle());
	}

	@Override
	public void reloadData()
	{
		// Visibility is decided from the raw data before parsing, and the parsed result then picks
		// one of three displays.
		String data = activityDocument.getData(this.fieldDesc, this.components);
		
		ControlCss.changeVisibilityIfEmpty(this, data, item);

		DataTextView dataTextView = new DataTextView();
		dataTextView.parse(data);

		reloadData(dataTextView);
	}

	private void reloadData(final DataTextView dataTextView)
	{
		// Any exception while applying the data is logged, and the button keeps whatever it showed
		// before.
		try
		{
			reloadDataReal(dataTextView);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void reloadDataReal(final DataTextView dataTextView)
	{
		// Service data turns the button into a service trigger and link data into a link to the
		// parsed target. Anything else becomes translated text styled as a link on a transparent
		// background.
		if (dataTextView.isService())
		{
			handleServiceLink(dataTextView);
		} else
		{
			{
				String text = dataTextView.getText();
				if (dataTextView.isLink())
				{
					ControlAndroidComponents.toLink(activityDocument, this, text, dataTextView.getLink());
				} else
				{
					setTextFixed(text);

					ControlAndroidComponents.formatAsLink(this);
					setBackgroundColor(Color.TRANSPARENT);
				}
			}
		}
	}

	private void handleServiceLink(DataTextView dataTextView)
	{
		CommandTextWorkAsButton commandTextWorkAsButton = new CommandTextWorkAsButton(activityDocument, fieldDesc);
		commandTextWorkAsButton.addWorkToButton(dataTextView, this);
	}

	private void setTextFixed(String textData)
	{
		if (showHtml)
		{
			Spanned dataHtml = Html.fromHtml(textData);
			setTextAndTranslate(dataHtml);
		} else
		{
			setTextAndTranslate(textData);
		}
	}

	private void setTextAndTranslate(String textData)
	{
		// Plain text is always run through the field's label translation.
		String text = fieldDesc.translateLabel(textData);
		super.setText(text);
	}

	// HTML formatting is kept unless translation is forced
	private void setTextAndTranslate(Spanned spanned)
	{
		if (fieldDesc.isForceTranslate())
		{
			// Forcing translation converts the spanned text to a plain string, so its formatting
			// is dropped.
			String text = fieldDesc.translateLabel(spanned.toString());
			super.setText(text);
		} else
		{
			super.setText(spanned);
		}
	}

	public void setTextFixed2(String textData)
	{
		// Public entry point that applies the same HTML and translation rules as reloadData to
		// text supplied by the caller.
		setTextFixed(textData);
	}
}
