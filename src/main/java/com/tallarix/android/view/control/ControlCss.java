/*
 * Applies inline style strings of the form "name:value;name:value" to app views, and resolves
 * colors and drawables from the current theme. Each per-view format method wraps a set of
 * ControlCssCommands calls in an anonymous CssExpression, whose parser splits the string and
 * passes every name/value pair to those calls in a fixed order. Theme lookups build a one-element
 * attribute array, obtain a TypedArray from the theme and read the single entry back through
 * getColor or getDrawable. The remaining helpers convert between dip and pixels, toggle visibility
 * on empty data, and set icons and visibility on toolbar buttons found by id.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrClassicSpinner;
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
import com.tallarix.android.view.components.IncrValueComponent;
import com.tallarix.android.view.components.OldIncrTextViewButton;
import com.garritia.android.util.ControlTextSize;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.Arrays;
import java.util.regex.Pattern;

public class ControlCss {

	/**
	 * Shared by getWeight and CssExpression: ";" separates declarations and ":" separates a name
	 * from its value, so a declaration whose value itself contains a colon splits into three parts
	 * and is skipped.
	 */
	static Pattern P_SEPARATE_EXPRESSIONS = Pattern.compile(";");
	static Pattern P_SEPARATE_KEY_VALUE = Pattern.compile(":");

	/**
	 * The parent's alignment is set only when the parent is a LinearLayout, while width, padding
	 * and margin always go to the image itself. The parent is read once, before parsing, so every
	 * pair sees the same parent.
	 */
	public static void format(final Activity activity, final IncrImage image, String cssStyle) {
		final ViewParent viewParent = image.getParent();
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {
				if (viewParent instanceof LinearLayout) {
					final LinearLayout view = (LinearLayout) viewParent;
					ControlCssCommands.setTextAlign(view, name, value);
				}
				ControlCssCommands.setWidth(image, name, value);
				ControlCssCommands.setPadding(image, name, value);
				ControlCssCommands.setMargin(image, name, value);
			}
		};
		cssExpression.format(cssStyle);
	}

	/**
	 * Item lists honor only padding and margin, and each pair is handed to both commands.
	 */
	public static void format(final Activity activityDocument, final IncrItemsView view, String cssStyle) {
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {
				ControlCssCommands.setPadding(view, name, value);
				ControlCssCommands.setMargin(view, name, value);
			}
		};
		cssExpression.format(cssStyle);
	}

	public static void format(Activity activityDocument, OldIncrTextViewButton view, String style) {
	}

	/**
	 * Text views get the widest set of commands: each pair is passed to all six commands in the
	 * order shown, and the color commands also receive the activity.
	 */
	public static void format(final Activity activity, final IncrTextView view, String cssStyle) {
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {
				ControlCssCommands.setTextAlign(view, name, value);
				ControlCssCommands.setFontSize(view, name, value);
				ControlCssCommands.setColor(activity, view, name, value);
				ControlCssCommands.setBackgroundColor(activity, view, name, value);
				ControlCssCommands.setPadding(view, name, value);
				ControlCssCommands.setMargin(view, name, value);
			}
		};
		cssExpression.format(cssStyle);
	}

	/**
	 * Buttons take only font size and color here, so alignment, padding and margin pairs in their
	 * style have no effect.
	 */
	public static void format(final Activity activity, final IncrTextButton view, String cssStyle) {
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {
				ControlCssCommands.setFontSize(view, name, value);
				ControlCssCommands.setColor(activity, view, name, value);
			}
		};
		cssExpression.format(cssStyle);
	}

	public static void format(final Activity activity, final IncrTextButtonLink view, String cssStyle) {
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {
				ControlCssCommands.setFontSize(view, name, value);
				ControlCssCommands.setColor(activity, view, name, value);
			}
		};
		cssExpression.format(cssStyle);
	}

	/**
	 * colorAttrs must be sorted ascending for binarySearch; with the one-element arrays used in
	 * this class the search returns 0, the index of attrResid. The default 0 is returned when the
	 * theme defines no color at that index.
	 */
	public static int getColor(TypedArray themeStyles, int attrResid, int[] colorAttrs) {
		int activeColor = themeStyles.getColor(Arrays.binarySearch(colorAttrs, attrResid), 0);
		return activeColor;
	}

	/**
	 * Uses the same index lookup as getColor; TypedArray.getDrawable returns null when the
	 * attribute is not defined in the theme.
	 */
	public static Drawable getDrawable(TypedArray themeStyles, int attrResid, int[] colorAttrs) {
		Drawable drawable = themeStyles.getDrawable(Arrays.binarySearch(colorAttrs, attrResid));
		return drawable;
	}

	/**
	 * Attribute used for text button backgrounds; getButtonBackgroundAttr1 returns the other
	 * button background attribute.
	 */
	public static int getButtonBackgroundAttr() {
		return R.attr.buttonbackground2;
	}

	public static int getButtonBackgroundAttr1() {
		return R.attr.buttonbackground;
	}

	/**
	 * Resolves the same attribute as getTextButtonBackgroundDrawableReal but does not go through
	 * ControlIconsCache, so each call reads the theme again.
	 */
	public static Drawable getButtonBackground(final Resources.Theme t) {
		int[] backrAttrs = { R.attr.buttonbackground2 };
		TypedArray themeStylesDrawable = t.obtainStyledAttributes(backrAttrs);
		Drawable backr = getDrawable(themeStylesDrawable, R.attr.buttonbackground2, backrAttrs);
		return backr;
	}

	/**
	 * Built like getColorBack and getColorMultiplySpinner: a one-element attribute array, so
	 * binarySearch yields index 0.
	 */
	public static int getColorAppText(final Resources.Theme t) {
		int[] colorAttrs = { R.attr.apptext };
		TypedArray themeStyles = t.obtainStyledAttributes(colorAttrs);
		int activeColor = getColor(themeStyles, R.attr.apptext, colorAttrs);
		return activeColor;
	}

	public static int getColorBack(final Resources.Theme t) {
		int[] colorAttrs = { R.attr.tintDatePicker };
		TypedArray themeStyles = t.obtainStyledAttributes(colorAttrs);
		int activeColor = getColor(themeStyles, R.attr.tintDatePicker, colorAttrs);
		return activeColor;
	}

	public static int getColorMultiplySpinner(final Resources.Theme t) {
		int[] colorAttrs = { R.attr.multiplyspinnercolor };
		TypedArray themeStyles = t.obtainStyledAttributes(colorAttrs);
		int activeColor = getColor(themeStyles, R.attr.multiplyspinnercolor, colorAttrs);
		return activeColor;
	}

	/**
	 * Colors the label with the theme's heading2 attribute; any exception is printed and leaves
	 * the text color unchanged.
	 */
	public static void formatLabel(final Activity activity, final TextView textViewLabel) {
		try {
			final Resources.Theme t = activity.getTheme();
			int[] colorAttrs = { R.attr.heading2 };
			TypedArray themeStyles = t.obtainStyledAttributes(colorAttrs);
			int activeColor = getColor(themeStyles, R.attr.heading2, colorAttrs);
			textViewLabel.setTextColor(activeColor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The theme color is applied first, then the style can change only the font size, through the
	 * TextView-specific command.
	 */
	public static void formatLabel(Activity activity, final TextView textViewLabel, String cssStyle) {
		formatLabel(activity, textViewLabel);
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {
				ControlCssCommands.setTVFontSize(textViewLabel, name, value);
			}
		};
		cssExpression.format(cssStyle);
	}

	/* liste metoda bez realizacije */
	public static void format(Activity activityDocument, IncrItemsEdit incrItemsEdit, String style) {
	}

	public static void format(Activity activityDocument, IncrItemAction incrItemAction, String style) {
	}

	public static void format(Activity activityDocument, IncrPhoneButton incrPhoneButton, String style) {
	}

	public static void format(Activity activityDocument, IncrSpinner incrSpinner, String style) {
	}

	public static void format(Activity activityDocument, IncrValueComponent incrValueComponent, String style) {
	}

	public static void format(Activity activityDocument, IncrEditText incrEditText, String style) {
	}

	public static void format(Activity activityDocument, IncrClassicSpinner incrClassicSpinner, String style) {
	}

	/**
	 * Scans the style for the first pair whose name equals "weight" ignoring case, and returns its
	 * value converted by ControlConvert.toInteger. For example, "padding:4;weight:2" returns 2
	 * after skipping the padding pair. Names are not trimmed, so " weight:2" does not match. A
	 * null or empty style, a style without weight, or any exception thrown during conversion gives
	 * null.
	 */
	public static Integer getWeight(String cssStyle) {
		Integer weight = null;
		try {
			if (!ConstMethods.isEmptyOrNull(cssStyle)) {
				String[] cssExprList = P_SEPARATE_EXPRESSIONS.split(cssStyle);
				for (String cssExpr : cssExprList) {
					if (!ConstMethods.isEmptyOrNull(cssExpr)) {
						String[] cssNameValue = P_SEPARATE_KEY_VALUE.split(cssExpr);
						if ((cssNameValue != null) && (cssNameValue.length == 2)) {
							String name = cssNameValue[0];
							String value = cssNameValue[1];
							if (name.equalsIgnoreCase("weight")) {
								weight = ControlConvert.toInteger(value);
								// Returns at the first match, so a later duplicate weight pair is
								// ignored.
								return weight;
							}
						}

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return weight;
	}

	/**
	 * When itemParam is false, empty data hides both the view and its parent with GONE, so they
	 * take no space; non-empty data shows both. The parent must be a LinearLayout or null, because
	 * it is cast unconditionally.
	 */
	public static void changeVisibilityIfEmpty(View view, String data, boolean itemParam) {
		if (!itemParam) {
			final ViewParent parent = view.getParent();
			final LinearLayout linearLayout = (LinearLayout) parent;
			if (ConstMethods.isEmptyOrNull(data)) {
				view.setVisibility(View.GONE);
				if ((!itemParam) && (linearLayout != null)) {
					linearLayout.setVisibility(View.GONE);
				}
			} else {
				view.setVisibility(View.VISIBLE);
				if ((!itemParam) && (linearLayout != null)) {
					linearLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// With itemParam true only the view changes, to INVISIBLE or VISIBLE, so it keeps its
			// slot in the layout; the parent's visibility is not changed on this path.
			final ViewParent parent = view.getParent();
			final LinearLayout linearLayout = (LinearLayout) parent;
			if (ConstMethods.isEmptyOrNull(data)) {
				view.setVisibility(View.INVISIBLE);
				if ((!itemParam) && (linearLayout != null)) {
					linearLayout.setVisibility(View.INVISIBLE);
				}
			} else {
				view.setVisibility(View.VISIBLE);
				if ((!itemParam) && (linearLayout != null)) {
					linearLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Subclasses supply format(name, value); callers pass the whole style string to
	 * format(cssStyle), which does the splitting.
	 */
	private static abstract class CssExpression {
		/**
		 * For "padding:4;margin:2;bold", the pairs (padding,4) and (margin,2) are dispatched in
		 * order and "bold" is dropped because it splits into one part. "a:" also yields a single
		 * part, because Pattern.split drops trailing empty strings. Names and values are passed on
		 * untrimmed.
		 */
		public void format(String cssStyle) {
			if (!ConstMethods.isEmptyOrNull(cssStyle)) {
				String[] cssExprList = P_SEPARATE_EXPRESSIONS.split(cssStyle);
				for (String cssExpr : cssExprList) {
					if (!ConstMethods.isEmptyOrNull(cssExpr)) {
						String[] cssNameValue = P_SEPARATE_KEY_VALUE.split(cssExpr);
						if ((cssNameValue != null) && (cssNameValue.length == 2)) {
							String name = cssNameValue[0];
							String value = cssNameValue[1];
							format(name, value);
						}
					}
				}
			}
		}

		public abstract void format(String name, String value);
	}

	/**
	 * Gives a TextView a button look: common text size 20, centered text, and padding of 2 dip
	 * left and right and 6 dip top and bottom, converted to pixels for the current screen.
	 */
	public static void formatTextViewButton(TextView v) {
		ControlTextSize.setCommonTextSize(v, 20);
		v.setGravity(Gravity.CENTER);
		v.setPadding(dipToPx(2, v.getContext()), dipToPx(6, v.getContext()), dipToPx(2, v.getContext()),
				dipToPx(6, v.getContext()));
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 6 dip gives
	 * 9.5, which becomes 9, and 3 dip gives 5.0, which stays 5.
	 */
	public static int dipToPx(int dip, Context context) {
		float scale = context.getResources().getDisplayMetrics().density;
		int px = (int) (dip * scale + 0.5f);
		return px;
	}

	/**
	 * Subtracts 0.5 and truncates, so the result rounds down. At density 2.0, 12 px gives 11.5 / 2
	 * = 5.75, returned as 5, so a round trip through dipToPx(6) comes back one dip short.
	 */
	public static int pxToDip(int pixel, Context context) {
		float scale = context.getResources().getDisplayMetrics().density;
		int dip = (int) ((pixel - 0.5f) / scale);
		return dip;
	}

	public static void formatClearFilter(ImageButton buttonClear, Activity activity) {
		ControlIcons.addIconImage(activity, buttonClear, R.drawable.ocisti);
	}

	/**
	 * Returns null when the activity's layout has no share button; otherwise the button is made
	 * visible and given its icon before it is returned.
	 */
	public static ImageButton formatButtonShare(ActivityVisionCommon visionActivity) {
		ImageButton buttonDocumentShare = visionActivity.findImageButtonView(R.id.ButtonDocumentShare);
		if (buttonDocumentShare != null) {
			buttonDocumentShare.setVisibility(View.VISIBLE);
			ControlIcons.addIconImage(visionActivity, buttonDocumentShare, "podeli", false);
		}
		return buttonDocumentShare;
	}

	/**
	 * Follows the same pattern as formatButtonShare, so callers must check the returned button for
	 * null.
	 */
	public static ImageButton formatButtonMoreActions(ActivityVisionCommon activity) {
		ImageButton buttonDocumentActionsInToolbar = activity
				.findImageButtonView(R.id.ButtonDocumentActionsInToolbar);
		if (buttonDocumentActionsInToolbar != null) {
			buttonDocumentActionsInToolbar.setVisibility(View.VISIBLE);
			ControlIcons.addIconImage(activity, buttonDocumentActionsInToolbar, "icon", true);
		}
		return buttonDocumentActionsInToolbar;
	}

	/**
	 * A null button is ignored; whDip is passed through unchanged to ControlIcons.
	 */
	public static void formatButtonFavoritesAll(ActivityVisionCommon activity, ImageButton buttonDocumentFavoriteAllShow,
			Integer whDip) {
		if (buttonDocumentFavoriteAllShow != null) {
			buttonDocumentFavoriteAllShow.setVisibility(View.VISIBLE);
			ControlIcons.addIconImage(activity, buttonDocumentFavoriteAllShow, "omiljeni", true, whDip);
		}
	}

	/**
	 * Checks ControlIconsCache first. On a miss the drawable is read from the theme, and it is
	 * cached only when it is non-null and ControlIsDebug.isSaveResources() returns true; otherwise
	 * every call reads the theme again.
	 */
	public static Drawable getTextButtonBackgroundDrawable(final Resources.Theme t) {
		Drawable drawable = ControlIconsCache.getTextButtonBackgroundDrawable(t);
		if (drawable == null) {
			drawable = getTextButtonBackgroundDrawableReal(t);
			if ((drawable != null) && ControlIsDebug.isSaveResources()) {
				ControlIconsCache.addDrawable(t, drawable);
			}
		}
		return drawable;
	}

	static Drawable getTextButtonBackgroundDrawableReal(final Resources.Theme t) {
		int[] backrAttrs = { getButtonBackgroundAttr() };
		TypedArray themeStylesDrawable = t.obtainStyledAttributes(backrAttrs);
		Drawable drawable = getDrawable(themeStylesDrawable, getButtonBackgroundAttr(), backrAttrs);
		return drawable;
	}

	/**
	 * Applies the three document style strings to their layouts, then applies the two item group
	 * styles to the tables found by id: group 1 to TableLayoutDocumentItemsReal2 and group 2 to
	 * TableLayoutDocumentItemsReal. TableLayout extends LinearLayout, so the LinearLayout overload
	 * accepts the tables, and a table missing from the layout comes back null and is skipped
	 * there.
	 */
	public static void setStyle(final Activity activity, DocumentTypeDesc documentTypeDesc,
			final LinearLayout linearLayoutDocumentData, final LinearLayout linearLayoutDocumentDataBottom,
			final LinearLayout linearLayoutDocumentItemsData) {
		setStyle(activity, documentTypeDesc.getDocumentDataStyle(), linearLayoutDocumentData);
		setStyle(activity, documentTypeDesc.getDocumentDataBottomStyle(), linearLayoutDocumentDataBottom);
		setStyle(activity, documentTypeDesc.getDocumentItemsDataStyle(), linearLayoutDocumentItemsData);
		TableLayout tableLayout1 = (TableLayout) activity.findViewById(R.id.TableLayoutDocumentItemsReal2);
		TableLayout tableLayout2 = (TableLayout) activity.findViewById(R.id.TableLayoutDocumentItemsReal);
		setStyle(activity, documentTypeDesc.getDocumentItemsGroup1Style(), tableLayout1);
		setStyle(activity, documentTypeDesc.getDocumentItemsGroup2Style(), tableLayout2);
	}

	/**
	 * Container styles use only padding; a null view skips parsing entirely.
	 */
	public static void setStyle(Activity activity, String style, final LinearLayout view) {
		if (view != null) {
			final CssExpression cssExpression = new CssExpression() {
				@Override
				public void format(String name, String value) {
					ControlCssCommands.setPadding(view, name, value);
				}
			};
			cssExpression.format(style);
		}
	}
}
