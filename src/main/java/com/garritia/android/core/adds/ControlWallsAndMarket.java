/*
 * Sets up two bottom panels of the main screen. The market panel holds a rate button plus either a
 * Facebook or a share button. The wall panel holds AppBrain, LeadBolt and EverBadge buttons. init
 * reads configuration flags to decide which panels to hide and which to fill. Each button is
 * looked up by id, skipped if missing, then made visible, labelled and given a listener that
 * rechecks the configuration when clicked. Whether the wall panel shows is decided last, from the
 * wall flags.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.document.CommandShareData;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ControlResources;
import com.tallarix.android.util.ControlMarket;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;

import java.util.Random;

public class ControlWallsAndMarket {

	/**
	 * Covers three cases: hide both panels; hide only the wall panel but still fill the market
	 * panel; or fill both.
	 */
	public static void init(final ActivityVisionCommon visionActivity) {
		boolean hideMarketWallsOnSystem = ControlConfigAppsGp.isHideMarketWallsOnSystem();
		if (hideMarketWallsOnSystem) {
			hideWallPanel(visionActivity);
			hideMarketPanel(visionActivity);
		} else if (ControlConfigAppsGp.isHideOnlyAdWallsOnSystem()) {
			hideWallPanel(visionActivity);
			// always
			initMarketShare(visionActivity);
		} else {
			// always
			initMarketShare(visionActivity);
			// only if not hidden
			initWalls(visionActivity);
		}
	}

	/**
	 * Repeats the hide checks from init, so a direct call gives the same result. When walls are
	 * allowed, AppBrain is set up first, then showOtherWalls, and panel visibility is set last.
	 */
	public static void initWalls(final ActivityVisionCommon visionActivity) {
		boolean hideMarketWallsOnSystem = ControlConfigAppsGp.isHideMarketWallsOnSystem();
		if (hideMarketWallsOnSystem) {
			hideWallPanel(visionActivity);
			hideMarketPanel(visionActivity);
		} else {
			boolean hideOnlyAdWallsOnSystem = ControlConfigAppsGp.isHideOnlyAdWallsOnSystem();
			if (hideOnlyAdWallsOnSystem) {
				hideWallPanel(visionActivity);
			} else {
				// show Walls
				// init first, then show second, hide last one
				boolean showAppBrain = ControlConfigAppsGp.isShowAppBrain();
				if (showAppBrain) {
					showAppBrain(visionActivity);
				}
				// show other wall
				showOtherWalls(visionActivity);
				// hide
				boolean showLeadBolt = isShowLeadBolt(visionActivity.getVisionActivity());
				boolean showEverBadge = ControlConfigAppsGp.isShowEverBadge();
				hideWallPanel(visionActivity, showAppBrain, showLeadBolt, showEverBadge);
			}

		}

	}

	/**
	 * With market-like off, the whole market panel is hidden. Otherwise the rate button is filled,
	 * and then one of the Facebook or share buttons.
	 */
	public static void initMarketShare(final ActivityVisionCommon visionActivity) {

		boolean showMarketLike = ControlConfigAppsGp.isShowMarketLike();
		if (!showMarketLike) {
			hideMarketPanel(visionActivity);
		} else {
			final Button buttonMainMarket = visionActivity.findButtonView(R.id.ButtonMainMarket);
			if (buttonMainMarket != null) {
				buttonMainMarket.setVisibility(View.VISIBLE);
				// update text from settings
				String likeit = ControlResources.getStringDynamic("Like it? Rate it.");
				buttonMainMarket.setText(likeit);

				View.OnClickListener clickListener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The click is logged before the market opens, so the event is recorded
						// even if opening fails afterwards.
						ControlAnalytics.logEvent(visionActivity.getVisionActivity(), "likeourapponmarket");
						ControlMarket.showOnMarket(visionActivity);
					}
				};
				buttonMainMarket.setOnClickListener(clickListener);
			}

			CommandCustom pck = ControlCustomInstance.getInstance();
			// The Facebook and share buttons are set up only when a custom instance exists.
			if (pck != null) {
				// check if FB works
				String facebookPageUrl = ControlAppWall.getFacebookPageUrl(visionActivity.getVisionActivity());
				if (!ConstMethods.isEmptyOrNull(facebookPageUrl)) {
					Random random = new Random();
					boolean randomBoolean = random.nextBoolean();
					// With a Facebook URL, a coin flip shows either the Facebook button or the
					// share button, so each setup shows exactly one of them, about half the time
					// each.
					if (randomBoolean) {
						showFacebookButton(visionActivity);
					} else {
						// SHARE BUTTON
						showShareButton(visionActivity);
					}
				} else {
					// SHARE BUTTON
					showShareButton(visionActivity);
				}
			}
		}
	}

	/**
	 * Does nothing if the layout is not in the current view tree.
	 */
	public static void hideMarketPanel(final ActivityVisionCommon visionActivity) {
		LinearLayout linearLayoutFront = visionActivity.findLinearLayout(R.id.LinearLayoutSystemMarketBottom);
		if (linearLayoutFront != null) {
			linearLayoutFront.setVisibility(View.GONE);
		}
	}

	private static void showFacebookButton(final ActivityVisionCommon visionActivity) {
		final Button buttonMainFacebook = visionActivity.findButtonView(R.id.ButtonMainFacebook);
		if (buttonMainFacebook != null) {
			buttonMainFacebook.setVisibility(View.VISIBLE);
			// SET TEXT
			String label = "Follow us on Facebook";
			buttonMainFacebook.setText(label);

			View.OnClickListener clickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CommandCustom pck = ControlCustomInstance.getInstance();
					// Checked again at click time, so the click does nothing once the custom
					// instance is gone.
					if (pck != null) {
						ControlAppWall.showFacebook(visionActivity.getVisionActivity());
					}
				}
			};
			buttonMainFacebook.setOnClickListener(clickListener);
		}

	}

	private static void showShareButton(final ActivityVisionCommon visionActivity) {
		final Activity activity = visionActivity.getVisionActivity();
		final Button buttonMainShare = visionActivity.findButtonView(R.id.ButtonMainShare);
		if (buttonMainShare != null) {
			buttonMainShare.setVisibility(View.VISIBLE);
			// SET TEXT
			String label = ConstText.PODELI_SA_DRUGIMA;
			String appName = activity.getString(R.string.app_name);
			// The app name is wrapped in quotes with a leading space: for a name Foo, the button
			// reads the share label followed by  "Foo".
			appName = " \"" + appName + "\"";
			buttonMainShare.setText(label + appName);

			View.OnClickListener clickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ControlAnalytics.logEvent(visionActivity.getVisionActivity(), "shareourapp");
					CommandShareData.shareApplication(activity);
				}
			};
			buttonMainShare.setOnClickListener(clickListener);
		}

	}

	/**
	 * Unlike initWalls, this shows every enabled wall instead of choosing between LeadBolt and
	 * EverBadge. A build without Google Play hides the wall panel by passing all-false flags.
	 */
	public static void initAllWalls(ActivityVisionCommon visionActivity) {

		// if version without play - off all walls
		boolean versionWithoutGooglePlay = ControlConfigAppsGp.isVersionWithoutGooglePlay();
		if (versionWithoutGooglePlay) {
			hideWallPanel(visionActivity, false, false, false);
		} else {

			// init first, then show second, hide last one
			boolean showAppBrain = ControlConfigAppsGp.isShowAppBrain();
			if (showAppBrain) {
				showAppBrain(visionActivity);
			}
			// show other wall
			boolean showLeadBolt = isShowLeadBolt(visionActivity.getVisionActivity());
			if (showLeadBolt) {
				showLeadBolt(visionActivity);
			}
			boolean showEverBadge = ControlConfigAppsGp.isShowEverBadge();
			if (showEverBadge) {
				showEverBadge(visionActivity);
			}
			hideWallPanel(visionActivity, showAppBrain, showLeadBolt, showEverBadge);
		}

	}

	private static void hideWallPanel(final ActivityVisionCommon visionActivity, boolean showAppBrain, boolean showLeadBolt, boolean showEverBadge) {
		// The panel is hidden only when all three flags are false; any true flag makes it visible.
		if (!showAppBrain
				&
				!showLeadBolt && !showEverBadge) {
			hideWallPanel(visionActivity);
		} else {
			showWallPanel(visionActivity);
		}
	}

	public static void hideWallPanel(final ActivityVisionCommon visionActivity) {
		LinearLayout linearLayoutFront = visionActivity.findLinearLayout(R.id.LinearLayoutSystemAppsBottom);
		if (linearLayoutFront != null) {
			linearLayoutFront.setVisibility(View.GONE);
		}
	}

	public static void showWallPanel(final ActivityVisionCommon visionActivity) {
		LinearLayout linearLayoutFront = visionActivity.findLinearLayout(R.id.LinearLayoutSystemAppsBottom);
		if (linearLayoutFront != null) {
			linearLayoutFront.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * SHOW ONLY ONE OTHER AD
	 * 
	 * @param visionActivity
	 */
	private static void showOtherWalls(ActivityVisionCommon visionActivity) {
		// When LeadBolt and EverBadge are both enabled, a coin flip shows just one of them. When
		// only one is enabled, that one is shown. When neither is, nothing is shown.
		Activity activity = visionActivity.getVisionActivity();
		// get two visibile
		if ((isShowLeadBolt(activity)) && ControlConfigAppsGp.isShowEverBadge()) {
			// pick one at random
			Random random = new Random();
			boolean randomBoolean = random.nextBoolean();
			if (randomBoolean) {
				// LEADBOLT
				showLeadBolt(visionActivity);
			} else {
				// EVERBADGE
				showEverBadge(visionActivity);
			} 
		} else {
			// get one
			if (isShowLeadBolt(activity)) {
				showLeadBolt(visionActivity);
			}
			if (ControlConfigAppsGp.isShowEverBadge()) {
				showEverBadge(visionActivity);
			}
		}

	}

	/**
	 * The listener re-reads the AppBrain flag and needs a custom instance, so a configuration
	 * change after setup makes the click a no-op.
	 */
	private static void showAppBrain(final ActivityVisionCommon visionActivity) {
		Button buttonMainAppbrain = visionActivity.findButtonView(R.id.ButtonAppbrainApps);
		if (buttonMainAppbrain != null) {
			buttonMainAppbrain.setVisibility(View.VISIBLE);
			String text = ControlResources.getStringDynamic("Applications");
			buttonMainAppbrain.setText(text);
			View.OnClickListener clickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean showAppBrain = ControlConfigAppsGp.isShowAppBrain();
					if (showAppBrain) {
						CommandCustom pck = ControlCustomInstance.getInstance();
						if (pck != null) {
							ControlAppWall.showAppBrain(visionActivity.getVisionActivity());
						}
					}
				}
			};
			buttonMainAppbrain.setOnClickListener(clickListener);
		}
	}

	/**
	 * Same pattern as showAppBrain, gated on the EverBadge flag at click time.
	 */
	private static void showEverBadge(final ActivityVisionCommon visionActivity) {

		Button buttonMainEverbadge = visionActivity.findButtonView(R.id.ButtonEverbadgeApps);
		if (buttonMainEverbadge != null) {
			buttonMainEverbadge.setVisibility(View.VISIBLE);
			String text = ControlResources.getStringDynamic("Applications");
			buttonMainEverbadge.setText(text);
			View.OnClickListener clickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean showEverBadge = ControlConfigAppsGp.isShowEverBadge();
					if (showEverBadge) {
						CommandCustom pck = ControlCustomInstance.getInstance();
						if (pck != null) {
							ControlAppWall.showEverBadge(visionActivity.getVisionActivity());
						}
					}
				}
			};
			buttonMainEverbadge.setOnClickListener(clickListener);
		}
	}

	/**
	 * Same pattern, gated at click time on isShowLeadBolt, which also depends on the AppBrain
	 * flag.
	 */
	private static void showLeadBolt(final ActivityVisionCommon visionActivity) {
		Button buttonMainLeadbolt = visionActivity.findButtonView(R.id.ButtonLeadboltApps);
		if (buttonMainLeadbolt != null) {
			buttonMainLeadbolt.setVisibility(View.VISIBLE);
			String text = ControlResources.getStringDynamic("Applications");
			buttonMainLeadbolt.setText(text);
			View.OnClickListener clickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean showLeadBolt = isShowLeadBolt(visionActivity.getVisionActivity());
					if (showLeadBolt) {
						CommandCustom pck = ControlCustomInstance.getInstance();
						if (pck != null) {
							ControlAppWall.showLeadBolt(visionActivity.getVisionActivity());
						}
					}
				}
			};
			buttonMainLeadbolt.setOnClickListener(clickListener);
		}
	}

	/**
	 * LeadBolt counts as enabled only when the AppBrain flag is on, a custom instance exists, and
	 * the online settings hold a non-empty LeadBolt URL. If any check fails, the result is false.
	 */
	public static boolean isShowLeadBolt(Activity activity) {
		boolean showLeadBolt = false;
		if (ControlConfigAppsGp.isShowAppBrain()) {
			CommandCustom pck = ControlCustomInstance.getInstance();
			if (pck != null) {
				String leadboltUrl = ControlSettingsOnlineGp.getLeadboltUrl(activity);
				if (!ConstMethods.isEmptyOrNull(leadboltUrl)) {
					showLeadBolt = true;
				}
			}
		}
		return showLeadBolt;
	}

}
