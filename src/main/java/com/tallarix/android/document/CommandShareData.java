/*
 * Hands document text, the application's store link or an image to other apps through Android's
 * ACTION_SEND chooser. Document sharing builds its message from a layout-specific CustomDataShare
 * when one exists for the document's type id, and otherwise from the generic ControlDataToShare.
 * It then passes the title and message to the plain-text shareData. The application share builds
 * its subject from localized strings and the app name, and its Google Play link from the package
 * name supplied by ControlCustomFactory.
 */
package com.tallarix.android.document;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.documents.ControlDataToShare;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.ControlLayouts;
import com.tallarix.android.layouts.CustomDataShare;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ControlResources;
import com.tallarix.android.view.R;
import com.tallarix.pda.entity.PdaDocument;

public class CommandShareData {

    public static void shareData(final VisionActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        // The document's name is the share subject on both branches.
        final String title = pdaDocument.getName();
        // prepare data to share
        final Long dtid = documentData.getDtid();
        // Looked up by the document's dtid. A null result selects the generic ControlDataToShare
        // formatter.
        final CustomDataShare customDataShare = ControlLayouts.getCustomDataShare(dtid, activityDocument.getVisionActivity());
        if (customDataShare!=null) {
            String message = customDataShare.toData(dtid, activityDocument, documentData);
            shareData(activityDocument.getVisionActivity(), title, message);
        } else {
            final ControlDataToShare controlDataToShare = new ControlDataToShare();
            String message = controlDataToShare.toData(activityDocument, documentData);
            shareData(activityDocument.getVisionActivity(), title, message);
        }
    }

    /**
     * Sends plain text, with the title as EXTRA_SUBJECT and the message as EXTRA_TEXT.
     * createChooser makes the picker appear even when only one app can handle the intent.
     */
    public static void shareData(Activity activity, String title, String message) {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(sharingIntent, ConstText.PODELI_SA_DRUGIMA));
    }
    
    public static void shareApplication(Activity activity){	
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");   
        final String app = ControlResources.getStringDynamic("Application");
        final String install = ControlResources.getStringDynamic("Install from Google Play");
        final String share = ConstText.PODELI_SA_DRUGIMA;
        final String name = activity.getString(R.string.app_name);
        // The quoted app name is built once and reused in the subject and the chooser title. For
        // app name X, the subject is the install text, then ' "X" - ', then the application text.
        final String nameEnclosed = " \""+name+"\"";
        final String shareSubject = install+nameEnclosed+" - "+app;
        final ControlCustom controlCustom = ControlCustomFactory.getInstance();
        // The store link uses the package name reported by the custom control, not the activity's
        // own package.
        final String packageName = controlCustom.getPackageName();
        final String storeLink = "http://play.google.com/store/apps/details?id="+packageName;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);      
        sharingIntent.putExtra(Intent.EXTRA_TEXT, storeLink);
        activity.startActivity(Intent.createChooser(sharingIntent, share + nameEnclosed));
    }

    /**
     * An instance method, unlike its siblings. The recipient and copy lists each hold a single
     * empty string. The subject is fixed, and the body is only the store link.
     */
    public void shareApplicationEmail(Activity activity){	
        	 String to = "";   
        	 String cc = "";   
        	 String subject = "Acme Android application";   
        	 final ControlCustom controlCustom = ControlCustomFactory.getInstance();
        	 final String packageName = controlCustom.getPackageName();
        	 final String emailBody = "https://play.google.com/store/apps/details?id="+packageName;   
        	 
        	 final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        	 emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        	 emailIntent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        	 emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
        	 emailIntent.setType("text/plain");
        	 emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        	 activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.app_name)));
    }
    
    /**
     * screenshotPath is parsed with Uri.parse as given and attached as EXTRA_STREAM. The MIME type
     * is always image/png, whatever the file holds.
     */
    public static void shareImage(Activity activity, String screenshotPath) {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri screenshotUri = Uri.parse(screenshotPath);
        sharingIntent.setType("image/png");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        activity.startActivity(Intent.createChooser(sharingIntent, ConstText.ПОДЕЛИ_СЛИКУ));
    }

}
