package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garritia.android.util.ControlTextSize;
import com.garritia.library.util.ControlConvert;
import com.tallarix.android.view.R;

/**
 * The style commands of the document descriptions ("name:value" pairs). Every setter receives
 * every pair and acts only on its own name, matched case-insensitively; other names are ignored.
 * Sizes are in dip, and four-value boxes (padding, margin) are written "left,top,right,bottom".
 */
public class ControlCssCommands {

	private static final String TEXT_ALIGN = "text-align";
	private static final String WIDTH = "width";
	private static final String PADDING = "padding";
	private static final String MARGIN = "margin";
	private static final String FONT_SIZE = "font-size";
	private static final String COLOR = "color";
	private static final String BACKGROUND_COLOR = "background-color";

	private static final String ALIGN_LEFT = "left";
	private static final String ALIGN_CENTER = "center";
	private static final String ALIGN_RIGHT = "right";

	private static final String SIZE_LARGE = "large";
	private static final String SIZE_MEDIUM = "medium";
	private static final String SIZE_SMALL = "small";
	private static final String SIZE_X_SMALL = "x-small";

	/**
	 * Named theme colours: "label" is the label colour (as in ControlCss.formatLabel), "date" the
	 * colour of descriptive text such as dates.
	 */
	private static final String COLOR_LABEL = "label";
	private static final String COLOR_DATE = "date";

	/**
	 * Aligns the children of the layout horizontally; the vertical gravity is kept.
	 */
	public static void setTextAlign(LinearLayout view, String name, String value) {
		if (is(name, TEXT_ALIGN)) {
			Integer gravity = getHorizontalGravity(value);
			if (gravity != null) {
				// setHorizontalGravity replaces only the horizontal part, so no mask is needed
				// here.
				view.setHorizontalGravity(gravity);
			}
		}
	}

	/**
	 * Aligns the text horizontally; the vertical gravity is kept.
	 */
	public static void setTextAlign(TextView view, String name, String value) {
		if (is(name, TEXT_ALIGN)) {
			Integer gravity = getHorizontalGravity(value);
			if (gravity != null) {
				// For example, gravity CENTER aligned right keeps CENTER_VERTICAL and gets RIGHT.
				view.setGravity((view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | gravity);
			}
		}
	}

	/**
	 * Sets the width in dip. A view without layout parameters yet gets it once it is attached.
	 */
	public static void setWidth(final View view, String name, String value) {
		if (is(name, WIDTH)) {
			Integer widthDip = toInteger(value);
			// A value that gives no integer is ignored, and the width stays unchanged.
			if (widthDip != null) {
				final int width = ControlCss.dipToPx(widthDip, view.getContext());
				applyLayout(view, new Runnable() {
					@Override
					public void run() {
						ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
						// Checked again because a posted change may still find no layout
						// parameters. The width is then dropped.
						if (layoutParams != null) {
							layoutParams.width = width;
							// Setting the parameters back requests a new layout; changing the
							// field alone would not.
							view.setLayoutParams(layoutParams);
						}
					}
				});
			}
		}
	}

	public static void setPadding(View view, String name, String value) {
		if (is(name, PADDING)) {
			setPadding(view, value);
		}
	}

	/**
	 * Sets the padding from "left,top,right,bottom" in dip, e.g. "0,5,0,5"; any other value is
	 * ignored.
	 */
	public static void setPadding(View view, String value) {
		int[] box = toBoxPx(view, value);
		if (box != null) {
			view.setPadding(box[0], box[1], box[2], box[3]);
		}
	}

	/**
	 * Sets the margins from "left,top,right,bottom" in dip. The margins live in the layout
	 * parameters, so a view that has none yet gets them once it is attached to its parent.
	 */
	public static void setMargin(final View view, String name, String value) {
		if (is(name, MARGIN)) {
			final int[] box = toBoxPx(view, value);
			if (box != null) {
				applyLayout(view, new Runnable() {
					@Override
					public void run() {
						ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
						// Only parameters that carry margins can take them. Under any other parent
						// the margin is dropped.
						if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
							((ViewGroup.MarginLayoutParams) layoutParams).setMargins(box[0], box[1], box[2], box[3]);
							view.setLayoutParams(layoutParams);
						}
					}
				});
			}
		}
	}

	/**
	 * Font sizes by name: large 22sp, medium 18sp, small 14sp, x-small 12sp.
	 */
	public static void setFontSize(TextView view, String name, String value) {
		if (is(name, FONT_SIZE)) {
			Integer size = getFontSize(value);
			if (size != null) {
				ControlTextSize.setCommonTextSize(view, size);
			}
		}
	}

