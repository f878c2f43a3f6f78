/*
 * Base login controller that wires the login form and routes credentials to a subclass-specific
 * check. init labels the fields, prefills remembered credentials from user settings and makes the
 * button call login; login and loginLast both reach loginUserPass, which prepares the password and
 * starts a TaskLogin. Subclasses supply the credential check and how progress and the next screen
 * are shown, while loginOk and loginWrong update stored settings before reporting the result.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.core.ActivityFinders;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.util.Crypto;
import com.tallarix.android.view.R;
import com.tallarix.cbadm.entity.CbadmUser;

public abstract class ControlLogin {

	private EditText usernameEditText;
	private EditText passwordEditText;

	private static final String ADMINPDA = "adminpda";

	/**
	 * Set by loginRealLast so that a subclass's failure handling can reopen the login form;
	 * nothing here resets it.
	 */
	protected boolean showLoginAgain = false;
	/**
	 * Assigned by subclass constructors; when true, loginOk and loginWrong record the outcome of
	 * the automatic login in user settings.
	 */
	protected boolean autoLogin;

	public static boolean isDebugUserPassword() {
		return false;
	}

	public static boolean isDebugStdOut() {
		return false;
	}

	protected void show(String message) {
		if (isDebugStdOut()) {
			System.out.println(message);
		}
	}

	public void init(final ActivityFinders finder, final Context context) {
		Button loginButton = finder.findButtonView(R.id.LoginButton);
		TextView usernameTextView = finder.findTextView(R.id.TxtLoginUsername);
		usernameTextView.setText(ConstTextPartLogin.ИМЕ);

		TextView passwordTextView = finder.findTextView(R.id.TxtLoginPassword);
		passwordTextView.setText(ConstTextPartLogin.ЛОЗИНКА);

		usernameEditText = finder.findEditText(R.id.TxtUsername);
		passwordEditText = finder.findEditText(R.id.TxtPassword);
		usernameEditText.setHint(ConstTextPartLogin.ИМЕ);
		passwordEditText.setHint(ConstTextPartLogin.ЛОЗИНКА);

		if (isDebugUserPassword()) {
			usernameEditText.setText(ADMINPDA);
			passwordEditText.setText(ADMINPDA);
		} else {
			// korienje cuvanog usera i passworda
			Boolean rememberUsername = ControlSettingsUser.getRememberUsername(context);
			// Unboxed here, so the setting must yield a non-null value; the same holds for the
			// password flag below.
			if (rememberUsername) {
				String lastUsername = ControlSettingsUser.getLastUsername(context);
				usernameEditText.setText(lastUsername);
			}
			Boolean rememberPassword = ControlSettingsUser.getRememberPassword(context);
			if (rememberPassword) {
				String lastPassword = ControlSettingsUser.getLastPassword(context);
				passwordEditText.setText(lastPassword);
			}
		}

		// Focus goes to the button rather than to an edit text when the form opens.
		loginButton.setFocusableInTouchMode(true);
		loginButton.requestFocus();
		loginButton.setText(ConstTextPartLogin.ПРИЈАВИ_СЕ);

		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks go through loginReal, which catches any Throwable and shows its message
				// in a toast.
				loginReal(context);
			}
		});

	}

	public void initLastSaved(final Context context) {

	}

	public void login(Context context) {
		// The fields are set only by init, so calling login before init shows the missing-input
		// toast and returns.
		if (usernameEditText == null || passwordEditText == null) {
			Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_КОРИСНИЧКО_ИМЕ_ИЛИ_ЛОЗИНКУ,
					Toast.LENGTH_LONG).show();
			return;
		}
		String username = usernameEditText.getText().toString();
		String password = passwordEditText.getText().toString();
		loginUserPass(context, username, password);

	}

	private void loginUserPass(Context context, String username, String password) {
		// TaskLogin receives both the plain and the prepared password, so each subclass can
		// compare whichever form it stores.
		String cryptedPassword = crypt(password, context);

		TaskLogin lt = new TaskLogin(this, context, username, password, cryptedPassword);
		lt.execute();
	}

	/**
	 * Reads the stored username and password instead of the form, so it does not need init to have
	 * run.
	 */
	public void loginLast(Context context) {

		// korienje cuvanog lastUsera(useri i passworda)

		String username = ControlSettingsUser.getLastUsername(context);
		String password = ControlSettingsUser.getLastPassword(context);

		loginUserPass(context, username, password);
	}

	private String crypt(String password, Context context) {
		// With the crypt setting off the same string is returned, so for input "x" both password
		// arguments to TaskLogin are "x".
		if (ControlSettingsUser.getCryptPassword(context)) {
			return Crypto.crypt(password);
		} else {
			return password;
		}
	}

	public abstract void show(Bundle bundle);

	/**
	 * Implementations return the authenticated user, or null when the credentials are rejected or
	 * cannot be checked.
	 */
	public abstract CbadmUser login(Context context, String username, String password,
			String cryptedPassword);

	public abstract void showProgres(String title, String message);

	public abstract void closeProgress();

	/**
	 * With autoLogin, the failed automatic login is recorded first; settings errors are printed so
	 * the toast still appears.
	 */
	protected void loginWrong(Context context) {
		if (autoLogin) {
			try {
				ControlSettingsUser.addLastLoginAuto(context, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Toast.makeText(context, ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, Toast.LENGTH_LONG)
				.show();
	}

	protected void loginOk(Context context, String username, String password, Long id) {
		try {
			// A failure saving the login is printed and does not stop navigation; the auto-login
			// record below sits outside the try, so its exceptions propagate.
			ControlSettingsUser.loginOk(context, username, id, password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (autoLogin) {
			ControlSettingsUser.addLastLoginAuto(context, true);
		}
		showMain(username, password);
	}

	private void showMain(String username, String password) {
		Bundle bundle = new Bundle();
		userToBundle(username, password, bundle);
		show(bundle);
	}

	/**
	 * The next screen gets the values under the keys "user" and "password".
	 */
	private void userToBundle(String username, String password, Bundle bundle) {
		bundle.putString("user", username);
		bundle.putString("password", password);
	}

	private void loginReal(Context context) {
		try {
			login(context);
		} catch (Throwable e) {
			e.printStackTrace();
			Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_LOGOVANJU + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	public void loginRealLast(Context context) {
		try {
			// Set before the attempt, so ControlLoginNet.loginWrong calls startLogin if this login
			// fails.
			showLoginAgain = true;
			loginLast(context);
		} catch (Throwable e) {
			e.printStackTrace();
			Toast.makeText(context, ConstTextPartLogin.GRESKA_PRI_LOGOVANJU + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

}
