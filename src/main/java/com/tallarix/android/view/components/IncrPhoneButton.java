/*
 * A button that shows a field's value as either a phone number or a map location. reloadData
 * parses the field data; for map data it stores the location and shows its text. Otherwise it
 * shows the number, which a tap dials, or formats it as a linked number when dialing is off.
 * Tapping a button that holds map data loads a map implementation by reflection and shows the
 * location when maps are enabled.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.android.view.data.DataMapLocation;
import com.tallarix.android.view.data.DataPhoneOrMap;
import com.tallarix.android.view.data.IComponent;
import com.garritia.android.util.ControlNotify;
import com.garritia.library.consts.ConstMethods;

public class IncrPhoneButton extends Button implements IComponent
{
	private VisionActivityDocument activityDocument;
	private Components components;

	private FieldDesc fieldDesc;
	
	private boolean item;

	public IncrPhoneButton(Context context)
	{
		super(context);
	}

	public IncrPhoneButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public IncrPhoneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * When true, a tap on a non-map value dials the displayed text; when false, reloadData turns
	 * the text into a phone link instead.
	 */
	boolean dialerOn = true;
	/**
	 * Map location data from the last map-type reload; when it is non-empty, a tap shows the map.
	 */
	private String value;
	/**
	 * Shared by all buttons and filled lazily by getInstance.
	 */
	private static CommandShowOnMap commandShowOnMap = null;

	public void init(final VisionActivityDocument activityDocument, FieldDesc fieldDesc,
		Components components, boolean viewMode, boolean item)
	{
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		this.item = item;

		ControlIcons.addIconLeft(activityDocument.getVisionActivity(), this,
			R.drawable.defaultphonebutton);

		ControlCss.format(activityDocument.getVisionActivity(), this, fieldDesc.getStyle());

		// a map value takes precedence over dialing
		this.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				if (ConstMethods.isEmptyOrNull(value))
				{
					if (dialerOn)
					{
						IncrPhoneButton.this.callPhone(activityDocument);
					}
				} else
				{
					showOnMap();
				}
			}
		});
	}

	private void showOnMap(String lat, String lon, String name)
	{
		// Does nothing when maps are disabled through ControlIsDebug.useMap() or when no
		// implementation loads; each call creates a new implementation instance by reflection.
		if (ControlIsDebug.useMap())
		{
			CommandShowOnMap commandShowOnMap1 = getCommandShowOnMap();

			if (commandShowOnMap1 != null)
			{
				commandShowOnMap1.showOnMap(activityDocument, lat, lon, name);
			}
		}
	}

	@Override
	public void reloadData()
	{
		String data = activityDocument.getData(fieldDesc, components);
		
		// Visibility is decided from the raw data before it is parsed.
		ControlCss.changeVisibilityIfEmpty(this, data, item);

		DataPhoneOrMap dataPhoneOrMap = new DataPhoneOrMap();
		dataPhoneOrMap.parse(data);
		String text = dataPhoneOrMap.getText();

		if (dataPhoneOrMap.isMap())
		{
			this.value = dataPhoneOrMap.getValue();
			setText(text);
		} else
		{
			// With dialing off, slashes and backslashes become dashes, e.g. "011/123\456" is shown
			// as "011-123-456", which the phone linkifier below can then pick up.
			if (!dialerOn)
			{
				if (text != null)
				{
					text = text.replace('/', '-').replace('\\', '-');
				}
			}

			setText(text);

			if (!dialerOn)
			{
				// The numbers themselves become tappable links in white, since the button's own
				// click does not dial in this mode.
				Linkify.addLinks(this, Linkify.PHONE_NUMBERS);
				this.setLinkTextColor(Color.WHITE);
			}
		}
	}

	private void showOnMap()
	{
		// Splits the stored map value into latitude, longitude and name for the map command.
		DataMapLocation dataMapLocation = new DataMapLocation();
		dataMapLocation.parse(value);
		String lat = dataMapLocation.getLat();
		String lon = dataMapLocation.getLon();
		String name = dataMapLocation.getName();

		showOnMap(lat, lon, name);
	}

	public void callPhone(final VisionActivityDocument activityDocument)
	{
		// Dials whatever text is currently shown, so the number comes from the last reloadData.
		CharSequence text = getText();
		String phone = String.valueOf(text);
		ControlNotify.dial(activityDocument.getVisionActivity(), phone);

	}

	public static CommandShowOnMap getInstance()
	{
		// Keeps the first successful reflective instance in the static field; while loading fails
		// it returns null and tries again on the next call.
		if (commandShowOnMap != null)
		{
			return commandShowOnMap;
		} else
		{
			commandShowOnMap = getCommandShowOnMap();

			if (commandShowOnMap != null)
			{
				return commandShowOnMap;
			} else
			{
				return commandShowOnMap;
			}
		}
	}

	// the map implementation is loaded by reflection and may be absent
	static CommandShowOnMap getCommandShowOnMap()
	{
		// Any failure to find or construct the class, including errors thrown by its constructor,
		// is logged and yields null, so callers must check for null.
		CommandShowOnMap cc = null;

		try
		{
			Class<?> clcc = Class.forName("com.garritia.android.core.CommandShowOnMapImpl");
			cc = (CommandShowOnMap) clcc.newInstance();
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		} catch (IllegalAccessException iae)
		{
			iae.printStackTrace();
		} catch (InstantiationException ie)
		{
			ie.printStackTrace();
		} catch (Throwable t)
		{
			t.printStackTrace();
		}

		return cc;
	}
}
