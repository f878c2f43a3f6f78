/*
 * Callbacks the login and registration controllers use to drive their hosting dialog.
 */
package com.tallarix.android.login;

public interface CloseDialog {

	void closeDialog();

	void startLogin();

	void showProgress(String title, String message);

	void stopLoading();
}
