/*
 * Classifies a string as a map coordinate (prefixed "coord:") or otherwise a phone entry, and
 * builds share text from it; parse must be called before getDataToShare.
 */
package com.tallarix.android.view.data;

import com.tallarix.android.text.ConstText;

public class DataPhoneOrMap {
    private final static String COORD = "coord:";

    private boolean phone = false;
    private boolean map = false;

    private String value;
    private String text;

    public boolean isPhone() {
        return phone;
    }

    public boolean isMap() {
        return map;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public void parse(String str) {
        if (str.startsWith(COORD)) {
            map = true;
            // replace strips every occurrence of the prefix, not only the leading one.
            value = str.replace(COORD, "");
            text = ConstText.VIDI_LOKACIJU;
        } else {
            phone = true;
            text = str;
        }
    }

    public String getDataToShare() {
        String result = null;
        if (phone) {
            result = text;
        } else {
            DataMapLocation dataMapLocation = new DataMapLocation();
            dataMapLocation.parse(value);
            // For "coord:45.1,19.8===Home" the result is VIDI_LOKACIJU followed by " - Home
            // (45.1,19.8)".
            result = text + dataMapLocation.getDataToShare();
        }
        return result;
    }
}
