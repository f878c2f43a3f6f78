package com.tallarix.android.view.control;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebugSpecific;

/**
 * Builds the web view of the in-app browser.
 */
public class ControlWebView {

	/**
	 * JavaScript and zoom are on, and links open inside the view (a WebViewClient is set), so the
	 * page history stays in the view for the back key. Plugins are switched on where the platform
	 * still has them (before API level 18).
	 */
	public static WebView createWebView(Activity activity) {
		// The view is created with the Activity as its context and is returned to the caller
		// without being attached to any layout.
		WebView webView = new WebView(activity);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		Integer apiLevel = ControlConfigApps.getApiLevel();
		// getApiLevel may return null, and plugins then stay off, just as they do at API level 18
		// and above.
		if (apiLevel != null && apiLevel < 18) {
			ControlIsDebugSpecific.enablePlugins(webView);
		}
		// Without a WebViewClient, a clicked link would leave this view instead of loading here
		// and adding to its back history.
		webView.setWebViewClient(new WebViewClient());
		return webView;
	}
}
