/*
 * Runs a registration off the UI thread. onPreExecute prints to standard output and shows a
 * progress dialog. doInBackground calls ControlRegister.register with the fields captured in the
 * constructor. onPostExecute closes the dialog and calls registerOk or registerWrong, with
 * ControlRegister providing both the blocking call and the UI callbacks.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.os.AsyncTask;

public class TaskRegister extends AsyncTask<Void, Void, Boolean> {

	private final ControlRegister controlRegister;
	private final Context context;

	private final String userName;
	private final String password;
	private final String passwordConfirmed;
	private final String email;

	public TaskRegister(ControlRegister controlRegister, Context context,
			String userName, String password, String passwordConfirmed,
			String email) {
		this.controlRegister = controlRegister;
		this.context = context;
		this.userName = userName;
		this.password = password;
		this.passwordConfirmed = passwordConfirmed;
		this.email = email;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		System.out.println("TaskLogin.onPreExecute()");
		System.out.println();
		controlRegister.showProgres("Prijava u toku", "Molimo vas sa\u010dekajte");
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return controlRegister.register(context, userName, password,
				passwordConfirmed, email);
	}

	// can use UI thread here
	@Override
	protected void onPostExecute(Boolean registerOk) {
		controlRegister.closeProgress();

		// Boolean.TRUE.equals treats a null result like false, so a null from register leads to
		// registerWrong instead of an unboxing exception.
		if (Boolean.TRUE.equals(registerOk)) {
			controlRegister.registerOk(context);
		} else {
			controlRegister.registerWrong(context);
		}
	}

}
