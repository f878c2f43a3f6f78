/*
 * Runs the login screen: it applies the theme, loads the login layout, redirects log streams,
 * hides the two login text views, and shows the app version. A ControlLoginDb, set up in
 * onVisionCreate, does the actual login when the user picks the login menu action. A second action
 * ends the whole process.
 */
package com.tallarix.android;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tallarix.android.log.ControlLogStream;
import com.tallarix.android.login.ControlLogin;
import com.tallarix.android.login.ControlLoginDb;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlFooter;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.title.ControlTitle;
import com.garritia.android.core.activities.VisionDbActivity;

public class ActivityLogin extends VisionDbActivity {
	/**
	 * Built when the activity is constructed, before onVisionCreate. It is initialised there by
	 * init.
	 */
	private final ControlLogin controlLogin = new ControlLoginDb(this, false);



	@Override
	public void addMenuActions() {
		getControlMenu().addMenuAction(new MenuAction(0,
				1,1, ConstTextPartLogin.ПРИЈАВИ_СЕ) {		@Override
		public void execute() {
			controlLogin.login(ActivityLogin.this);
		}
		});
		getControlMenu().addMenuAction(new MenuAction(0,
				100,100, ConstText.КРАЈ) {
			@Override
			public void execute() {
				// Ends the whole process, not just this activity.
				System.exit(0);
			}
		});
	}

	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		ControlStyle.setTheme(getVisionActivity());

		setContentView(R.layout.layout_login);

		ControlLogStream.redirectStreams();
		setTitle();

		TextView usernameText = findTextView(R.id.TxtLoginUsername);
		TextView passwordText = findTextView(R.id.TxtLoginPassword);
		// Both views stay in the layout but take no space.
		usernameText.setVisibility(View.GONE);
		passwordText.setVisibility(View.GONE);

		controlLogin.init(this, this);

		initVersion();
		ControlFooter.chooseFooterSystem(this);
	}

	private void initVersion() {
		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			TextView tvVersion = findTextView(R.id.TVLoginVersion);
			// The version name gets a "v" prefix, so "2.1" is shown as "v2.1". If the package is
			// not found, the label keeps its layout text.
			tvVersion.setText("v"+pi.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void setTitle() {
		ControlTitle.setTitleImageMain(this);
	}


}
