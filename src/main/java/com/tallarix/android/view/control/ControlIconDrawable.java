package com.tallarix.android.view.control;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.tallarix.android.view.R;
import com.garritia.library.consts.ConstMethods;

/**
 * Creates icon drawables by resource id or by icon name. Named icons are asset files, one folder
 * per kind:
 * <ul>
 * <li>{@code icons/<name>.png} for general icons,</li>
 * <li>{@code actions/<name>.png} for action icons,</li>
 * <li>{@code actions/<small|medium|big>/<name>.png} for action icons drawn for one display size,
 * falling back to {@code actions/<name>.png},</li>
 * <li>{@code typessmall/<name>.png} for the small document type icons.</li>
 * </ul>
 * Every method returns null on a miss and never throws, because callers try an alternative name
 * and then a default icon.
 */
public class ControlIconDrawable {

	private static final String DIR_ICONS = "icons";
	private static final String DIR_ACTIONS = "actions";
	private static final String DIR_TYPES_SMALL = "typessmall";
	private static final String DIR_SIZE_SMALL = "small";
	private static final String DIR_SIZE_MEDIUM = "medium";
	private static final String DIR_SIZE_BIG = "big";
	private static final String EXTENSION = ".png";

	public static Drawable createDrawable(int resId, Activity activity) {
		Drawable drawable = null;
		// Any failure, such as an unknown resource id, leaves the drawable null.
		try {
			drawable = activity.getResources().getDrawable(resId);
		} catch (Exception ex) {
		}
		return drawable;
	}

	public static Drawable createDrawable(Activity activity, String name, boolean resizedLdpi) {
		return createDrawableFromAsset(activity, DIR_ICONS, name, resizedLdpi);
	}

	public static Drawable createDrawableActions(Activity activity, String name, boolean resizedLdpi) {
		return createDrawableFromAsset(activity, DIR_ACTIONS, name, resizedLdpi);
	}

	/**
	 * Looks in the folder of the current display size first, then in the common actions folder.
	 */
	public static Drawable createDrawableActionsWithSize(Activity activity, String name, boolean resizedLdpi) {
		// Must run before getDirSize reads the flags. Otherwise all the flags are false and the
		// small folder is used.
		ControlDisplaySize.initSizes(activity);
		// For example, "save" on a medium display tries actions/medium/save.png, then
		// actions/save.png.
		Drawable drawable = createDrawableFromAsset(activity, DIR_ACTIONS + "/" + getDirSize(), name, resizedLdpi);
		if (drawable == null) {
			drawable = createDrawableActions(activity, name, resizedLdpi);
		}
		return drawable;
	}

	public static Drawable createDrawableTypesSmall(Activity activity, String name, boolean resizedLdpi) {
		return createDrawableFromAsset(activity, DIR_TYPES_SMALL, name, resizedLdpi);
	}

	public static Drawable createDrawableDefaultAction(Activity activity) {
		return createDrawable(R.drawable.defaultaction, activity);
	}

	public static Drawable createDrawableDefaultFilter(Activity activity) {
		return createDrawable(R.drawable.defaultfilter, activity);
	}

	public static Drawable createDrawableDefaultIcon(Activity activity) {
		return createDrawable(R.drawable.defaulticon, activity);
	}

	private static String getDirSize() {
		// Big is checked first. Extra big displays are also big, so they use the big folder.
		if (ControlDisplaySize.isBig()) {
			return DIR_SIZE_BIG;
		} else if (ControlDisplaySize.isMedium()) {
			return DIR_SIZE_MEDIUM;
		}
		// Small is also the result when no flag is set.
		return DIR_SIZE_SMALL;
	}

	/**
	 * An unknown asset (IOException), an empty name or any other failure gives null.
	 */
	private static Drawable createDrawableFromAsset(Activity activity, String dir, String name,
			boolean resizedLdpi) {
		Drawable drawable = null;
		// Null or empty names are not looked up, so a path such as "icons/.png" is never tried.
		if (!ConstMethods.isEmptyOrNull(name)) {
			try {
				drawable = ControlIconDrawableCore.createDrawableFromPath(activity,
						dir + "/" + name + EXTENSION, resizedLdpi);
			} catch (Exception ex) {
			}
		}
		return drawable;
	}
}
