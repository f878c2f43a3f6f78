/*
 * Fetches a login text by key and passes it through translation. A missing resource is reported to
 * the exception checker, and the key is returned wrapped in exclamation marks.
 */
package com.tallarix.android.textlogin;

import com.tallarix.android.text.ControlResources;
import com.tallarix.android.text.ControlTranslate;
import com.garritia.library.consts.ControlExceptionCheck;

import java.util.MissingResourceException;

public class Messages {
	private Messages() {}

    public static String getString(String key) {
        String ret = null;
        try {
            String msg = ControlResources.getStringLogin(key);
            ret = ControlTranslate.getValue(msg);
        } catch(MissingResourceException e) {
            ControlExceptionCheck.check(e);
            // Example: a missing key "user" returns "!user!", so the gap is visible in the UI.
            ret = '!' + key + '!';
        }
        return ret;
    }
}
