/*
 * Provides the contact dialog in three steps that run at different times. A menu entry asks the
 * activity to show dialog DIALOG_CONTACT. createContactDialog inflates the contact layout into a
 * cancelable alert dialog with one close button. prepareContactDialog then fills that layout's
 * text views with fixed texts. The view ids looked up in prepareContactDialog belong to the layout
 * inflated in createContactDialog, so both methods must use the same layout.
 */
package com.tallarix.android.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.garritia.android.core.activities.VisionActivity;
import com.garritia.android.core.components.TallarixAlertDialog;
import com.garritia.android.core.controls.ControlDialog;

public class ControlContactDialog {


	/**
	 * The menu action does not build the dialog itself; it asks for dialog DIALOG_CONTACT, which
	 * the activity is expected to build with createContactDialog and fill with prepareContactDialog.
	 */
	public static void addMenuContact(final VisionActivity visionActivity) {
		// The action is registered with the activity's menu now, and execute runs later, each time
		// the entry is chosen.
		visionActivity.getControlMenu().addMenuAction(new MenuAction(0, 1, 1, ConstText.KONTAKT) {
			@Override
			public void execute() {
				visionActivity.getControlVisionActivityData().showDialogVision(ActivitySystem.DIALOG_CONTACT);
			}
		});
	}
	
	/**
	 * Takes a plain Activity and only builds the dialog. It does not show the dialog; showing it
	 * is left to the activity's dialog handling.
	 */
	public static Dialog createContactDialog(final Activity visionActivity) {
		TallarixAlertDialog.Builder builder = new TallarixAlertDialog.Builder(visionActivity);
		builder.setTitle(ConstText.KONTAKT);
		builder.setCancelable(true);
		LayoutInflater inflaterAndroid = LayoutInflater.from(visionActivity);
		// The layout is inflated with a null parent, and setDialogWide is applied to this view
		// before the view becomes the dialog's content.
		View view = inflaterAndroid.inflate(R.layout.layout_dialog_contact_tallarix, null);
        ControlDialog.setDialogWide(visionActivity, view);
        
		builder.setView(view);

		// The only button cancels the dialog, which matches what the back key does because the
		// dialog is cancelable.
		builder.setPositiveButton(ConstText.TALLARIX_ZATVORI, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		return builder.create();
	}
	
	/**
	 * Expects a dialog whose content is the contact layout. If any id is missing, findViewById
	 * returns null and the following setText throws. The catch then prints the trace, and the
	 * remaining views stay unfilled.
	 */
	public static void prepareContactDialog(Dialog dialog) {
		try {
			TextView textViewDialogContactTitle = (TextView)dialog.findViewById(R.id.TextViewDialogContactTitle);
			textViewDialogContactTitle.setText(ConstText.TALLARIX);
			
			TextView textViewDialogContactDescr = (TextView)dialog.findViewById(R.id.TextViewDialogContactDescr);
			textViewDialogContactDescr.setText(ConstText.TALLARIX_OPIS);
			
			TextView textViewDialogContactAddress1 = (TextView)dialog.findViewById(R.id.TextViewDialogContactAddress1);
			textViewDialogContactAddress1.setText(ConstText.TALLARIX_ADRESA_1);
			
			TextView textViewDialogContactAddress2 = (TextView)dialog.findViewById(R.id.TextViewDialogContactAddress2);
			textViewDialogContactAddress2.setText(ConstText.TALLARIX_ADRESA_2);
			
			TextView textViewDialogContactSiteLabel = (TextView)dialog.findViewById(R.id.TextViewDialogContactSiteLabel);
			textViewDialogContactSiteLabel.setText(ConstText.TALLARIX_SITE_LABELA);
			
			TextView textViewDialogContactSiteValue = (TextView)dialog.findViewById(R.id.TextViewDialogContactSiteValue);
			textViewDialogContactSiteValue.setText(ConstText.TALLARIX_SITE_BROJ);
			
			TextView textViewDialogContactPib = (TextView)dialog.findViewById(R.id.TextViewDialogContactPib);
			textViewDialogContactPib.setText(ConstText.TALLARIX_PIB);
			
			TextView textViewDialogContactEmailLabel = (TextView)dialog.findViewById(R.id.TextViewDialogContactEmailLabel);
			textViewDialogContactEmailLabel.setText(ConstText.TALLARIX_EMAIL_LABELA);
			
			// The two email texts are literal strings here, not ConstText constants.
			TextView textViewDialogContactEmail1 = (TextView)dialog.findViewById(R.id.TextViewDialogContactEmail1);
			textViewDialogContactEmail1.setText("office@company.example");
			
			TextView textViewDialogContactEmail2 = (TextView)dialog.findViewById(R.id.TextViewDialogContactEmail2);
			textViewDialogContactEmail2.setText("contact@company.example");
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
