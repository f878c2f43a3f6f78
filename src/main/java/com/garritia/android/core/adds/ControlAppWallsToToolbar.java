/*
 * Builds a pop-up menu of ad-wall entries and hooks it to the action bar. showAppWallsList checks
 * each provider's config flag or ID, and each matching add*Action call adds one menu item and
 * appends the matching callback to a shared list. The click listener then runs the callback at the
 * tapped position. addAppWallToMenuAndCheck guards addAppWallToMenu, which puts a toolbar button
 * on the action bar that opens the list anchored at the tapped view.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.data.IExecuteAction;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.ConstTextApps;
import com.tallarix.android.view.title.ControlTitle;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

public class ControlAppWallsToToolbar {

	public static void showAppWallsList(final Activity activity, View view) {
		ControlAnalytics.logEvent(activity, "appwalsshow");

		// Callbacks are stored in the order their menu items are added, so a tapped item's
		// position is also its index in this list.
		final List<IExecuteAction> listExecuteActions = ControlObjects
				.createListGeneric();

		QuickAction appWallsMenu = new QuickAction(
				activity, QuickAction.VERTICAL);

		ControlConfigAppsGp.isShowAppBrain();
		if (ControlConfigAppsGp.isShowAppBrain()) {
			addAppBrainAction(activity, appWallsMenu, listExecuteActions);
		}

		String tap4tapId = ControlConfigAppsGp.getTap4TapId();
		if (!ConstMethods.isEmptyOrNull(tap4tapId)) {
			addTap4TapAction(activity, appWallsMenu, listExecuteActions);
		}

		if (ControlConfigAppsGp.isShowEverBadge()) {
			addEverbadgeAction(activity, appWallsMenu, listExecuteActions);
		}

		if (ControlWallsAndMarket.isShowLeadBolt(activity)) {
			addLeadboltAction(activity, appWallsMenu, listExecuteActions);
		}

		// Reads the same ID as the earlier check, so a non-empty ID adds two entries: the wall
		// near the top and the interstitial last.
		if (!ConstMethods.isEmptyOrNull(tap4tapId)) {
			addTap4TapInterestialAction(activity, appWallsMenu,
					listExecuteActions);
		}

		// The list is fully built before the menu can be shown, so the get by position always has
		// a matching entry.
		appWallsMenu
				.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
					@Override
					public void onItemClick(QuickAction source, int pos,
							int actionId) {
						IExecuteAction iExecuteAction = listExecuteActions
								.get(pos);
						iExecuteAction.execute();
					}
				});

		appWallsMenu.show(view);
		appWallsMenu
				.setAnimStyle(QuickAction.ANIM_REFLECT);
	}

	/**
	 * Each add*Action method follows this pattern: the item must be added to the menu before its
	 * callback is appended to the list. That keeps getIdForAction and the position lookup in step.
	 */
	public static void addAppBrainAction(final Activity activity,
			QuickAction appWallsMenu,
			final List<IExecuteAction> listExecuteActions) {
		Drawable drawable = activity.getResources().getDrawable(
				R.drawable.appbrainicon);
		ActionItem mActionUpdate = new ActionItem(
				getIdForAction(listExecuteActions), "AppBrain "
						+ ConstTextApps.getStringApplications(), drawable);

		appWallsMenu.addActionItem(mActionUpdate);

		listExecuteActions.add(new IExecuteAction() {
			@Override
			public void execute() {
				ControlAppWall.showInterstitial(activity);
			}
		});
	}

	/**
	 * Calculates the ID before the callback is appended, so IDs run 1, 2, 3 in order of addition.
	 * For example, if only the first and fourth checks pass, their items get IDs 1 and 2 and sit
	 * at positions 0 and 1.
	 */
	public static int getIdForAction(
			List<IExecuteAction> listExecuteActions) {
		return listExecuteActions.size() + 1;
	}

	public static void addTap4TapAction(final Activity activity,
			QuickAction appWallsMenu,
			final List<IExecuteAction> listExecuteActions) {
		Drawable drawable = activity.getResources().getDrawable(
				R.drawable.tap4tapicon);
		ActionItem mActionUpdate = new ActionItem(
				getIdForAction(listExecuteActions), "Tap4Tap "
						+ ConstTextApps.getStringApplications(), drawable);

		appWallsMenu.addActionItem(mActionUpdate);

		listExecuteActions.add(new IExecuteAction() {
			@Override
			public void execute() {
				ControlAppWall.showTap4TapWall(activity);
			}
		});
	}

	public static void addEverbadgeAction(final Activity activity,
			QuickAction appWallsMenu,
			final List<IExecuteAction> listExecuteActions) {
		Drawable drawable = activity.getResources().getDrawable(
				R.drawable.everbadgeicon);
		ActionItem mActionUpdate = new ActionItem(
				getIdForAction(listExecuteActions), "Everbadge "
						+ ConstTextApps.getStringApplications(), drawable);

		appWallsMenu.addActionItem(mActionUpdate);

		listExecuteActions.add(new IExecuteAction() {
			@Override
			public void execute() {
				ControlAppWall.showEverBadge(activity);
			}
		});
	}

	public static void addLeadboltAction(final Activity activity,
			QuickAction appWallsMenu,
			final List<IExecuteAction> listExecuteActions) {
		Drawable drawable = activity.getResources().getDrawable(
				R.drawable.leadbolticon);
		ActionItem mActionUpdate = new ActionItem(
				getIdForAction(listExecuteActions), "LeadBolt "
						+ ConstTextApps.getStringApplications(), drawable);

		appWallsMenu.addActionItem(mActionUpdate);

		listExecuteActions.add(new IExecuteAction() {
			@Override
			public void execute() {
				ControlAppWall.showLeadBolt(activity);
			}
		});
	}

	public static void addTap4TapInterestialAction(final Activity activity,
			QuickAction appWallsMenu,
			final List<IExecuteAction> listExecuteActions) {
		Drawable drawable = activity.getResources().getDrawable(
				R.drawable.tap4tapicon);
		// The label uses the fixed INTERESTIAL text rather than getStringApplications, which
		// separates it from the wall entry above that has the same icon.
		ActionItem mActionUpdate = new ActionItem(
				getIdForAction(listExecuteActions), "Tap4Tap "
						+ ConstTextApps.INTERESTIAL, drawable);

		appWallsMenu.addActionItem(mActionUpdate);

		listExecuteActions.add(new IExecuteAction() {
			@Override
			public void execute() {
				ControlAppWall.showTap4TapInterstitial(activity);
			}
		});
	}

	/**
	 * Adds the toolbar button only when the build is not the one without Google Play and the
	 * config flag is set. Any exception is printed and swallowed, so the calling screen carries on
	 * without the button.
	 */
	public static void addAppWallToMenuAndCheck(final Activity activity) {
		if (!ControlConfigAppsGp.isVersionWithoutGooglePlay()) {
			if (ControlConfigAppsGp.isShowAppBrain()) {
				try {
					ControlAppWallsToToolbar.addAppWallToMenu(activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void addAppWallToMenu(final Activity activity) {
		// Does nothing if the action bar is not in use or getActionBar returns null.
		if (ControlTitle.useActionBar()) {
			ActionBar actionBar = ControlTitle.getActionBar(activity);
			if (actionBar != null) {
				ActionBar.ActionDrawable action = new ActionBar.ActionDrawable() {
					@Override
					public Drawable getDrawable() {
						return activity.getResources().getDrawable(
								R.drawable.tap4tapicon);
					}

					@Override
					public void performAction(View view) {
						// The tapped toolbar view becomes the anchor for the pop-up list.
						showAppWallsList(activity, view);
					}

					@Override
					public String getId() {
						return "walls";
					}
				};
				actionBar.addAction(action);
			}
		}
	}

	public static void addAppWallToMenu(VisionActivityDocument activity) {
	}

}
