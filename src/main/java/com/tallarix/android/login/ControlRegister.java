/*
 * Validates a registration form and submits it to the server, reporting results through toasts and
 * a CloseDialog. init labels the fields, keeps the four edit texts and routes the button to
 * register(Context), which trims and checks the input and, if every check passes, starts a
 * TaskRegister. The five-argument register calls the server registration action and stores the
 * server's text in message, which registerOk and registerWrong later show. The progress methods
 * forward to the dialog.
 */
package com.tallarix.android.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.core.ActivityFinders;
import com.tallarix.android.dbnet.ControlDocumentsNet;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.view.R;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ControlRegister {

	final private CloseDialog closeDialog;
	/**
	 * Holds the last text from the server call, or a connection-failure notice; read by registerOk
	 * and registerWrong.
	 */
	String message = null;
	private EditText usernameEditText;
	private EditText passwordEditText;
	private EditText passwordEditTextConfirmed;
	private EditText emailEditText;
	private static final String EMAIL_ADRESA_NIJE_U_ISPRAVNOM_OBLIKU = "Email adresa nije u ispravnom obliku!";

	public ControlRegister(CloseDialog closeDialog) {
		this.closeDialog = closeDialog;
	}

	public void init(final ActivityFinders finder, final Context context) {
		Button registerButton = finder.findButtonView(R.id.RegisterConfirmButton);
		TextView usernameTextView = finder.findTextView(R.id.TxtLoginUsername);
		usernameTextView.setText(ConstTextPartLogin.ИМЕ);

		TextView passwordTextView = finder.findTextView(R.id.TxtLoginPassword);
		passwordTextView.setText(ConstTextPartLogin.ЛОЗИНКА);

		TextView passwordConfirmedTextView = finder.findTextView(R.id.TxtLoginPasswordConfirm);
		passwordConfirmedTextView.setText(ConstTextPartLogin.ЛОЗИНКА_ПОНОВО);

		TextView emailTextView = finder.findTextView(R.id.TxtLoginEmail);
		emailTextView.setText(ConstTextPartLogin.ЕМАИЛ_АДРЕСА);

		usernameEditText = finder.findEditText(R.id.TxtUsername);
		passwordEditText = finder.findEditText(R.id.TxtPassword);
		passwordEditTextConfirmed = finder.findEditText(R.id.TxtPasswordConfirm);
		emailEditText = finder.findEditText(R.id.TxtEmail);
		registerButton.setText(ConstTextPartLogin.РЕГИСТРУЈ_СЕ);
		// Any Throwable from validation or from starting the task is shown in a toast instead of
		// escaping the click handler.
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					register(context);
				} catch (Throwable e) {
					e.printStackTrace();
					Toast.makeText(
							context,
							ConstTextPartLogin.GRESKA_PRI_REGISTROVANJU
									+ e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Checks run in a fixed order and the first failure toasts and returns, so the user sees one
	 * message at a time.
	 */
	public void register(Context context) {
		// The fields are set only by init, so calling register before init stops here.
		if (usernameEditText == null) {
			Toast.makeText(context, "Niste uneli korisni\u010dko ime!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (passwordEditText == null) {
			Toast.makeText(context, "Niste uneli lozinku!", Toast.LENGTH_LONG)
					.show();
			return;
		}
		if (passwordEditTextConfirmed == null) {
			Toast.makeText(context, "Niste uneli ponovljenu lozinku!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (emailEditText == null) {
			Toast.makeText(context, "Niste uneli email adresu!",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Values are trimmed before every check, so "  abcde  " counts as five characters and
		// spaces alone count as empty.
		String username = usernameEditText.getText().toString().trim();
		String password = passwordEditText.getText().toString().trim();
		String passwordConfirmed= passwordEditTextConfirmed.getText().toString().trim();
		String email = emailEditText.getText().toString().trim();

		if (ConstMethods.isEmptyOrNull(username)) {
			Toast.makeText(context, "Niste uneli korisni\u010dko ime!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (ConstMethods.isEmptyOrNull(password)) {
			Toast.makeText(context, "Niste uneli lozinku!", Toast.LENGTH_LONG)
					.show();
			return;
		}
		if (ConstMethods.isEmptyOrNull(passwordConfirmed)) {
			Toast.makeText(context, "Niste uneli ponovljenu lozinku!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (ConstMethods.isEmptyOrNull(email)) {
			Toast.makeText(context, "Niste uneli email adresu!",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Usernames must be 5 to 20 characters after trimming; "abcd" fails here and "abcde"
		// passes.
		if (username.length() < 5) {
			Toast.makeText(context, "Korisni\u010dko ime mora biti minimalno 5 znakova!",
					Toast.LENGTH_LONG).show();
			return;
		}		
		if (username.length() > 20) {
			Toast.makeText(context, "Korisni\u010dko ime mo\u017ee biti maksimalno 20 znakova!",
					Toast.LENGTH_LONG).show();
			return;
		}		
		// Passwords must be 6 to 20 characters, and the confirmation is compared after both are
		// trimmed.
		if (password.length() < 6) {
			Toast.makeText(context, "Lozinka mora biti minimalno od 6 znakova!",
					Toast.LENGTH_LONG).show();
			return;
		}		
		if (password.length() > 20) {
			Toast.makeText(context, "Lozinka mo\u017ee biti maksimalno 20 znakova!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (!password.equals(passwordConfirmed)) {
			Toast.makeText(context, "Lozinka i ponovljena lozinka moraju biti iste!",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Only changes which message a very short address gets; the pattern below already needs
		// more than three characters.
		if (email.length() < 3) {
			Toast.makeText(context, "Email adresa mora biti minimalno od 3 znaka!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (!this.isValidEmailAddress(email)) {
			Toast.makeText(context, EMAIL_ADRESA_NIJE_U_ISPRAVNOM_OBLIKU,Toast.LENGTH_LONG).show();
			return;
		}
		
		// The trimmed values, including the confirmation, are passed on to TaskRegister.
		TaskRegister lt = new TaskRegister(this,context, username, password,passwordConfirmed, email);
		lt.execute();
	}

	/**
	 * Returns true only for a reply whose first column is "true"; every path sets message.
	 */
	public Boolean register(Context mContext, String username, String password,String confirmPassword,String email) {
		PdaDocument pdaDocument = ControlDocumentsNet.executeActionRegister(mContext, username,
				password,confirmPassword,email, "2");
		// A null document means the server could not be reached.
		if (pdaDocument == null) {
			message = "Nije bilo mogu\u0107e kontaktirati server radi registracije. Proverite da li imate ispravnu konekciju ili poku\u0161ajte kasnije!";
			return false;
		} else {

			String registeredUser = pdaDocument.getCol1();
			String registrationMessage = pdaDocument.getCol2();

			// Trims both columns without a null check, so the reply must fill them.
			registeredUser = registeredUser.trim();
			registrationMessage = registrationMessage.trim();
			
			// The server's text is stored on success and on refusal, so registerOk and
			// registerWrong can both show it.
			if ("true".equals(registeredUser)) {
				message = registrationMessage;
				return true;
			}else{
				message = registrationMessage;
				return false;
			}
		}
	}
	
	public void registerWrong(Context mContext) {
		// The fallback text appears only before any server call has set message.
		if (message != null) {
			Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(mContext,"Gre\u0161ka prilikom poku\u0161aja registracije. Proverite da li imate ispravnu Internet vezu pa probajte ponovo.",Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Shows the given text after a fixed error prefix; the parameter shadows the field, which is
	 * not read here.
	 */
	public void registerWrongServer(Context mContext,String message) {
		Toast.makeText(mContext, "Gre\u0161ka prilikom poku\u0161aja registracije. "+message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Shows whatever message holds, which after a successful call is the server's text.
	 */
	protected void registerOk(Context mContext) {
		Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
	}

	public boolean isValidEmailAddress(String emailAddress){	     
        String emailregex = "^[\\w\\-]([\\.\\w])+[\\w]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = emailAddress;
        Pattern pattern = Pattern.compile(emailregex,Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
	}	
	
	public void closeProgress() {
		// Forwarded to the dialog passed to the constructor, like showProgres below.
		closeDialog.stopLoading();
	}

	public void showProgres(String title, String message) {
		closeDialog.showProgress(title, message);
	}

}
