/*
 * Applies padding and colour tweaks only when ControlConfigApps enables specific formatting,
 * builds list descriptions for documents, and reaches StrictMode and WebView plugin settings
 * through reflection instead of direct references.
 */
package com.tallarix.android.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.view.control.ControlCssCommands;
import com.tallarix.pda.entity.PdaDocument;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ControlIsDebugSpecific {
	public static void formatFieldGroup(LinearLayout linearLayoutRow) {
		if(ControlConfigApps.isSpecificFormatting()) {
			ControlCssCommands.setPadding(linearLayoutRow, "0,0,0,3");
		}
	}

	public static void formatLabel(TextView textViewValue, boolean itemLabel) {
		if(ControlConfigApps.isSpecificFormatting()) {
			ControlCssCommands.setPadding(textViewValue, "5,0,0,3");
			if(itemLabel) {
				ControlCssCommands.setColor(textViewValue, "date");
			}
		}
	}

	/**
	 * Uses the same -1 convention as the search description, but other documents are described by
	 * the ControlCustomFactoryComplex instance.
	 */
	public static String getDocumentDescriptionForList(PdaDocument doc, String ext) {
		String ret;

		if(doc.getId() == -1) {
			ret = doc.getName();
		} else {
			ret = ControlCustomFactoryComplex.getInstance().getDocumentDescription(doc, ext);
		}
		return ret;
	}

	/**
	 * Runs only when isDebugAuto is true, which it is not here. Reflection keeps this loadable
	 * where StrictMode is absent.
	 */
	public static void enableStrict(Context context) {
		if(ControlIsDebug.isDebugAuto()) {
			try {
				Class<?> strictMode = Class.forName("android.os.StrictMode");
				Method enableDefaults = strictMode.getMethod("enableDefaults");
				enableDefaults.invoke(null);
			} catch (Exception e) {
				// StrictMode is not available on this platform version
			}
		}
	}

	/**
	 * Looks up the nested PluginState enum and its static ON constant, then calls setPluginState
	 * on the runtime settings class. Any failure is printed, and the settings are left unchanged.
	 */
	public static void enablePlugins(WebView webView) {
		try {
			Class<?> pluginState = Class.forName("android.webkit.WebSettings$PluginState");
			Field on = pluginState.getField("ON");

			WebSettings webSettings = webView.getSettings();
			Class<?> settings = webSettings.getClass();

			Method setPluginState = settings.getMethod("setPluginState", pluginState);
			setPluginState.invoke(webSettings, on.get(pluginState));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
