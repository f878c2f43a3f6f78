/*
 * Authenticates through a server login action and turns the reply into a user object or a failure
 * message. login sends the plain password through ControlDocumentsNet and reads five columns of
 * the returned PdaDocument: a login flag, refusal text, user id, a refresh time and a reliability
 * figure. Failure text is kept in message for loginWrong to show, and results go to the
 * CloseDialog given to the constructor.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tallarix.android.dbnet.ControlDocumentsNet;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entity.CbadmUsersecurity;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

public class ControlLoginNet extends ControlLogin {

	final private CloseDialog closeDialog;
	String message = null;
	/**
	 * Static, so the latest parsed value is shared by all instances; it is set whenever the
	 * reliability column is present, even when the login is refused.
	 */
	public static Double loggedUserReliability = null;

	public ControlLoginNet(CloseDialog closeDialog, boolean autoLogin) {
		this.closeDialog = closeDialog;
		this.autoLogin = autoLogin;
	}

	@Override
	public CbadmUser login(Context mContext, String username, String password, String cryptedPassword) {
		// Cleared per attempt so loginWrong shows only text from this attempt.
		message = null;
		PdaDocument pdaDocument = ControlDocumentsNet.executeActionLogin(mContext, username,
				password, "2");
		// A null document means the server could not be reached, so a connection message is
		// stored.
		if (pdaDocument == null) {
			message = "Nije bilo mogu\u0107e kontaktirati server radi provere va\u0161ih podataka. Proverite da li imate ispravnu konekciju ili poku\u0161ajte kasnije!";
			return null;
		} else {
			try {

				String loggedIn = pdaDocument.getCol1();
				String notloggedInMessage = pdaDocument.getCol2();
				String loggedUserId = pdaDocument.getCol3();
				String refreshTime = pdaDocument.getCol4();
				String loggedUserReliabilityString = pdaDocument.getCol5();

				if (loggedIn != null) {
					loggedIn = loggedIn.trim();
				}
				if (notloggedInMessage != null) {
					notloggedInMessage = notloggedInMessage.trim();
				}
				if (loggedUserId != null) {
					loggedUserId = loggedUserId.trim();
				}
				if (refreshTime != null) {
					refreshTime.trim();
				}
				if (loggedUserReliabilityString != null) {
					loggedUserReliabilityString = loggedUserReliabilityString.trim();
					// Turns a comma decimal into a dot decimal: "87,50" becomes "87.50", parsed as
					// 87.5, while "90,00" becomes "90".
					loggedUserReliabilityString = loggedUserReliabilityString.replace(",00", "");
					loggedUserReliabilityString = loggedUserReliabilityString.replace(",", ".");
					loggedUserReliability = ControlConvert.toDouble(loggedUserReliabilityString);
				}
				// Only the exact text "false" rejects the login; any other value, including null,
				// goes on to build a user.
				if ("false".equals(loggedIn)) {
					if (!ConstMethods.isEmptyOrNull(notloggedInMessage)) {
						message = notloggedInMessage;
					}
					return null;
				}

				// A missing or unparsable id becomes 0.
				Long loggedUserIdLong = ControlConvert.toLong(loggedUserId);
				if (loggedUserIdLong == null) {
					loggedUserIdLong = 0L;
				}

				// The user is built from the server reply and holds the plain password, not the
				// prepared one.
				CbadmUser user = new CbadmUser();
				user.setUsername(username);
				user.setId(loggedUserIdLong);
				CbadmUsersecurity cbadmUsersecurity = new CbadmUsersecurity();
				cbadmUsersecurity.setPassword(password);
				user.setCbadmUsersecurity(cbadmUsersecurity);
				return user;

			} catch (Exception e) {
				// Any parsing error stores this message and falls through to return null.
				message = "Gre\u0161ka prilikom obrade korisni\u010dkih podataka. Logovanje nije mogu\u0107e.";
				e.printStackTrace();
			}

		}
		return null;
	}

	@Override
	protected void loginWrong(Context mContext) {
		// Text stored by login takes precedence over the generic wrong-credentials toast.
		if (message != null) {
			Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(mContext, ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ,
					Toast.LENGTH_LONG).show();
		}
		// Only after loginRealLast set the flag does a failure reopen the login form.
		if (showLoginAgain) {
			closeDialog.startLogin();
		}
	}

	@Override
	public void show(Bundle bun) {
		// Success ignores the bundle and only closes the dialog.
		closeDialog.closeDialog();
	}

	@Override
	public void closeProgress() {
		closeDialog.stopLoading();
	}

	@Override
	public void showProgres(String title, String message) {
		closeDialog.showProgress(title, message);
	}

}
