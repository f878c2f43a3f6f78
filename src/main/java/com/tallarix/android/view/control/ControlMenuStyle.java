/*
 * Can install a LayoutInflater.Factory on an activity that intercepts inflation of one internal
 * menu item view class. USE_CUSTOM_MENU_BACKGROUND is false, so setMenuBackground installs
 * nothing. When installed, the factory returns null for every other tag, which lets the inflater
 * build those views normally.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

public class ControlMenuStyle {

	private static final boolean USE_CUSTOM_MENU_BACKGROUND = false;
	
	public static void setMenuBackground(Activity activity) {

		if (useCustomMenuBackground()) {
		try {
							
				MenuLayoutInflaterFactory factory = new MenuLayoutInflaterFactory(activity);

				// A LayoutInflater accepts only one factory; a second setFactory throws
				// IllegalStateException, which is caught and printed here.
				activity.getLayoutInflater().setFactory(factory);

		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
		
		}
		
	}

	
	static final class MenuLayoutInflaterFactory implements
			LayoutInflater.Factory {

		private final Activity activity;

		private MenuLayoutInflaterFactory(Activity activity) {
			this.activity = activity;
		}

		@Override
		public View onCreateView(String name, Context context,
				AttributeSet attrs) {

			View view = null;

			// The match ignores case, and only this fully qualified name is handled.
			if (name
					.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView")) {

				try {
					// The prefix is null because the name is already fully qualified. Any failure
					// leaves view null, so the inflater falls back to its own creation.
					view = activity.getLayoutInflater().createView(name, null,
							attrs);

					// The Handler binds to the current thread's Looper, and the posted Runnable
					// does nothing.
					new Handler().post(new Runnable() {

						@Override
						public void run() {
						}
					});

				} catch (InflateException e) {

				} catch (ClassNotFoundException e) {

				}

				catch (Exception e) {

				}

			}

			return view;

		}
		

	}

		private static boolean useCustomMenuBackground() {
			
			return USE_CUSTOM_MENU_BACKGROUND;
		}
	

}
