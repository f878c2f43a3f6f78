/*
 * Static helpers take an ActivityVisionCommon as a parameter and do its lifecycle work. onCreate
 * applies the theme, runs onVisionCreate and registers menu actions, and reports any exception
 * through the activity's own showSystemError. The options menu is built from the vision menu's
 * MenuAction list, and each action keeps the MenuItem created for it. A selection is routed back
 * by item id to the matching action's execute. The start overloads launch another activity with a
 * Bundle of extras, and the find methods cast views looked up by id.
 */
package com.garritia.android.core.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.control.ControlMenuStyle;
import com.tallarix.android.view.control.ControlStyle;
import com.garritia.android.core.controls.ControlDialog;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * Klasa obezbedjuje implementaciju VisionActivity - koja ne koristi naslednje
 * od glavne aktivnosti
 * 
 */
public class ActivityVisionCommonImpl {

	public static boolean onCreateOptionsMenu(Menu menu,
			ActivityVisionCommon visionActivity) {

		// The cast throws ClassCastException when the ActivityVisionCommon implementation is not
		// an Activity.
		ControlMenuStyle.setMenuBackground((Activity) visionActivity);

		List<MenuAction> listMenuAction = visionActivity.getVisionMenu()
				.getListMenuAction();
		for (MenuAction menuAction : listMenuAction) {
			// Each action's item id becomes the MenuItem id, which onOptionsItemSelected later
			// passes back to getMenuAction to find this action again.
			MenuItem menuItem = menu.add(menuAction.getGroup(),
					menuAction.getItem(), menuAction.getOdrer(),
					menuAction.getTitle());
			menuAction.setMenuItem(menuItem);
		}

		return true;
	}

	/**
	 * @param item
	 * @param visionActivity
	 */
	public static boolean onOptionsItemSelected(MenuItem item,
			ActivityVisionCommon visionActivity) {

		boolean result = false;

		int itemId = item.getItemId();

		// The lookup is by the selected MenuItem's id; when ConstMethods.isNull rejects the
		// result, nothing runs and false is returned.
		MenuAction menuAction = visionActivity.getVisionMenu().getMenuAction(
				itemId);

		if (!ConstMethods.isNull(menuAction)) {
			menuAction.execute();
			result = true;
		}

		return result;
	}

	/**
	 * @param savedInstanceState
	 * @param activityVisionCommon
	 */
	public static void onCreate(Bundle savedInstanceState,
			ActivityVisionCommon activityVisionCommon) {
		// Steps run in order: theme, onVisionCreate, addMenuActions; an exception in an earlier
		// step skips the later ones.
		try {
			ControlStyle.setTheme(activityVisionCommon);
			activityVisionCommon.onVisionCreate(savedInstanceState);
			activityVisionCommon.addMenuActions();
		} catch (Exception e) {
			// The full stack trace text, not just the message, is what ends up in the error
			// dialog.
			String error = Log.getStackTraceString(e);
			activityVisionCommon.showSystemError(error);
			e.printStackTrace();
		}
	}

	/**
	 * Method showSystemError.
	 * 
	 * @param error
	 *            String
	 */
	public static void showSystemError(String error,
			ActivityVisionCommon activityVisionCommon) {

		// The message is ConstText.SISTEMSKA_GRESKA, a newline, then the error text; this also
		// needs the ActivityVisionCommon to be an Activity.
		Dialog dialogOk = ControlDialog.createDialogOk((Activity) activityVisionCommon,
				ConstText.SISTEMSKA_GRESKA + "\n" + error, ConstText.OK, false);
		dialogOk.show();
	}

	/**
	 * Method addMenuExit.
	 * 
	 * @param controlMenu
	 *            ControlMenu
	 */
	public static void addMenuExit(ControlMenu controlMenu) {

		int group = 0;
		int item = 100;
		int order = 100;
		// Group 0, item 100 and order 100 are handed to the MenuAction constructor.
		MenuAction menuExit = new MenuAction(group, item, order, ConstText.KRAJ) {

			@Override
			public void execute() {
				// Ends the whole process with status 0, not just the current activity.
				System.exit(0);

			}
		};
		controlMenu.addMenuAction(menuExit);
	}

	public static void start(Activity activityMaster,
			Class<? extends Activity> classActivityToCall) {

		try {
			// An empty Bundle passes the check in the overload below, so the activity starts with
			// no extras.
			Bundle bundle = new Bundle();
			start(activityMaster, classActivityToCall, bundle);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Method start.
	 * 
	 * @param classActivityToCall
	 *            Class<?>
	 */
	public static void start(Activity activityMaster,
			Class<? extends Activity> classActivityToCall, Bundle bundle) {

		// When the bundle is rejected by ConstMethods.isNull, no activity is started and nothing
		// is reported.
		if (!ConstMethods.isNull(bundle)) {

			try {
				Intent intent = new Intent(activityMaster,
						classActivityToCall);
				intent.putExtras(bundle);

				// Failures such as an unregistered target activity are printed and swallowed, so
				// the caller cannot tell that the start failed.
				activityMaster.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * These lookups return null when the id is not in the current content view, and throw
	 * ClassCastException when the view found has another type.
	 */
	public static EditText findEditText(Activity activity, int id) {
		return (EditText) activity.findViewById(id);
	}

	public static CheckBox findCheckBox(Activity activity, int id) {
		return (CheckBox) activity.findViewById(id);
	}

	public static RadioGroup findRadioGroup(Activity activity, int id) {
		return (RadioGroup) activity.findViewById(id);
	}

	public static TextView findTextView(Activity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	public static TableLayout findTableLayout(Activity activity, int id) {
		return (TableLayout) activity.findViewById(id);
	}

	public static TableRow findTableRow(Activity activity, int id) {
		return (TableRow) activity.findViewById(id);
	}

	public static ImageView findImageView(Activity activity, int id) {
		return (ImageView) activity.findViewById(id);
	}

	public static ListView findListView(Activity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	public static Spinner findSpinner(Activity activity, int id) {
		return (Spinner) activity.findViewById(id);
	}

	public static Button findButtonView(Activity activity, int id) {
		return (Button) activity.findViewById(id);
	}

	public static ImageButton findImageButtonView(Activity activity, int id) {
		return (ImageButton) activity.findViewById(id);
	}

	
	public static LinearLayout findLinearLayout(Activity activity, int id) {
		return (LinearLayout) activity.findViewById(id);
	}

}
