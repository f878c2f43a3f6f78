package com.garritia.android.core.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.TextView;

import com.tallarix.android.core.Action;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.core.controls.ControlVisionActivityData;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;

/**
 * VisionDbActivity on a ListActivity: the same engine, lifecycle hooks and database use, for
 * screens built around a list. Java has single inheritance, so it repeats VisionActivity's
 * delegation to ControlVisionActivityData instead of extending it.
 *
 * @see VisionActivity
 */
public abstract class VisionDbListActivity extends ListActivity implements ActivityVisionCommonCore {

	/**
	 * Null until onCreate runs initControlVisionActivityData, so every method here that delegates
	 * to it throws NullPointerException if it is called earlier.
	 */
	protected ControlVisionActivityData controlVisionActivityData;

	/**
	 * The engine's menu; set before the engine's onCreate runs addMenuActions.
	 */
	protected ControlMenu controlMenu;

	/**
	 * Bound to the main looper, so whatever the slow work posts runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * The engine's onCreate sets language and theme and then calls onVisionCreate and
	 * addMenuActions, showing any exception as a system error.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Error handling is started before the engine and the custom hooks are created, so it is
		// already in place while they are set up.
		ControlBugs.startErrorHandling(this);
		initControlVisionActivityData();
		// The custom hooks (ad walls) are set up before the screen, because later interstitials
		// rely on it; the engine releases them again on pause.
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom != null) {
			commandCustom.initCustom(this);
		}
		// Runs last because it calls onVisionCreate and addMenuActions, which need the engine
		// field, controlMenu and the custom hooks to exist.
		controlVisionActivityData.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ControlAnalytics.onStart(this);
		// onVisionStart is the only onVision hook in this class. For resume, pause, stop and
		// destroy, subclasses override the platform methods and must call super, which Android
		// enforces.
		onVisionStart();
	}

	/**
	 * The engine reopens the database it closed on pause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// There is no pause code and no onVisionResume here. A subclass that calls super.onResume
		// first finds the database already reopened.
		controlVisionActivityData.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The engine closes the database here, so a subclass overriding onPause must do its
		// database work before it calls super.onPause.
		controlVisionActivityData.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Analytics stops after the platform's onStop, with no subclass hook in between.
		ControlAnalytics.onStop(this);
	}

	@Override
	protected void onDestroy() {
		// The engine is released before super.onDestroy, as in VisionActivity, so it still sees a
		// live activity.
		controlVisionActivityData.onDestroy();
		super.onDestroy();
	}

	/**
	 * Lifecycle hook of the subclasses, called from onStart; empty by default.
	 */
	protected void onVisionStart() {
	}

	/**
	 * The engine builds the system error dialog and passes every other id to onCreateVisionDialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return controlVisionActivityData.onCreateDialog(id);
	}

	/**
	 * Dialogs of the subclass; null when the id is not one of them.
	 */
	@Override
	public Dialog onCreateVisionDialog(int id) {
		return null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return controlVisionActivityData.onCreateOptionsMenu(menu);
	}

	/**
	 * Items that are not menu actions go to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (controlVisionActivityData.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void initControlVisionActivityData() {
		controlVisionActivityData = ControlVisionActivityData.createControlVisionActivityData(this);
		// controlMenu is copied once here, while getControlMenu reads the engine on every call.
		// The two differ if this method runs again and replaces the engine.
		controlMenu = controlVisionActivityData.getControlMenu();
	}

	@Override
	public Activity getVisionActivity() {
		return this;
	}

	@Override
	public Handler getHandler() {
		// One handler serves the whole life of the activity. Work already posted still runs after
		// finish unless it is removed from the handler.
		return handler;
	}

	@Override
	public ControlMenu getControlMenu() {
		return controlVisionActivityData.getControlMenu();
	}

	@Override
	public ControlMenu getVisionMenu() {
		return controlVisionActivityData.getVisionMenu();
	}

	/**
	 * The database package decides the database directory; by default this application's package.
	 */
	@Override
	public String getDbPackageName() {
		return getPackageName();
	}

	@Override
	public boolean useDb() {
		// Always true, matching VisionDbActivity, because this class takes VisionDbActivity's
		// place for list screens.
		return true;
	}

