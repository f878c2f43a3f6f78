/*
 * Opens a URL in whichever app handles ACTION_VIEW, and shows a toast naming the URL when starting
 * the activity throws, as it does when no app can handle it.
 */
package com.tallarix.android.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tallarix.android.text.ConstText;

public class ControlShowUrl {

    public static void showUrl(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE + url, Toast.LENGTH_LONG).show();
        }
    }
}
