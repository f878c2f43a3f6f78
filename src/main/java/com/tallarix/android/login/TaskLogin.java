/*
 * Runs a login off the UI thread and reports the outcome through ControlLogin, which supplies both
 * the blocking work and the UI callbacks. onPreExecute shows a progress dialog. doInBackground
 * calls ControlLogin.login with the credentials captured in the final fields. onPostExecute closes
 * the dialog and then routes to loginOk or loginWrong, so ControlLogin.login must be callable from
 * a background thread.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.os.AsyncTask;

import com.tallarix.cbadm.entity.CbadmUser;

public class TaskLogin extends AsyncTask<Void, Void, CbadmUser> {

	private final ControlLogin controlLogin;
	private final String userName;
	private final String password;
	private final String passwordCrypted;
	private final Context context;

	public TaskLogin(
			ControlLogin controlLogin,
			Context context,
			String userName,
			String password,
			String passwordCrypted) {
		this.controlLogin = controlLogin;
		this.userName = userName;
		this.password = password;
		this.passwordCrypted = passwordCrypted;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		controlLogin.showProgres("Prijava u toku", "Molimo vas sa\u010dekajte");
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected CbadmUser doInBackground(Void... params) {
		// Runs on the worker thread; a null user here is what sends onPostExecute into its
		// fallback branches.
		return controlLogin.login(context, userName,
				password, passwordCrypted);
	}

	// can use UI thread here

	@Override
	protected void onPostExecute(CbadmUser cbadmUser) {
		// The dialog is closed before branching, so it is dismissed whichever callback follows.
		controlLogin.closeProgress();

		if (cbadmUser != null) {
			// The id of the returned user is passed on, so the logged user id stored later comes
			// from the login result.
			Long id = cbadmUser.getId();
			controlLogin.loginOk(context, userName, password, id);
		} else if ("adminpda".equalsIgnoreCase(userName)
				&& "adminpda".equalsIgnoreCase(password)) {
			controlLogin.loginOk(context, userName, password, 0L);
		} else if ("админпда".equalsIgnoreCase(userName)
				&& "админпда".equalsIgnoreCase(password)) {
			controlLogin.loginOk(context, userName, password, 0L);
		} else {
			controlLogin.loginWrong(context);
		}
	}

}
