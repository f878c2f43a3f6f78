/*
 * Loads icons by resource id or by name through ControlIconDrawable and places them on buttons,
 * image buttons and image views through ControlIconDrawableCore. Name-based lookups usually retry
 * once with the name from ControlIconNames.tryOtherDrawableName. Most then fall back to a default
 * action, filter or icon drawable, though some return or leave null. Public add methods first
 * detach the callbacks of the button's current compound drawables and then delegate to a private
 * Inner method. An optional whDip rescales the result to a square of that many dip. The
 * string-named image-button path may go through ControlIconsCache.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tallarix.android.core.ActivityVisionCommon;

public class ControlIcons {

	/**
	 * Same path as setImageSmall with an id; a null drawable leaves the view untouched.
	 */
	public static void setImage(ImageView imageView, int imageResourceId, Activity activity) {
		Drawable drawable = ControlIconDrawable.createDrawable(imageResourceId, activity);
		ControlIconDrawableCore.setImageDrawable(imageView, drawable);
	}
	/**
	 * Unlike setImageSmall with a name, there is no retry with an alternative name here.
	 */
	public static void setImage(ImageView imageView, String iconCode, 
			Activity activity) {
		Drawable drawable = ControlIconDrawable.createDrawableTypesSmall(activity, iconCode, true);
		ControlIconDrawableCore.setImageDrawable(imageView, drawable);
	}
	
	/**
	 * No alternative-name retry and no default, so a missing action leaves the view as it was.
	 */
	public static void setImageAction(ImageView imageView, String drawableName, 
			Activity activity) {
		Drawable drawable = ControlIconDrawable.createDrawableActions(activity, drawableName, true /* resizedLdpi */);
		ControlIconDrawableCore.setImageDrawable(imageView, drawable);
	}
	
	public static void setImageSmall(ImageView imageView, int imageResourceId, Activity activity) {
		Drawable drawable = ControlIconDrawable.createDrawable(imageResourceId, activity);
		ControlIconDrawableCore.setImageDrawable(imageView, drawable);
	}
	
	/**
	 * Retries once with the alternative name, but has no default drawable, so the view can stay
	 * unchanged.
	 */
	public static void setImageSmall(ImageView imageView, String drawableName, 
			Activity activity) {
		Drawable drawable = ControlIconDrawable.createDrawableTypesSmall(activity, drawableName, true);
		if (drawable == null) {
			drawableName = ControlIconNames.tryOtherDrawableName(drawableName);
			drawable = ControlIconDrawable.createDrawableTypesSmall(activity, drawableName, true);
		} 
		ControlIconDrawableCore.setImageDrawable(imageView, drawable);
	}
	
	/**
	 * A null whDip keeps the drawable's own size. This path replaces all four compound drawables,
	 * not just the left one.
	 */
	public static void addIconLeft(Activity activity, Button button, 
			int defaultaction, Integer whDip) {
		removeOldDrawables(button);
		addIconLeftInner(activity, button, defaultaction, whDip);
	}	
	
	public static void addIconLeft(Activity activity, Button button, 
			int defaultaction) {
		addIconLeft(activity, button, defaultaction, null);
	}	

	/**
	 * The cast requires the ActivityVisionCommon object to be an Activity. resizedLdpi is forced
	 * to true.
	 */
	public static void addIconLeftCommon(ActivityVisionCommon activity, Button button, String drawableName, int whdip) {
		removeOldDrawables(button); 
		addIconLeftInner((Activity) activity, button, drawableName, true /* resizedLdpi */, whdip);
	}
	
	public static void addIconImage(ActivityVisionCommon activity, ImageButton button, String drawableName, 
			boolean cache) {
		removeOldDrawables(button); 
		addIconImageInner((Activity) activity, button, drawableName, true /* resizedLdpi */, cache, null);
	}	
	
	public static void addIconImage(ActivityVisionCommon activity, ImageButton button, String drawableName, 
			boolean cache, Integer whdip) {
		removeOldDrawables(button); 
		addIconImageInner((Activity) activity, button, drawableName, true /* resizedLdpi */, cache, whdip);
	}
	
	/**
	 * The cache flag is accepted, but the id-based inner method does not consult the cache.
	 */
	public static void addIconImage(ActivityVisionCommon activity, ImageButton button, int drawable, 
			boolean cache, Integer whdip) {
		removeOldDrawables(button); 
		addIconImageInner((Activity) activity, button, drawable, true /* resizedLdpi */, cache, whdip);
	}
	
	/**
	 * The id-based inner method ignores resizedLdpi and falls back to the default action drawable.
	 */
	public static void addIconImage(ActivityVisionCommon activity, ImageButton button, int drawable) {
		removeOldDrawables(button); 
		addIconImageInner((Activity) activity, button, drawable, true /* resizedLdpi */);
	}
	
	public static void addIconLeft(Activity activity, Button button, String drawableName, 
			int whDip) {
		removeOldDrawables(button);
		addIconLeftInner(activity, button, drawableName, true /* resizedLdpi */, whDip);
	}
	
	public static void addIconRight(Activity activity, Button button, int drawable) {
		removeOldDrawables(button);
		addIconRightInner(activity, button, drawable);
	}	
	public static void addIconRight(Activity activity, Button button, String drawableName) {
		removeOldDrawables(button);
		addIconRightInner(activity, button, drawableName, true /* resizedLdpi */);
	}
	
	
	public static void addIconTop(Activity activity, Button button, int defaultaction) {
		removeOldDrawables(button);
		addIconTopInner(activity, button, defaultaction);
	}
	/**
	 * This is the only public name-based method that passes resizedLdpi as false, apart from
	 * addIconTopAction.
	 */
	public static void addIconTop(Activity activity, Button button, String drawableName, 
			Integer whDip) {
		removeOldDrawables(button);
		addIconTopInner(activity, button, drawableName, 
				false /* resizedLdpi */,
				whDip);
	}
	
	public static void addIconTopAction(Activity activity, Button button, String action) {
		removeOldDrawables(button);
		addIconTopActionInner(activity, button, action, false /* resizedLdpi */);
	}	
	
	/**
	 * Lookup order is the given name, then the alternative name, then the default icon.
	 */
	public static Drawable getIconDrawable(Activity activity, String drawableName) {
		Drawable drawable = ControlIconDrawable.createDrawable(activity, drawableName, true);
		if (drawable == null) {
			drawableName = ControlIconNames.tryOtherDrawableName(drawableName);
			drawable = ControlIconDrawable.createDrawable(activity, drawableName, true);
			if (drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultIcon(activity);
			}
		}
		return drawable;
	}
	
	/**
	 * Must run before the new icon is set, because afterwards getCompoundDrawables returns the new
	 * drawables. Clearing the callback stops a replaced drawable from invalidating this button.
	 */
	private static void removeOldDrawables(Button button) {
		Drawable[] compDrawables = button.getCompoundDrawables();
		for (Drawable myOldDrawable: compDrawables) {
			if (myOldDrawable != null) {
				myOldDrawable.setCallback(null);				
			}
		}
	}
	
	/**
	 * ImageButton is not a Button, so the ImageButton callers bind to this overload, which does
	 * nothing.
	 */
	private static void removeOldDrawables(ImageButton button) {
	
	}
	
	/**
	 * There is no alternative-name retry here; a miss goes straight to the default action
	 * drawable, and the result is always resized to whDip.
	 */
	private static void addIconLeftInner(Activity activity, Button button, String drawableName, 
			boolean resizedLdpi, int whDip) {
		Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, drawableName, resizedLdpi);

		if (drawable == null)
		{
			drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
		}
		drawable = resizeDrawableDip(activity, drawable, whDip);
		ControlIconDrawableCore.addIconLeftInner(button, drawable);
	}
	
	/**
	 * Tries the given name, then the alternative name, then the default action; the result is not
	 * resized.
	 */
	private static void addIconRightInner(Activity activity, Button button, 
			String drawableName, boolean resizedLdpi) {
		Drawable drawable = ControlIconDrawable.createDrawableActions(activity, drawableName, resizedLdpi);
		if (drawable == null) {
			drawableName = ControlIconNames.tryOtherDrawableName(drawableName);
			drawable = ControlIconDrawable.createDrawableActions(activity, drawableName, resizedLdpi);
			if (drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
			}
		}
		
		ControlIconDrawableCore.addIconRightInner(button, drawable);
	}

	/**
	 * A null drawable from the id leaves the button's icons as they were, because of the null
	 * guard in ControlIconDrawableCore.
	 */
	private static void addIconRightInner(Activity activity, Button button,
			int defaultaction) {
		Drawable drawable = ControlIconDrawable.createDrawable(defaultaction, activity); 
		ControlIconDrawableCore.addIconRightInner(button, drawable);
		
	}
	
	private static void addIconTopInner(Activity activity, Button button,
			int defaultaction) {
		Drawable drawable = ControlIconDrawable.createDrawable(defaultaction, activity);					

		ControlIconDrawableCore.addIconTopInner(button, drawable);
		
	}	
	
	/**
	 * Unlike the other Inner methods, this writes to the button directly, so a null drawable
	 * clears all four compound drawables instead of being skipped.
	 */
	private static void addIconLeftInner(Activity activity, Button button,
			int defaultaction, Integer whDip) {
		Drawable drawable = null;
		try {
			drawable = ControlIconDrawable.createDrawable(defaultaction, activity);		
			drawable = resizeDrawableDip(activity, drawable, whDip);
			button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,	null);	
		} catch (Exception ex) {
		}
	}
	
	/**
	 * Tries the given name, then the alternative name, then the default filter drawable.
	 */
	private static void addIconTopInner(Activity activity, Button button,
			String drawableName, boolean resizedLdpi, Integer whDip) {
		Drawable drawable = ControlIconDrawable.createDrawable(activity, drawableName, resizedLdpi);
		if (drawable == null) {
			drawableName = ControlIconNames.tryOtherDrawableName(drawableName);
			drawable = ControlIconDrawable.createDrawable(activity, drawableName, resizedLdpi);
			if (drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultFilter(activity);
			}			
		} else {
			drawable = resizeDrawableDip(activity, drawable, whDip);
		}
		
		// This resize runs on every path, so the alternative-name and default-filter results are
		// also sized to whDip.
		drawable = resizeDrawableDip(activity, drawable, whDip);
		ControlIconDrawableCore.addIconTopInner(button, drawable);
	}
	
	/**
	 * resizedLdpi is not used; a missing id falls back to the default action drawable.
	 */
	private static void addIconImageInner(Activity activity, ImageButton button,
			int drawableIcon, boolean resizedLdpi) {
		Drawable drawable = ControlIconDrawable.createDrawable(drawableIcon, activity);
		if (drawable == null) {
			drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
		}
		ControlIconDrawableCore.setImageDrawable(button, drawable);
		
	}
	
	/**
	 * The cache flag and resizedLdpi are not used. Resizing happens only when both the drawable
	 * and whDip are non-null, and any Throwable leaves the button unchanged.
	 */
	private static void addIconImageInner(Activity activity, ImageButton button,
			int drawableIcon, boolean resizedLdpi, boolean cache, Integer whDip) {
		Drawable drawable = ControlIconDrawable.createDrawable(drawableIcon, activity);
		
		try {
			if (drawable != null && whDip != null) {
				Drawable drawableNew = resizeDrawableDip(button.getContext(), drawable, whDip);			
				ControlIconDrawableCore.setImageDrawable(button, drawableNew);
			} else {
				ControlIconDrawableCore.setImageDrawable(button, drawable);
			}
		} catch (Throwable ex) {
		}
	}
	
	/**
	 * Order is the cache under the given name, then building it, then the alternative name, then
	 * the cache under that name, then building that, then the default action. A cache hit has
	 * already set the image, so nothing below it runs.
	 */
	private static void addIconImageInner(Activity activity, ImageButton button,
			String drawableName, boolean resizedLdpi, boolean cache, Integer whDip) {
		
		
		try {
			ControlDisplaySize.initSizes(activity);
			
			if (!ControlIconsCache.loadFromCache(button, drawableName, cache, whDip)) {			
									

				Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, drawableName, resizedLdpi);
				if (drawable == null) {
					drawableName = ControlIconNames.tryOtherDrawableName(drawableName);
					// The early return skips putInCache, since the drawable came from the cache.
					if (ControlIconsCache.loadFromCache(button, drawableName, cache, whDip)) {
						return;
					} else {
						drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, drawableName, resizedLdpi);
						if (drawable == null) {
							drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
							
						}
					}
				}
				
				if (drawable != null && whDip != null) {
					Drawable drawableNew = resizeDrawableDip(button.getContext(), drawable, whDip);			
					ControlIconDrawableCore.setImageDrawable(button, drawableNew);
				} else {
					ControlIconDrawableCore.setImageDrawable(button, drawable);
				}
				if (cache) {
					// Stores the drawable as it was before resizing, under the name actually
					// resolved (possibly the alternative). A later loadFromCache can then rescale
					// it for its own whDip.
					ControlIconsCache.putInCache(drawableName, drawable);	
				}			
			}
		} catch (Throwable ex) {
		}
	}
	
	/**
	 * These fixed action names are passed as they stand to getActionDrawable, which falls back to
	 * the default action when a name resolves to nothing.
	 */
	public static Drawable getActionDrawableShare(Activity activity) {
		return getActionDrawable(activity, "podeli");
	}	

	public static Drawable getActionDrawableSearch(Activity activity) {
		return getActionDrawable(activity, "pretraga");
	}	
	
	public static Drawable getActionDrawableCancel(Activity activity) {
		return getActionDrawable(activity, "odustani");
	}

	public static Drawable getActionDrawableIcon(Activity activity) {
		return getActionDrawable(activity, "icon");
	}

	public static Drawable getActionDrawableFavorites(Activity activity) {
		return getActionDrawable(activity, "omiljeni");
	}

	/**
	 * added true selects the removal-style name and false the add-style name; both go through
	 * getActionDrawable's fallbacks.
	 */
	public static Drawable getActionDrawableFavoritAddRemove(Activity activity,
			boolean added) {
		if (added) {
			return getActionDrawable(activity, "omiljeni-izbaci");
		} else {
			return getActionDrawable(activity, "omiljeni-dodaj");
		}
	}
	
	public static Drawable getActionDrawable(Activity activity, String action) {
		return getActionDrawable(activity, action, null);
	}
	/**
	 * Tries the name, then the alternative name, then the default action. With a null whDip the
	 * result keeps its loaded size.
	 */
	public static Drawable getActionDrawable(Activity activity, String actionType, Integer whDip) {
		Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, actionType, true);
		if (drawable == null) {
			drawable = ControlIconDrawable.createDrawableActionsWithSize(activity,
					ControlIconNames.tryOtherDrawableName(actionType), true);
			if (drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultAction(activity);				
			}
		}
		return resizeDrawableDip(activity, drawable, whDip);
	}


	/**
	 * The same dip value sets both sides, so the result is square. Example: whdp 24 gives w = h =
	 * ControlCss.dipToPx(24, context). A null whdp returns the same drawable object.
	 */
	public static Drawable resizeDrawableDip(Context context, Drawable drawableOld, Integer whdp) {
		if (whdp != null) {		
			int w = ControlCss.dipToPx(whdp, context);
			int h = ControlCss.dipToPx(whdp, context);
			
			drawableOld = ControlIcons.resizeDrawable(context, drawableOld, w, h);
		}
		return drawableOld;
	}
	
	/**
	 * Any Throwable while resizing returns the drawable unchanged.
	 */
	public static Drawable resizeDrawable(Context context, Drawable drawableOld, int w, int h) {
		try {
			drawableOld = ControlIconsResizeDrawable.resizeDrawable(context, drawableOld, w, h);
		} catch (Throwable ex) {
		}
		return drawableOld;
	}

	
	
	/**
	 * Unlike the other ImageButton overloads, this does not call removeOldDrawables; a null
	 * drawable leaves the view unchanged.
	 */
	public static void addIconImage(Activity activity, ImageButton button,
			int defaultfilter) {
		Drawable drawable = ControlIconDrawable.createDrawable(defaultfilter, activity);
		ControlIconDrawableCore.setImageDrawable(button, drawable);
	}
	
	/**
	 * Tries the action name, then the alternative name, then the default action; the result is not
	 * resized.
	 */
	private static void addIconTopActionInner(Activity activity, Button button,
			String action, boolean resizedLdpi) {
		Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, action, resizedLdpi);
		if (drawable == null) {
			drawable = ControlIconDrawable.createDrawableActionsWithSize(activity,
					ControlIconNames.tryOtherDrawableName(action), resizedLdpi);
			if (drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultAction(activity);				
			}
		}
		
		ControlIconDrawableCore.addIconTopInner(button, drawable);
	}
	
	/**
	 * Has no fallback, so it may return null.
	 */
	public static Drawable getDrawableActions(Activity activity, String action) {
		return ControlIconDrawable.createDrawableActions(activity, action, true);		
	}

	/**
	 * Retries with the alternative name but has no default, so it may return null.
	 */
	public static Drawable getDrawableTypesSmall(Activity activity, String action) {
		Drawable drawable = ControlIconDrawable.createDrawableTypesSmall(activity, action, true);
		if (drawable == null) {
			action = ControlIconNames.tryOtherDrawableName(action);
			drawable = ControlIconDrawable.createDrawableTypesSmall(activity, action, true);
		}
		return drawable;
	}
}
