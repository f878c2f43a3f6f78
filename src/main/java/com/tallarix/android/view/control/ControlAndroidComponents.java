/*
 * Static factory and helper methods for building the app's Android views. Most methods inflate one
 * XML layout with no parent and cast its root to the expected widget type, so a layout whose root
 * is another class fails with a ClassCastException at the call. A few pick among layouts from
 * arguments such as a row number or a style string. The button helpers choose icon or text buttons
 * from ControlConfigApps settings. The link helpers turn a TextView into a tappable link that
 * routes YouTube, market and other addresses to a video activity, an installed handler or the
 * in-app web view.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityVideo;
import com.tallarix.android.ActivityWebView;
import com.tallarix.android.constants.ConstBundleId;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrEditText;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemAction;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.components.IncrPhoneButton;
import com.tallarix.android.view.components.IncrSpinner;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.garritia.android.core.activities.ActivityVisionCommonImpl;
import com.garritia.android.core.activities.VisionActivity;

import java.util.List;

public class ControlAndroidComponents {

	/**
	 * Because there is no parent, the layout_ attributes on the layout's root are not turned into
	 * LayoutParams. A caller that adds the view to a container gets that container's default
	 * params unless it sets its own, and this holds for every factory here.
	 */
	public static RadioButton createRadioButton(Context context) {
		RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.vc_radiobutton, null);
		return radioButton;
	}

	public static LinearLayout createListItem(Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_listitem, null);
		return linearLayout;
	}
	
	public static LinearLayout createFieldRow(Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fieldrow, null);
		return linearLayout;
	}
	
	public static LinearLayout createFieldItemGroup(Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fielditemgroup, null);
		return linearLayout;
	}
	
	public static LinearLayout createFieldLabelGroup(Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fieldlabelgroup, null);
		return linearLayout;
	}
	public static LinearLayout createFieldLabelGroupRow(Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fieldlabelgrouprow, null);
		return linearLayout;
	}
	
	public static LinearLayout createItemButtonRow(Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_itembuttonrow, null);
		return linearLayout;
	}
	
	public static TextView createTextViewSmallFooter(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_footer, null);
		return textView;
	}
	
	public static TextView createTextViewCommandText(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_command, null);
		return textView;
	}
	
	/**
	 * Inflates the same layout as createTextViewHeaderName, so both methods return identically
	 * styled views.
	 */
	public static TextView createTextViewGpsgInfoSubHeaderTitle(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_name, null);
		return textView;
	}

	public static TextView createTextViewHeaderTitle(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_text, null);
		return textView;
	}
	
	public static TextView createTextViewHeaderName(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_name, null);
		return textView;
	}

	public static TextView createTextViewHeaderDescr(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_descr, null);
		return textView;
	}

	public static TextView createTextViewSeparator(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_separator, null);
		return textView;
	}
	
	public static TextView createTextViewAd(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_ad, null);
		return textView;
	}
	
	public static TextView createTextViewItemCount(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_itemcount, null);
		return textView;
	}
	
	public static TextView createTextViewValue(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_value, null);
		return textView;
	}
	
	public static TextView createTextViewFieldLabel(Context context) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_fieldlabel, null);
		return textView;
	}
	
	public static EditText createEditText(Context context) {
		EditText editText = (EditText) LayoutInflater.from(context).inflate(R.layout.vc_edittext, null);
		return editText;
	}	
	
	/**
	 * The text is cleared so the inflated separator shows none, whatever its layout defines.
	 */
	public static void addSeparator(ViewGroup linearMain, Context context) {
		TextView separator = createTextViewSeparator(context);
		separator.setText("");
		linearMain.addView(separator);
	}
	
	public static LinearLayout createLayout(VisionActivity activity) {
		// The theme is applied before inflating so the new views pick up its styles; setting it
		// afterwards would not restyle views that already exist.
		ControlStyle.setTheme(activity.getVisionActivity());
		RelativeLayout mainLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_system, null);
		activity.setContentView(mainLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		// Returns null when the content view has no LinearLayoutData view; the padding step is
		// then skipped and the caller receives null.
		LinearLayout linearLayoutData = activity.findLinearLayout(R.id.LinearLayoutData);
		
		if (linearLayoutData != null) {
			linearLayoutData.setGravity(Gravity.TOP);
			// Padding is in pixels: 5 left, 20 top, 5 right and 5 bottom.
			linearLayoutData.setPadding(5, 20, 5,5);
		}
		
		return linearLayoutData;
	}
	
	public static IncrPhoneButton createIncrPhoneButton(Context context) {
		IncrPhoneButton imageButton = (IncrPhoneButton) LayoutInflater.from(context).inflate(R.layout.vc_custom_button_phone, null);
		return imageButton;
	}
	
	public static IncrSpinner createIncrSpinner(Context context) {
		IncrSpinner spinner = (IncrSpinner) LayoutInflater.from(context).inflate(R.layout.vc_custom_spinner_field, null);
		return spinner;
	}
	
	public static IncrItemAction createIncrItemAction(Context context) {
		IncrItemAction button = (IncrItemAction) LayoutInflater.from(context).inflate(R.layout.vc_custom_button_itemaction, null);
		return button;
	}

	public static Spinner createSpinner(Context context) {
		Spinner spinner = (Spinner) LayoutInflater.from(context).inflate(R.layout.vc_spinner, null);
		return spinner;
	}
	
	public static IncrTextButton createFieldTextButton(Context context, boolean isDescr, boolean viewMode, int no, boolean isItem) {
		int resource = R.layout.vc_button_field;
		
		IncrTextButton incrTextButton = (IncrTextButton) LayoutInflater.from(context).inflate(resource, null);
		return incrTextButton;
	}

	public static IncrTextButtonLink createFieldTextButtonLink(Context context, boolean isDescr, boolean viewMode, int no, boolean isItem) {
		int resource = R.layout.vc_button_link_field;
		IncrTextButtonLink incrTextButton = (IncrTextButtonLink) LayoutInflater.from(context).inflate(resource, null);
		return incrTextButton;
	}
	
	/**
	 * The layout is chosen in two passes. viewMode first picks an alternating plain variant, then
	 * isDescr, when set, overrides that choice with a descriptor variant. Example: viewMode true,
	 * isDescr false, no 4, isItem true gives vc_textview_fielditem_2. The same row with isDescr
	 * true gives vc_textview_fielditem_descriptor2. With neither flag set, the default
	 * vc_textview_field is kept.
	 */
	public static IncrTextView createFieldTextView(Context context, boolean isDescr, boolean viewMode, int no, boolean isItem) {
		int layout = R.layout.vc_textview_field;
		
		if (viewMode) {
			// no % 2 == 1 holds for positive odd numbers only. In Java a negative odd number gives
			// -1 and takes the even branch.
			if (no % 2 == 1) {
				if (isItem) {
					layout = R.layout.vc_textview_fielditem;
				} else {
					layout = R.layout.vc_textview_field;
				}
			} else {
				if (isItem) {
					layout = R.layout.vc_textview_fielditem_2;
				} else {
					layout = R.layout.vc_textview_field_2;
				}
			}
		}
		
		if (isDescr) {
			if (no % 2 == 1) {
				if (isItem) {
					layout = R.layout.vc_textview_fielditem_descriptor1;
				} else {
					layout = R.layout.vc_textview_field_descriptor1;
				}
			} else {
				if (isItem) {
					layout = R.layout.vc_textview_fielditem_descriptor2;
				} else {
					layout = R.layout.vc_textview_field_descriptor2;
				}
			}
		}
		
		IncrTextView textView = (IncrTextView) LayoutInflater.from(context).inflate(layout, null);
		return textView;
	}
	
	public static IncrEditText createFieldEditText(Context context) {
		IncrEditText incrEditText = (IncrEditText) LayoutInflater.from(context).inflate(R.layout.vc_custom_edittext_field, null);
		return incrEditText;
	}
	
	public static IncrItemsEdit createIncrItemsEdit(Context context) {
		IncrItemsEdit incrItemsEdit = (IncrItemsEdit) LayoutInflater.from(context).inflate(R.layout.vc_custom_ll_itemsedit, null);
		return incrItemsEdit;
	}
	
	public static IncrItemsView createIncrItemsView(Context context, ItemDesc itemDesc) {
		String style = itemDesc.getStyle();
		IncrItemsView incrItemsView;
		
		// A null style, or one without the exact text border:1px, gets the borderless layout. The
		// test is a plain substring match, so a spaced form such as border: 1px does not match.
		if (style != null && style.contains("border:1px")) {
			incrItemsView = (IncrItemsView) LayoutInflater.from(context).inflate(R.layout.vc_custom_ll_itemsviewborder, null);
		} else {
			incrItemsView = (IncrItemsView) LayoutInflater.from(context).inflate(R.layout.vc_custom_ll_itemsview, null);
		}
		
		return incrItemsView;
	}
	
	public static TableLayout createTableLayoutItems(Context context) {
		TableLayout tableItems = (TableLayout) LayoutInflater.from(context).inflate(R.layout.vc_table_items, null);
		// Stretching every column spreads any spare width across all columns of the table.
		tableItems.setStretchAllColumns(true);
		return tableItems;
	}
	
	public static TableLayout createTableLayoutSystem(Context context) {
		return (TableLayout) LayoutInflater.from(context).inflate(R.layout.vc_table_system, null);
	}

	public static TableRow createTableRowSystem(Context context) {
		TableRow tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_system, null);
		
		return tablerow;
	}

	public static LinearLayout createLinearLayoutSystem(Context context) {
		return (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_table_system_ll, null);
	}
	
	public static LinearLayout createLinearRowSystem(Context context) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_system_ll, null);
		return layout;
	}
	
	public static TableLayout createTableLayoutTwoColumns(Context context) {
		TableLayout tableItems = (TableLayout) LayoutInflater.from(context).inflate(R.layout.component_twocolumns, null);
		return tableItems;
	}

	public static TableRow createTableRowItemsView(Context context) {
		TableRow tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsview, null);
		return tablerow;
	}
	
	public static TableRow createTableRowItemsView(Context context, int rowNo, String style) {
		TableRow tablerow;

		tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsview, null);
		
		return tablerow;
	}
	
	public static TableRow createTableRowItemsViewPublicService(Context context, int rowNo, String style) {
		TableRow tablerow;
		tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublicservice, null);

		return tablerow;
	}

	
	public static TableRow createTableRowItemsViewNoBorder(Context context, int rowNo, String style) {
		TableRow tablerow;
		// Alternating rows require the style to contain display:tableodd. Rows 0, 2 and 4 then use
		// the even layout, and rows 1 and 3 the odd one. Any other style, including null, gives
		// the single plain public layout for every row.
		if (style != null && style.contains("display:tableodd")) {
		
			if (rowNo % 2 == 0) {
				tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublic_even, null);
			} else {
				tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublic_odd, null);
			}
		} else {
			tablerow = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublic, null);
		}
				
		return tablerow;
	}

	/**
	 * Delegates with whDip null, leaving the icon size to whatever ControlIcons does with a null
	 * size.
	 */
	public static Button createButtonSystem(Activity activity, String action) {
		Button resultButton = createButtonSystem(activity, action, null);
		
		return resultButton;
	}
	
	/**
	 * When the system is configured without icons, only actions that ControlConfigApps marks as
	 * having icons get an image button, and all others get a text button. Otherwise every action
	 * gets an image button. whDip reaches only the image path.
	 */
	public static Button createButtonSystem(Activity activity, String action, Integer whDip) {
		Button resultButton;
		
		if (ControlConfigApps.isSystemWithoutIcons()) {
			if (ControlConfigApps.isActionWithIcons(action)) {
				resultButton = createButtonSystemImage(activity, action, whDip);
			} else {
				resultButton = createButtonSystemText(activity, action);
			}
		} else {
			resultButton = createButtonSystemImage(activity, action, whDip);
		}
		
		return resultButton;
	}
	
	public static Button createButtonSystemMain(Activity activity, String action, Integer whDip) {
		Button resultButton = createButtonSystem(activity, action, whDip);
		// Zero width with weight 1.0 makes a horizontal LinearLayout share its width among
		// weighted children; three such buttons in one row each get a third.
		LinearLayout.LayoutParams layoutButtonMain = new LinearLayout.LayoutParams(0, // width
				LinearLayout.LayoutParams.WRAP_CONTENT,	1.0f);
		resultButton.setLayoutParams(layoutButtonMain);
		
		return resultButton;
	}

	/**
	 * Inflates the system button, then has ControlIcons place the action's icon above the button
	 * text.
	 */
	private static Button createButtonSystemImage(Activity activity, String action, Integer whDip) {
		Button button = createButtonSystem(activity);
		ControlIcons.addIconTop(activity, button, action, whDip);

		return button;
	}
	
	public static Button createButtonSystem(Activity activity) {
		Button button = (Button) LayoutInflater.from(activity).inflate(R.layout.vc_button_system, null);
		return button;
	}

	public static ImageButton createButtonShortcut(Activity activity) {
		ImageButton imageButton = (ImageButton) LayoutInflater.from(activity).inflate(R.layout.vc_button_shortcut, null);
		return imageButton;
	}	

	
	/**
	 * Builds a plain vc_button with no icon and no text set.
	 */
	public static Button createButtonSystemText(Activity activity, String action) {
		Button button = createButton(activity);
		return button;
	}
	
	/**
	 * Same as the image path, but the icon is given directly as a resource id instead of being
	 * looked up from an action.
	 */
	public static Button createButtonSystem(Activity activity, int icon) {
		Button button = createButtonSystem(activity);
		ControlIcons.addIconTop(activity, button, icon);
		
		return button;
	}
	
	public static Button createButton(Context context) {
		Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button, null);
		return button;
	}
	
	/**
	 * Previous/next buttons share the value button layout.
	 */
	public static Button createButtonPrevNext(Context context) {
		return createButtonValue(context);
	}
	
	public static Button createButtonValue(Context context) {
		Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button_value, null);
		return button;
	}

	
	public static Button createButtonSync(Context context) {
		Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button_sync, null);
		return button;
	}
	
	/**
	 * The MULTIPLY colour filter from ControlCss is applied only when isMultiplySpinner returns
	 * true. As written that method returns false, so the drawable is left unchanged.
	 */
	public static void changeColor(Drawable drawable, Resources.Theme theme) {
		
		if (isMultiplySpinner()) {
			PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
			int color = ControlCss.getColorMultiplySpinner(theme);
			drawable.setColorFilter(color, mode);
		}
		
	}
			
	private static boolean isMultiplySpinner() {
		return false;
	}

	public static void changeColorTest(Drawable drawable) {
	}

	public static TableLayout createToolbar(Context context
			) {
		
		TableLayout tableLayout = (TableLayout) LayoutInflater.from(context)
				.inflate(R.layout.component_toolbar, null);
		
		return tableLayout;
	}

	/**
	 * Wraps linkText in an HTML anchor for link and parses it with Html.fromHtml, so the text
	 * carries a URLSpan. formatAsLink then makes that span respond to taps.
	 */
	public static void toLinkReal(Activity activity, TextView textViewFooter, String link, String linkText) {
		textViewFooter.setText(Html.fromHtml("<a href=\""
				+ link + "\">" + linkText
				+ "</a>"));
		
		formatAsLink(textViewFooter);
	}
	
	/**
	 * The link is checked by prefix, in order. YouTube links open ActivityVideo when the config
	 * allows it and otherwise become a plain HTML link. Market links become HTML links only if an
	 * installed activity handles them, first as given and then in the Play Store web form; if
	 * neither works, a tap shows a toast. Every other link opens the in-app web view through
	 * openUrl. The match is case-sensitive and checks only the exact http YouTube prefix, so https
	 * YouTube links go to the web view.
	 */
	public static void toLink(final ActivityVisionCommonCore visionActivity, TextView textViewFooter, String link, String linkText) {
		final Activity activity = visionActivity.getVisionActivity();
		
		if (link.startsWith("http://www.youtube.com")) {
			if (ControlConfigApps.isShowYouTubeInActivity()) {
				// Removing the watch prefix leaves the id, so a link ending in watch?v=abc gives
				// abc, which is sent to ActivityVideo as a ytv URI. Any query text after the id
				// stays part of videoId.
				final String videoId = link.replace("http://www.youtube.com/watch?v=", "");
				textViewFooter.setText(linkText);
				View.OnClickListener listener = new View.OnClickListener() {
					public void onClick(View v) {
						Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + videoId), activity, ActivityVideo.class);
						activity.startActivity(lVideoIntent);
					}
				};
				
				textViewFooter.setOnClickListener(listener);
			} else {
				toLinkReal(activity, textViewFooter, link, linkText);
			}
		} else if (link.startsWith("market:")) {
			if (isIntentAvailable(activity, link)) {
				toLinkReal(activity, textViewFooter, link, linkText);
				// Underlines are removed after the text is set, because stripUnderlines rewrites
				// the spans that toLinkReal just created.
				stripUnderlines(textViewFooter);
			} else {
				// The rewrite keeps the rest of the link, so the query part such as id=x carries
				// over to the web details page unchanged.
				String linkNew = fixGooglePlayLink(link);
				
				if (isIntentAvailable(activity, linkNew)) {
					toLinkReal(activity, textViewFooter, linkNew, linkText);
					stripUnderlines(textViewFooter);
				} else {
					textViewFooter.setText(linkText);
					View.OnClickListener listener = new View.OnClickListener() {
						public void onClick(View v) {
							// The toast shows the original market link, not the rewritten one.
							String problem = "Problem: " + link + " !!!";
							
							Toast.makeText(activity, problem, Toast.LENGTH_SHORT).show();
						}
					};
					
					textViewFooter.setOnClickListener(listener);
				}				
			}
		} else {
			textViewFooter.setText(linkText);
			View.OnClickListener listener = new View.OnClickListener() {
				public void onClick(View v) {
					ControlAndroidComponents.openUrl(visionActivity, link);
				}
			};
			
			textViewFooter.setOnClickListener(listener);
		}
		
		
	}
	
	/**
	 * String.replace swaps every occurrence of the market details prefix. Links without that
	 * prefix are returned unchanged.
	 */
	public static String fixGooglePlayLink(String link) {
		String linkChanged = link.replace("market://details", "https://play.google.com/store/apps/details");
		return linkChanged;
	}
	
	private static void stripUnderlines(TextView textView) {
		try {
			// If the view's text is not Spannable, this cast throws, and the catch prints the
			// exception and leaves the view as it was.
			Spannable s = (Spannable) textView.getText();
			URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
		
			for (URLSpan span: spans) {
				// Start and end are read before removeSpan because a removed span no longer has a
				// position; getSpanStart would return -1.
				int start = s.getSpanStart(span);
				int end = s.getSpanEnd(span);
				s.removeSpan(span);
				span = new URLSpanNoUnderline(span.getURL());
				s.setSpan(span, start, end, 0);
			}
			
			// Setting the edited text back on the view makes it redraw with the replacement spans.
			textView.setText(s);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * A URLSpan that keeps the parent's link colour and click handling but draws no underline.
	 */
	private static class URLSpanNoUnderline extends URLSpan {
		public URLSpanNoUnderline(String url) {
			super(url);
		}
		
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}
	}	
	
	public static boolean isIntentAvailable(Context context, String intentData) {
		boolean isAvail = ControlAndroidComponents.isIntentAvailable(
				context, Intent.ACTION_VIEW, intentData);
		return isAvail;
	}
	
	/**
	 * Returns true only when at least one activity matches the intent under MATCH_DEFAULT_ONLY.
	 * Any exception during parsing or lookup is printed and the result stays false.
	 */
	public static boolean isIntentAvailable(Context context, String intentChooser, String intentData) {
		boolean result = false;
		
		try {
			Uri data = Uri.parse(intentData);
			if (data != null) {
			    PackageManager packageManager = context.getPackageManager();
			    Intent intent = new Intent(intentChooser, data);
	
			    List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	
			    if (list.size() > 0) {
			        result = true;
			    }
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		
		return result;
	}		
	
	public static void formatAsLink(TextView textViewFooter) {
		textViewFooter.setMovementMethod	(LinkMovementMethod.getInstance());
		// 0xffffffff is opaque white in ARGB.
		textViewFooter.setLinkTextColor(0xffffffff);
	}
	
	/**
	 * Sizes are in pixels: a margin of 3 above and below the image, and padding of 2 left and
	 * right and 3 top and bottom.
	 */
	public static void formatImage(IncrImage incrImage) {
		LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		int marginY = 3;
		layoutParams.setMargins(0, marginY, 0, marginY);
		incrImage.setLayoutParams(layoutParams);
		incrImage.setPadding(2, 3, 2, 3);
	}
	
	/**
	 * All three openUrl overloads put the address under ConstBundleId.URL and start
	 * ActivityWebView with it; they differ only in which start method they call.
	 */
	public static void openUrl(ActivityVisionCommonCore visionActivity, String urlString) {
		Activity activity = visionActivity.getVisionActivity();
		Bundle bundle = new Bundle();
		bundle.putString(ConstBundleId.URL, urlString); 
		visionActivity.start(activity, ActivityWebView.class, bundle);
	}
	
	public static void openUrl(VisionActivity visionActivity, String urlString) {
		Bundle bundle = new Bundle();
		bundle.putString(ConstBundleId.URL, urlString); 
		visionActivity.start(visionActivity, ActivityWebView.class, bundle);
	}
	

	public static void openUrl(Activity activity, String urlString) {
		Bundle bundle = new Bundle();
		bundle.putString(ConstBundleId.URL, urlString); 
		ActivityVisionCommonImpl.start(activity, ActivityWebView.class, bundle);
	}
	
	/**
	 * Unlike openUrl, this hands the address to any external app that handles ACTION_VIEW.
	 * startActivity throws ActivityNotFoundException when no app does, and it is not caught here.
	 */
	public static void openUrlInBrowser(Activity activity, String urlString) {
		Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlString));
		activity.startActivity(intent);
	}

	public static Button createButtonGpsg(Context context) {
		Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button_plain, null);
		return button;
	}
	
	/**
	 * Uses the document's activity as the context for inflation.
	 */
	public static Button createButton(VisionActivityDocument activityDocument) {
		Button button = createButton(activityDocument.getVisionActivity());
		return button;
	}
}
