/*
 * Holds per-activity helper state for an activity that implements ActivityVisionCommonCore: the
 * title view or action bar, the progress indicator, the database helper, the menu and a runnable
 * that posts results back. The activity forwards its lifecycle and menu callbacks here, and most
 * of the work is passed on to static ActivityVisionCommonImpl methods or other control classes.
 * Slow work goes through Action objects: init runs on the calling thread, executeSlow runs on a
 * new thread, and the action is then handed to runnableAfterProgress and posted to the activity's
 * Handler. Instances come only from createControlVisionActivityData, which sets the database path
 * before it creates the helper.
 */
package com.garritia.android.core.controls;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import com.markupartist.android.widget.ActionBar;
import com.tallarix.android.view.control.ControlDisplaySize;
import com.tallarix.android.core.Action;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.prefs.ControlSettingsTitle;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlIsDebugSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.title.ControlTitle;
import com.garritia.android.core.activities.ActivityVisionCommonImpl;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.android.core.progress.ActionDefault;
import com.garritia.android.core.progress.RunnableAction;
import com.garritia.android.db.ConstDb;
import com.garritia.android.db.VisionDbHelperImpl;
import com.garritia.library.consts.ConstMethods;

/**
 * Klasa koja sadrzi sve potrebne podatke za metode u ActivityVisionCommonImpl
 * 
 * @see ActivityVisionCommonImpl
 */
public class ControlVisionActivityData {

	protected final ControlMenu controlMenu = new ControlMenu();
	/**
	 * onCreateDialog handles this id itself and passes every other id to the activity.
	 */
	private static final int DIALOG_SYSTEM_ERROR_ID = 999111;
	private final ActivityVisionCommonCore activityVisionCommonCore;
	/**
	 * A single instance is reused: each updateAfterAction call replaces its action before posting
	 * it.
	 */
	protected final RunnableAction runnableAfterProgress;
	private ActionBar actionBar = null;
	/**
	 * The action bar is fetched lazily. It stays null when the title settings do not use one, and
	 * in that case each later call repeats the check.
	 */
	public void initActionBar() {
		if (actionBar == null) {
			if (ControlTitle.useActionBar()) {
				actionBar = ControlTitle.getActionBar(activityVisionCommonCore);
			}
			
		}
	}
	private TextView textViewTitle = null;

	/**
	 * The counterpart of initActionBar: the system title view is looked up only when the action
	 * bar is not in use.
	 */
	public void initTextViewTitle() {
		if (textViewTitle == null) {
			if (!ControlTitle.useActionBar()) {
				Activity visionActivity = activityVisionCommonCore.getVisionActivity();
				textViewTitle  = (TextView) visionActivity.findViewById(R.id.TextViewTitleSystem);
			}
		}
	}

	/**
	 * Uses the action bar if there is one and the title view otherwise; if neither exists, the
	 * title is dropped without notice.
	 */
	public void setTextTitle(String title) {
		initActionBar();
		if (actionBar != null) {
			ControlTitle.setTextTitleActionBar(title, actionBar);
		} else {
			initTextViewTitle();
			if (textViewTitle != null) {
				ControlTitle.setTextTitleinView(title, textViewTitle);
			}
		}
	}

	private void showProgressActionBar(String title, String message) {
		if (ControlTitle.useActionBarProgress()) {
			initActionBar();
			if (actionBar != null) {
				actionBar.setProgressBarVisibility(View.VISIBLE);
			}
		}
	}

