/*
 * Activity that shows the URL from the launching intent in a WebView. The URL is read on create.
 * updateAfterSlow builds the screen: it applies the theme, adds a custom view, puts the WebView in
 * the document data area and loads the URL. Page progress shows in the window title bar and, when
 * a static flag allows, in a progress dialog. Pause and resume reach the WebView by reflection.
 * The back key walks page history before leaving the activity.
 */
package com.tallarix.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tallarix.android.constants.ConstBundleId;
import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.control.ControlWebView;
import com.garritia.android.core.activities.VisionActivity;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

public class ActivityWebView extends VisionActivity {
	/**
	 * Static, so every instance shares them; title progress is on and the progress dialog is off.
	 */
	private static boolean showProgresOnTitle = true;
	private static boolean showProgres = false;
	private WebView webView;
	private ProgressDialog progressDialog;
	private String url;

	protected LinearLayout linearLayoutDocumentData;

	@Override
	public void addMenuActions() {
		addMenuBack();
	}

	@Override
	public void onVisionCreate(Bundle bundle) {
		// The intent must carry extras holding the URL key; without extras getExtras returns null
		// and this line throws.
		url = getIntent().getExtras().getString(ConstBundleId.URL);
		if (showProgresOnTitle) {
			// Window features must be requested before content is set, which here happens later in
			// updateAfterSlow.
			getWindow().requestFeature(Window.FEATURE_PROGRESS);
		}
		runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
	}
	
	@Override
	protected void onVisionPause() {
		callHiddenWebViewMethod("onPause");
	}

	@Override
	protected void onVisionResume() {
		callHiddenWebViewMethod("onResume");
	}

	// Invokes a WebView lifecycle method by reflection, ignoring it where unavailable.
	private void callHiddenWebViewMethod(final String name) {
		// webView stays null until updateAfterSlow runs, so pause or resume before then does
		// nothing.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException nsme) {

			} catch (IllegalAccessException nsme) {

			} catch (InvocationTargetException nsme) {

			}
		}
	}

	public void changeUrl() {
		try {
			// Encodes the whole URL as one query value, e.g. "a b/c" becomes "a+b%2Fc", then wraps
			// it in a fixed proxy address with UTF-8 in and out. It changes the field in place, so
			// only loads made after this call use the new value.
			url = URLEncoder.encode(url, "UTF-8");
			url = "http://www.google.com/gwt/x?u=" + url + "&btnGo=Go&source=wax&ie=UTF-8&oe=UTF-8";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initSlow() {

	}

	@Override
	public void updateAfterSlow() {
		// The theme is applied before setContentView so the inflated layout picks it up.
		ControlStyle.setTheme(getVisionActivity());
		setContentView(com.tallarix.android.view.R.layout.layout_web);

		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom != null) {
			commandCustom.addCustomView(findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutDocumentCustomView), this);
		}

		linearLayoutDocumentData = findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutDocumentData);
		linearLayoutDocumentData.setVisibility(View.VISIBLE);

		webView = ControlWebView.createWebView(this);
		// The WebView fills the data area in both directions.
		linearLayoutDocumentData.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		if (showProgres) {
			// The dialog is built only when showProgres is set, and it cannot be cancelled;
			// onProgressChanged checks both the flag and null before using it.
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
		}

		final Activity activity = this;

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				if (showProgres) {
					if (progressDialog != null) {
						progressDialog.show();
						// Resetting to 0 and then adding progress leaves the bar at the current
						// percent, e.g. 40 shows 40; the dialog closes at 100.
						progressDialog.setProgress(0);
						activity.setProgress(progress * 1000);
						progressDialog.incrementProgressBy(progress);
						if(progress == 100 && progressDialog.isShowing()){
							progressDialog.dismiss();
						}
					}
				}

				if (showProgresOnTitle) {
					// The title reads "..." while loading and switches to the page title once
					// progress reaches 100.
					activity.setTitle("...");
					// Window progress runs from 0 to 10000, so the percent is scaled by 100, e.g.
					// 40 becomes 4000.
					activity.setProgress(progress * 100);
					if (progress == 100) {
						activity.setTitle(webView.getTitle());
					}
				}
			}
		});

		webView.loadUrl(url);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_DOWN:
					// A tap requests focus when it is missing, so key input reaches the page;
					// returning false lets the WebView still handle the touch itself.
					if (!v.hasFocus()) {
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// Back returns to the previous page while history exists and consumes the key. If
			// webView is not built yet, the exception is printed and the key goes to super.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onKeyDown(keyCode, event);
	}
}
