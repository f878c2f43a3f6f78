/*
 * Builds the Android Bundle extras that open document screens, filters and services, and reads a
 * stored document list back out. Every method writes fixed string keys such as "dtid",
 * "forceview", "FAVORITES" and "param1" to "param10", so the screen reading a bundle has to use
 * the same literal keys. The initData overload of creatBundleShowDocument splits a comma-separated
 * string and passes each piece, with its position, to addParamsToServiceBundle.
 */
package com.tallarix.android.documents;

import android.os.Bundle;

import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;

import java.io.Serializable;
import java.util.List;

public class ControlDocumentBundle {

    /**
     * Uses the same "param1" key as the single-value addParamsToServiceBundle, so a receiver
     * reading param1 handles bundles from either method.
     */
    public static Bundle creatBundleShowActivityWithParams(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("param1", params);
        return bundle;
    }

    /**
     * Sets both flags; creatBundleShowDocumentFavoritesAll sets only FAVORITES_ALL, so the extra
     * flag is what tells the two cases apart.
     */
    public static Bundle creatBundleShowDocumentFavoritesAllDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAVORITES_ALL", true);
        bundle.putBoolean("FAVORITES_ALL_DIALOG", true);
        return bundle;
    }

    public static Bundle creatBundleShowDocumentFavoritesAll() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAVORITES_ALL", true);
        return bundle;
    }

    /**
     * dtid is auto-unboxed by putLong, so a null dtid throws NullPointerException. initData is
     * parsed only when ConstMethods.isEmptyOrNull returns false.
     */
    public static Bundle creatBundleShowDocument(Long dtid, boolean forceview, boolean favorites, String initData) {
        Bundle bundle = new Bundle();
        bundle.putLong("dtid", dtid);
        bundle.putBoolean("forceview", forceview);
        bundle.putBoolean("FAVORITES", favorites);
        if (!ConstMethods.isEmptyOrNull(initData)) {
            // Each piece is numbered from 1, so "a,b,c" gives param1="a", param2="b" and
            // param3="c". String.split drops trailing empty pieces, so "a,b," gives only two
            // params, while "a,,b" puts "" in param2. Pieces past the tenth are dropped because
            // the positional overload ignores pos above 10.
            if (initData.contains(",")) {
                String[] data = initData.split(",");
                int colNo = 1;
                for (String col:
                        data) {
                    addParamsToServiceBundle(bundle, col, colNo++);
                }
            } else {
                // Without a comma the whole string becomes param1.
                addParamsToServiceBundle(bundle, initData);
            }
        }
        return bundle;
    }

    /**
     * Same keys as creatBundleShowDocument but with no initData, so no param keys are written.
     */
    public static Bundle creatBundleShowDocumentAction(Long dtid, boolean forceview, boolean favorites) {
        Bundle bundle = new Bundle();
        bundle.putLong("dtid", dtid);
        bundle.putBoolean("forceview", forceview);
        bundle.putBoolean("FAVORITES", favorites);
        return bundle;
    }

    /**
     * id is auto-unboxed like dtid, so null throws NullPointerException. colname and colvalue are
     * written as empty strings, so those keys are present even though the document is picked by
     * id.
     */
    public static Bundle creatBundleShowDocument(Long dtid, Long id, boolean forceview) {
        Bundle bundle = new Bundle();
        bundle.putLong("dtid", dtid);
        bundle.putLong("id", id);
        bundle.putString("colname", "");
        bundle.putString("colvalue", "");
        bundle.putBoolean("forceview", forceview);
        return bundle;
    }

    /**
     * Picks the document by a column name and value instead of an id; no "id" key is written.
     */
    public static Bundle creatBundleShowDocument(Long dtid, String colName, String colValue, boolean forceview) {
        Bundle bundle = new Bundle();
        bundle.putLong("dtid", dtid);
        bundle.putString("colname", colName);
        bundle.putString("colvalue", colValue);
        bundle.putBoolean("forceview", forceview);
        return bundle;
    }

    public static Bundle createBundleShowFilter(long filterChild) {
        Bundle bundle = new Bundle();
        bundle.putLong("FILTERID", filterChild);
        return bundle;
    }

    /**
     * filterChild is unboxed and widened to long, so a null Integer throws NullPointerException.
     */
    public static Bundle createBundleShowFilter(String filterName, Integer filterChild) {
        Bundle bundle = new Bundle();
        bundle.putLong("FILTERID", filterChild);
        bundle.putString("FILTERWHERE", filterName);
        return bundle;
    }

    public static void addDocumentsToBundle(Bundle bundle, List<PdaDocument> listDocument) {
        // The cast needs the list's runtime class to implement Serializable; otherwise it throws
        // ClassCastException before anything is stored.
        bundle.putSerializable("documentlist", (Serializable) listDocument);
    }

    public static void addDocumentToBundle(Bundle bundle, PdaDocument document) {
        bundle.putSerializable("document", document);
    }

    public static List<PdaDocument> getListDocument(Bundle extras) {
        // Reads the key written by addDocumentsToBundle with an unchecked cast. It returns null
        // when the key is missing.
        List<PdaDocument> result =  (List<PdaDocument>) extras.getSerializable("documentlist");
        return result;
    }

    public static void addServiceToBundle(Bundle bundle, String service, boolean serviceList) {
        bundle.putString("serviceForDocument", service);
        bundle.putBoolean("serviceForDocumentList", serviceList);
    }

    /**
     * Maps positions 1 to 10 onto param1 to param10. Zero, negative and larger positions are
     * silently ignored, so nothing is written for them.
     */
    public static void addParamsToServiceBundle(Bundle bundle, String param, int pos) {
        if (pos == 1) {
            bundle.putString("param1", param);
        } else if (pos == 2) {
            bundle.putString("param2", param);
        } else if (pos == 3) {
            bundle.putString("param3", param);
        } else if (pos == 4) {
            bundle.putString("param4", param);
        } else if (pos == 5) {
            bundle.putString("param5", param);
        } else if (pos == 6) {
            bundle.putString("param6", param);
        } else if (pos == 7) {
            bundle.putString("param7", param);
        } else if (pos == 8) {
            bundle.putString("param8", param);
        } else if (pos == 9) {
            bundle.putString("param9", param);
        } else if (pos == 10) {
            bundle.putString("param10", param);
        }
    }

    public static void addParamsToServiceBundle(Bundle bundle, String param1) {
        bundle.putString("param1", param1);
    }

    /**
     * The fixed-arity overloads always start at param1, so any earlier param1 to paramN values in
     * the bundle are overwritten.
     */
    public static void addParamsToServiceBundle(Bundle bundle, String param1, String param2) {
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
    }

    public static void addParamsToServiceBundle(Bundle bundle, String param1, String param2, String param3) {
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        bundle.putString("param3", param3);
    }

    public static void addParamsToServiceBundle(Bundle bundle, String param1, String param2, String param3, String param4) {
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        bundle.putString("param3", param3);
        bundle.putString("param4", param4);
    }

}
