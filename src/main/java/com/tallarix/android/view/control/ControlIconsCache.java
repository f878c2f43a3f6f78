/*
 * Keeps two static maps: drawables by name for image buttons, and button background drawables by
 * theme. useDrawableCache returns the constant false, so putInCache stores nothing and
 * loadFromCache returns false. Callers therefore always build their drawables. The theme map holds
 * whatever addDrawable puts in, and an unknown theme reads back as null.
 */
package com.tallarix.android.view.control;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.library.consts.ControlObjects;

import java.util.Map;

public class ControlIconsCache {

	private static Map<String, Drawable> mapDrawables = ControlObjects
			.createMapGeneric();

	private static Map<Resources.Theme, Drawable> mapThemesButtonDrawable = ControlObjectsTallarix.createMapGeneric();
	
	private static boolean useDrawableCache() {
		return false;
	}

	static void putInCache(String drawableName, Drawable drawable) {
				
		// Storing needs both the cache switch and ControlIsDebug.isSaveResources to be true.
		if (ControlIconsCache.useDrawableCache() && ControlIsDebug.isSaveResources()) {
			mapDrawables.put(drawableName, drawable);
		}
	}

	
	/**
	 * Returns true only after it has set a drawable on the button. A cached null counts as a miss,
	 * so the caller then builds the icon.
	 */
	static boolean loadFromCache(ImageButton button, String drawableName,
			boolean cache, Integer whDip) {
		boolean loaded = false;
		if (cache && useDrawableCache() && mapDrawables.containsKey(drawableName)) {
			Drawable drawable = mapDrawables.get(drawableName);
			if (drawable != null) {
				if (whDip != null) {
					Drawable drawableNew = ControlIcons.resizeDrawableDip(button.getContext(), drawable, whDip);
					button.setImageDrawable(drawableNew);
				} else {
					button.setImageDrawable(drawable);
				}
				loaded = true;
			}
		}
		return loaded;
	}


	public static Drawable getTextButtonBackgroundDrawable(Resources.Theme theme) {
		return mapThemesButtonDrawable.get(theme);
	}


	/**
	 * Re-creates the map if it is null before storing, so a later put for the same theme replaces
	 * the earlier drawable.
	 */
	public static void addDrawable(Resources.Theme theme, Drawable drawableReal) {
		if (mapThemesButtonDrawable == null) {
			mapThemesButtonDrawable = ControlObjectsTallarix.createMapGeneric();
		}
		mapThemesButtonDrawable.put(theme, drawableReal);
	}
}