	public void hideProgressActionBar() {
		if (ControlTitle.useActionBarProgress()) {
			initActionBar();
			if (actionBar != null) {
				actionBar.setProgressBarVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Hides whichever kind of indicator is configured. A dismissed dialog keeps its reference,
	 * which showProgress passes back to ControlProgress.
	 */
	public final void stopLoading() {
		try {

			if (ControlTitle.useActionBarProgress()) {
				hideProgressActionBar();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			}
		} catch (Throwable th) {

		}
	}

	private ProgressDialog progressDialog;

	/**
	 * Only updates the text of a dialog that already exists and never creates one. In action-bar
	 * mode title and message must be non-null because toString is called on them.
	 */
	protected final void setProgress(CharSequence title, CharSequence message) {
		if (ControlTitle.useActionBarProgress()) {
			showProgressActionBar(title.toString(), message.toString());
		} else {
			if (progressDialog != null) {
				progressDialog.setTitle(title);
				progressDialog.setMessage(message);
			}
		}
	}

	/**
	 * Prikazuje progress sa zadatim naslovom i porukom.
	 * 
	 * @param title
	 * @param message
	 */

	public final void showProgress(String title, String message) {
		if (ControlTitle.useActionBarProgress()) {
			showProgressActionBar(title, message);
		} else {
			// The previous dialog and the activity's reuse flag are passed in, and the returned
			// dialog replaces the field, so the field holds the last dialog shown.
			progressDialog = ControlProgress.showProgress(title, message, activityVisionCommonCore.reuseProgresDialog(), progressDialog, activityVisionCommonCore.getVisionActivity());
		}


	}

	/**
	 * onPause also closes the helper, so close can run twice for one activity.
	 */
	public void onDestroy() {
		if (activityVisionCommonCore.useDb()) {
			if (dbHelper != null) {
				dbHelper.close();
			}
		}
	}

	public void onPause() {
		// In database mode a pause also stops any progress that is showing before closing the
		// helper; onResume opens it again through init.
		if (activityVisionCommonCore.useDb()) {
			stopLoading();
			if (dbHelper != null) {
				dbHelper.close();
			}
		}
		
		Activity visionActivity = activityVisionCommonCore.getVisionActivity();
		
		// Custom cleanup runs on every pause, whether or not the activity uses the database.
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom != null) {
			commandCustom.destroyCustom(visionActivity);
		}
	}

	public void onResume() {
		if (activityVisionCommonCore.useDb()) {
			if (dbHelper != null) {
				dbHelper.init();
			}
		}
	}

	protected VisionDbHelper dbHelper;

	public VisionDbHelper getDbHelper() {
		return dbHelper;
	}


	/**
	 * dbHelper stays null when useDb is false, which is why every lifecycle method checks it for
	 * null.
	 */
	public void initDb() {
		if (activityVisionCommonCore.useDb()) {
			dbHelper = VisionDbHelperImpl.init(activityVisionCommonCore.getVisionActivity());
		}
	}

	public final void initDbParams() {
		if (activityVisionCommonCore.useDb()) {
			// Writes a static path shared by all activities, so the last caller's package wins;
			// package "a.b" gives "/data/data/a.b/databases/".
			ConstDb.DB_PATH = "/data/data/" + activityVisionCommonCore.getDbPackageName() + "/databases/";
		}
	}

	public static ControlVisionActivityData createControlVisionActivityData(ActivityVisionCommonCore activityVisionCommonCore) {
		ControlVisionActivityData controlVisionActivityData = new ControlVisionActivityData(activityVisionCommonCore, true);

		// The path is set before initDb so it is in place when the helper is created.
		controlVisionActivityData.initDbParams();

		controlVisionActivityData.initDb();

		return controlVisionActivityData;
	}

	public ControlMenu getControlMenu() {
		return controlMenu;
	}

	public final void onCreate(final Bundle savedInstanceState) {
		// Strict mode and display sizes are set up before any content or language work.
		ControlIsDebugSpecific.enableStrict(activityVisionCommonCore.getVisionActivity());

		initSizes();

		// When this check passes, the language is set and the core onCreate runs on the calling
		// thread; otherwise both are routed through a silent background action.
		if (!ConstMethods.isEmptyOrNull("no")) {
			ControlSettingsTitle.setLanguage(activityVisionCommonCore.getVisionActivity());
			ActivityVisionCommonImpl.onCreate(savedInstanceState, activityVisionCommonCore);
		} else {
			// The core onCreate is put in updateAfterSlow so it comes after the text and language
			// setup done in executeSlow on the worker thread.
			Action action = new Action() {

				@Override
				public void init() {
				}

				@Override
				public void updateAfterSlow() {
					ActivityVisionCommonImpl.onCreate(savedInstanceState, activityVisionCommonCore);
				}

				@Override
				public String getTitle() {
					return "";
				}

				@Override
				public String getMessage() {
					return "";
				}

				@Override
				public void executeSlow() {
					ConstText.init();
					ControlSettingsTitle.setLanguage(activityVisionCommonCore.getVisionActivity());
				}

			};
			runSlowInThreadSilent(action);
		}


	}

	public final Dialog onCreateDialog(int id) {
		if (id == DIALOG_SYSTEM_ERROR_ID) {
			return createDialogSystemError();
		} else {
			return activityVisionCommonCore.onCreateVisionDialog(id);
		}
	}

	/**
	 * Dodaje meni Nazad!
	 */
	public void addMenuBack() {
		// Uses no group with id 99 and order 99; Android sorts menu items by ascending order, so
		// Back follows items with lower order values.
		controlMenu.addMenuAction(new MenuAction(Menu.NONE, 99, 99, ConstText.НАЗАД) {

			@Override
			public void execute() {
				activityVisionCommonCore.getVisionActivity().finish();
			}

		});
	}


	public final Handler getHandler() {
		// Returns null when no core is set; runPost and updateAfterAction then skip posting
		// without notice.
		return activityVisionCommonCore == null ? null : activityVisionCommonCore.getHandler();
	}

	public final boolean isLdpi() {
		return ControlDisplaySize.isSmall();
	}

	public final boolean isMdpi() {
		return ControlDisplaySize.isMedium();
	}

	public final boolean isHdpi() {
		return ControlDisplaySize.isBig();
	}

	public final void showDialogVision(int id) {
		try{
		// An activity that is finishing gets no dialog, and any other failure is printed and
		// dropped.
		if (!activityVisionCommonCore.getVisionActivity().isFinishing()) {
			activityVisionCommonCore.getVisionActivity().showDialog(id);
		}
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}

	public final void runSlowInThreadLoading() {
		runSlowInThread(activityVisionCommonCore.getSlowTitle(), activityVisionCommonCore.getSlowText());
	}


	public final void runSlowInThread(String title, String message) {
		// ActionDefault is built from the core, and the title and text come from the activity's
		// own slow title and text.
		Action action = new ActionDefault(activityVisionCommonCore);
		runSlowInThread(action, title, message);
	}

	public final void runSlowInThread(Action action) {
		String title = action.getTitle();
		String message = action.getMessage();
		runSlowInThread(action, title, message);
	}

	public final void runSlowInThreadWithoutUpdate(Action action) {
		String title = action.getTitle();
		String message = action.getMessage();
		runSlowInThreadWithoutUpdate(action, title, message);
	}

	public final void runSlowInThreadSilent(Action action) {
		String title = action.getTitle();
		String message = action.getMessage();
		runSlowInThreadSilent(action, title, message);
	}

	/**
	 * The silent variant shows no progress indicator, but the result is still posted back.
	 */
	private void runSlowInThreadSilent(final Action action, String title, String message) {
		// Records the thread that started the action, not the worker thread.
		currentThread = Thread.currentThread();
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				action.executeSlow();
				updateAfterAction(action);
			}
		};
		// init runs on the caller before the worker starts, so its effects are visible to
		// executeSlow.
		action.init();
		Thread thread = new Thread(runnable);
		thread.start();
	}
	private void runSlowInThread(final Action action, String title, String message) {
		// Progress is shown before init and before the worker starts; this method never hides it
		// itself.
		showProgress(title, message);
		currentThread = Thread.currentThread();
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				action.executeSlow();
				updateAfterAction(action);
			}
		};
		action.init();
		Thread thread = new Thread(runnable);
		thread.start();
	}
	protected Thread currentThread;

	/**
	 * Runs only executeSlow and posts nothing back, so the progress shown here stays until
	 * something calls stopLoading.
	 */
	private void runSlowInThreadWithoutUpdate(final Action action, String title, String message) {
		showProgress(title, message);
		currentThread = Thread.currentThread();
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				action.executeSlow();
			}
		};
		action.init();
		Thread thread = new Thread(runnable);
		thread.start();
	}

	/**
	 * Meant to be called from the worker thread: it sets the action on the shared runnable and
	 * posts it to the activity's Handler, so the result is handled on that Handler's thread.
	 */
	public final void updateAfterAction(Action action) {
		runnableAfterProgress.setAction(action);
		Handler handler = getHandler();
		if (handler != null) {
			handler.post(runnableAfterProgress);
		}
	}

	public final void updateAfterActionOnUi(final Action action) {
		// Switches to the UI thread first and only then posts through the Handler, so the result
		// is handled in a later message.
		activityVisionCommonCore.getVisionActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				updateAfterAction(action);
			}
		});

	}

	public final void runPost(Runnable runnable) {
		Handler handler = getHandler();
		if (handler != null) {
			handler.post(runnable);
		}
	}

	public final void executeSlow() {
		activityVisionCommonCore.initSlow();
	}

	public final void executeSlowEnd() {
		activityVisionCommonCore.updateAfterSlow();
	}



	/**
	 * Screen size flags are static in ControlDisplaySize and worked out once per process from the
	 * first activity that calls onCreate; exactly one of them becomes true.
	 */
	private void initSizes() {
		ControlDisplaySize.initSizes(activityVisionCommonCore.getVisionActivity());
	}

	public final void showSystemError(String exceptionError) {
		ActivityVisionCommonImpl.showSystemError(exceptionError, activityVisionCommonCore);
	}

	private Dialog createDialogSystemError() {
		return ControlDialog.createDialogOk(activityVisionCommonCore.getVisionActivity(), ConstText.SISTEMSKA_GRESKA, ConstText.OK, false);
	}

	/**
	 * Returns the same instance as getControlMenu.
	 */
	public final ControlMenu getVisionMenu() {
		return controlMenu;
	}

	/**
	 * @see ActivityVisionCommonImpl#onCreateOptionsMenu(android.view.Menu,
	 *      ActivityVisionCommonCore)
	 */
	public final boolean onCreateOptionsMenu(Menu menu) {
		return ActivityVisionCommonImpl.onCreateOptionsMenu(menu, activityVisionCommonCore);
	}

	/**
	 * @see ActivityVisionCommonImpl#onOptionsItemSelected(MenuItem,
	 *      ActivityVisionCommonCore)
	 */
	public final boolean onOptionsItemSelected(MenuItem item) {
		return ActivityVisionCommonImpl.onOptionsItemSelected(item, activityVisionCommonCore);
	}

	public final RadioGroup findRadioGroup(int idAndroid) {
		return ActivityVisionCommonImpl.findRadioGroup(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final CheckBox findCheckBox(int idAndroid) {
		return ActivityVisionCommonImpl.findCheckBox(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final TableLayout findTableLayout(int idAndroid) {
		return ActivityVisionCommonImpl.findTableLayout(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final EditText findEditText(int idAndroid) {
		return ActivityVisionCommonImpl.findEditText(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final TextView findTextView(int idAndroid) {
		return ActivityVisionCommonImpl.findTextView(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final TableRow findTableRow(int idAndroid) {
		return ActivityVisionCommonImpl.findTableRow(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final ImageView findImageView(int idAndroid) {
		return ActivityVisionCommonImpl.findImageView(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final ListView findListView(int idAndroid) {
		return ActivityVisionCommonImpl.findListView(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final Spinner findSpinner(int idAndroid) {
		return ActivityVisionCommonImpl.findSpinner(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final Button findButtonView(int idAndroid) {
		return ActivityVisionCommonImpl.findButtonView(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final ImageButton findImageButtonView(int idAndroid) {
		return ActivityVisionCommonImpl.findImageButtonView(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	public final LinearLayout findLinearLayout(int idAndroid) {
		return ActivityVisionCommonImpl.findLinearLayout(activityVisionCommonCore.getVisionActivity(), idAndroid);
	}

	/**
	 * @see ActivityVisionCommonImpl#start(Activity, Class, Bundle)
	 */
	public final void start(Activity activityMaster, Class<? extends Activity> classActivityToCall, Bundle params) {
		ActivityVisionCommonImpl.start(activityMaster, classActivityToCall, params);
	}

	/**
	 * @see ActivityVisionCommonImpl#start(Activity, Class)
	 */
	public final void start(Activity activityMaster, Class<? extends Activity> classActivityToCall) {
		ActivityVisionCommonImpl.start(activityMaster, classActivityToCall);
	}

	/**
	 * Ovaj metod koristi meni izlaz.
	 */
	public final void addMenuExit() {
		ActivityVisionCommonImpl.addMenuExit(controlMenu);
	}

	/**
	 * Private, so callers must use createControlVisionActivityData, which also sets the database
	 * path and opens the database.
	 */
	private ControlVisionActivityData(ActivityVisionCommonCore activityVisionCommonCore, boolean b) {
		this.activityVisionCommonCore = activityVisionCommonCore;
		// The result runnable is bound to the core once and reused for every action.
		runnableAfterProgress = new RunnableAction(activityVisionCommonCore);

	}

}