	/**
	 * The same font sizes for a plain text view such as a field label.
	 */
	public static void setTVFontSize(TextView view, String name, String value) {
		setFontSize(view, name, value);
	}

	public static void setColor(Activity activity, TextView view, String name, String value) {
		if (is(name, COLOR)) {
			Integer color = getColor(activity.getTheme(), value);
			if (color != null) {
				view.setTextColor(color);
			}
		}
	}

	/**
	 * Sets the text colour from a colour value, using the theme of the view's context.
	 */
	public static void setColor(TextView view, String value) {
		Integer color = getColor(view.getContext().getTheme(), value);
		if (color != null) {
			view.setTextColor(color);
		}
	}

	public static void setBackgroundColor(Activity activity, View view, String name, String value) {
		if (is(name, BACKGROUND_COLOR)) {
			Integer color = getColor(activity.getTheme(), value);
			if (color != null) {
				view.setBackgroundColor(color);
			}
		}
	}

	private static boolean is(String name, String cssName) {
		// Surrounding spaces in names are ignored, so " Color " matches color. A null name matches
		// nothing.
		return name != null && name.trim().equalsIgnoreCase(cssName);
	}

	private static Integer getHorizontalGravity(String value) {
		if (value == null) {
			return null;
		}
		String align = value.trim();
		if (align.equalsIgnoreCase(ALIGN_CENTER)) {
			return Gravity.CENTER_HORIZONTAL;
		} else if (align.equalsIgnoreCase(ALIGN_RIGHT)) {
			// RIGHT and LEFT are absolute sides, so they do not flip in right-to-left layouts.
			return Gravity.RIGHT;
		} else if (align.equalsIgnoreCase(ALIGN_LEFT)) {
			return Gravity.LEFT;
		}
		return null;
	}

	private static Integer getFontSize(String value) {
		if (value == null) {
			return null;
		}
		String size = value.trim();
		if (size.equalsIgnoreCase(SIZE_LARGE)) {
			return 22;
		} else if (size.equalsIgnoreCase(SIZE_MEDIUM)) {
			return 18;
		} else if (size.equalsIgnoreCase(SIZE_SMALL)) {
			return 14;
		} else if (size.equalsIgnoreCase(SIZE_X_SMALL)) {
			return 12;
		}
		return null;
	}

	/**
	 * A named theme colour, or else a colour literal such as "#RRGGBB"; null when neither.
	 */
	private static Integer getColor(Resources.Theme theme, String value) {
		if (value == null) {
			return null;
		}
		String color = value.trim();
		// Stays null for a literal colour, which is then parsed below.
		Integer attr = null;
		if (color.equalsIgnoreCase(COLOR_LABEL)) {
			attr = R.attr.heading2;
		} else if (color.equalsIgnoreCase(COLOR_DATE)) {
			attr = R.attr.descriptortext;
		}
		// The catch also covers a failing theme lookup, so a bad colour value gives null and the
		// colour stays unchanged.
		try {
			if (attr != null) {
				int[] colorAttrs = { attr };
				TypedArray themeStyles = theme.obtainStyledAttributes(colorAttrs);
				int activeColor = ControlCss.getColor(themeStyles, attr, colorAttrs);
				// Recycled before returning; the typed array must not be used after this.
				themeStyles.recycle();
				return activeColor;
			}
			// Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names. Anything else
			// throws and becomes null.
			return Color.parseColor(color);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Four comma-separated dip values converted to pixels, or null when the value has another
	 * shape.
	 */
	private static int[] toBoxPx(View view, String value) {
		if (value == null) {
			return null;
		}
		// split drops trailing empty parts, so "1,2,3," has only three parts and is rejected.
		String[] parts = value.split(",");
		if (parts.length != 4) {
			return null;
		}
		int[] box = new int[4];
		for (int i = 0; i < 4; i++) {
			// Each part is trimmed first, so "0, 5, 0, 5" is accepted as well. One bad part
			// rejects the whole box.
			Integer dip = toInteger(parts[i]);
			if (dip == null) {
				return null;
			}
			box[i] = ControlCss.dipToPx(dip, view.getContext());
		}
		return box;
	}

	private static Integer toInteger(String value) {
		return value == null ? null : ControlConvert.toInteger(value.trim());
	}

	/**
	 * Runs the layout change now if the view has layout parameters, otherwise once the view is
	 * attached (posted runnables wait for the attach).
	 */
	private static void applyLayout(View view, Runnable change) {
		if (view.getLayoutParams() != null) {
			change.run();
		} else {
			// The posted change runs once the view is attached, by which time its parent has
			// usually given it parameters.
			view.post(change);
		}
	}
}
