/*
 * Checks credentials against a locally stored user record and opens the system activity on
 * success. login looks the user up with CommandDbUser and the login activity's database helper,
 * then compares the stored password to the prepared one; the display and progress methods delegate
 * to that activity.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.os.Bundle;

import com.tallarix.android.ActivityLogin;
import com.tallarix.android.ActivitySystem;
import com.tallarix.android.db.CommandDbUser;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entity.CbadmUsersecurity;
import com.garritia.library.consts.ConstMethods;

public class ControlLoginDb extends ControlLogin {

	private ActivityLogin acticityLogin;

	public ControlLoginDb(ActivityLogin acticityLogin, boolean autoLogin) {
		this.acticityLogin = acticityLogin;
		this.autoLogin = autoLogin;

	}

	public CbadmUser getUser(String username) {
		CbadmUser user = null;
		try {
			CommandDbUser commandDbUser = new CommandDbUser();
			// Any exception leaves user null, which login treats as a rejected login.
			user = commandDbUser.getUser(acticityLogin.getDbHelper(), username);
		} catch (Exception e) {
			// user stays null when the lookup fails
		}
		return user;
	}

	@Override
	public CbadmUser login(Context mContext, String username, String password, String cryptedPassword) {
		CbadmUser user = getUser(username);
		// Printed only when isDebugStdOut is true, and before the null check, so it appears even
		// when no user exists.
		show("Postoji korisnik za " + username);
		if (user != null) {
			CbadmUsersecurity cbadmUsersecurity = user.getCbadmUsersecurity();
			if (cbadmUsersecurity != null) {
				String passwordDb = cbadmUsersecurity.getPassword();
				// A missing or empty stored password rejects every login for that user.
				if (ConstMethods.isEmptyOrNull(passwordDb)) {
					return null;
				} else {
					// Compared ignoring case against the prepared password, which equals the typed
					// password when encryption is off.
					if (passwordDb.equalsIgnoreCase(cryptedPassword)) {
						return user;
					} else {
						return null;
					}
				}

			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public void show(Bundle bun) {
		acticityLogin.start(acticityLogin, ActivitySystem.class, bun);
	}

	@Override
	public void closeProgress() {
		acticityLogin.stopLoading();
	}

	@Override
	public void showProgres(String title, String message) {
		acticityLogin.showProgress(title, message);

	}

}