	@Override
	public void initDb() {
		controlVisionActivityData.initDb();
	}

	@Override
	public VisionDbHelper getDbHelper() {
		return controlVisionActivityData.getDbHelper();
	}

	@Override
	public boolean reuseProgresDialog() {
		return true;
	}

	@Override
	public void showProgress(String title, String text) {
		controlVisionActivityData.showProgress(title, text);
	}

	@Override
	public void stopLoading() {
		controlVisionActivityData.stopLoading();
	}

	@Override
	public void showDialogVision(int id) {
		controlVisionActivityData.showDialogVision(id);
	}

	@Override
	public void showSystemError(String errText) {
		controlVisionActivityData.showSystemError(errText);
	}

	@Override
	public String getSlowTitle() {
		// Default progress title of the slow work. Subclasses override it to show their own title.
		return ConstText.UČITAVAM;
	}

	@Override
	public String getSlowText() {
		return ConstLoadingMessage.getLoadingMessage();
	}

	/**
	 * The slow work of runSlowInThread(String, String); runs in a background thread.
	 */
	@Override
	public void initSlow() {
	}

	/**
	 * Runs on the UI thread after initSlow has finished.
	 */
	@Override
	public void updateAfterSlow() {
	}

	@Override
	public void executeSlow() {
		controlVisionActivityData.executeSlow();
	}

	@Override
	public void executeSlowEnd() {
		controlVisionActivityData.executeSlowEnd();
	}

	@Override
	public void runSlowInThreadLoading() {
		controlVisionActivityData.runSlowInThreadLoading();
	}

	@Override
	public void runSlowInThread(String title, String text) {
		controlVisionActivityData.runSlowInThread(title, text);
	}

	@Override
	public void runSlowInThread(Action action) {
		controlVisionActivityData.runSlowInThread(action);
	}

	@Override
	public void runSlowInThreadWithoutUpdate(Action action) {
		controlVisionActivityData.runSlowInThreadWithoutUpdate(action);
	}

	@Override
	public void updateAfterActionOnUi(Action action) {
		controlVisionActivityData.updateAfterActionOnUi(action);
	}

	@Override
	public void runSlowInThreadSilent(Action action) {
		controlVisionActivityData.runSlowInThreadSilent(action);
	}

	@Override
	public void addMenuBack() {
		controlVisionActivityData.addMenuBack();
	}

	@Override
	public void addMenuExit() {
		controlVisionActivityData.addMenuExit();
	}

	@Override
	public void start(Activity source, Class<? extends Activity> destinationClass, Bundle extras) {
		controlVisionActivityData.start(source, destinationClass, extras);
	}

	@Override
	public void start(Activity source, Class<? extends Activity> destinationClass) {
		controlVisionActivityData.start(source, destinationClass);
	}

	@Override
	public TextView findTextView(int id) {
		return controlVisionActivityData.findTextView(id);
	}

	@Override
	public EditText findEditText(int id) {
		return controlVisionActivityData.findEditText(id);
	}

	@Override
	public ImageView findImageView(int id) {
		return controlVisionActivityData.findImageView(id);
	}

	@Override
	public Button findButtonView(int id) {
		return controlVisionActivityData.findButtonView(id);
	}

	@Override
	public ImageButton findImageButtonView(int id) {
		return controlVisionActivityData.findImageButtonView(id);
	}

	@Override
	public CheckBox findCheckBox(int id) {
		return controlVisionActivityData.findCheckBox(id);
	}

	@Override
	public LinearLayout findLinearLayout(int id) {
		return controlVisionActivityData.findLinearLayout(id);
	}

	@Override
	public RadioGroup findRadioGroup(int id) {
		return controlVisionActivityData.findRadioGroup(id);
	}

	@Override
	public Spinner findSpinner(int id) {
		return controlVisionActivityData.findSpinner(id);
	}

	@Override
	public ListView findListView(int id) {
		return controlVisionActivityData.findListView(id);
	}

	@Override
	public TableLayout findTableLayout(int id) {
		return controlVisionActivityData.findTableLayout(id);
	}
}
