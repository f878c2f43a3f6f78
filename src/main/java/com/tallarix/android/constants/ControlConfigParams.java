/*
 * Process-wide static settings: a URL suffix and a map of selections keyed by table name. The
 * suffix starts as, and clears back to, the empty string. addSelection replaces any earlier
 * selection for the same table. Under the Map contract, getSelection gives null for a table never
 * added or after clearSelection.
 */
package com.tallarix.android.constants;

import com.garritia.library.consts.ControlObjects;

import java.util.Map;

public class ControlConfigParams {

    private static Map<String, String> mapSelection = ControlObjects.createMapGeneric();

    private static String urlSuffix = "";

    public static String getUrlSuffix() {
        return urlSuffix;
    }

    public static void setUrlSuffix(String urlSuffix) {
        ControlConfigParams.urlSuffix = urlSuffix;
    }

    public static void clearUrlSuffix() {
        urlSuffix = "";
    }

    // selection
    public static void addSelection(String tableName, String selection) {
        mapSelection.put(tableName, selection);
    }

    public static void clearSelection() {
        mapSelection.clear();
    }

    public static String getSelection(String tableName) {
        return mapSelection.get(tableName);
    }
}
