/*
 * Toggles and reports whether the current document is a favorite, using two separate stores. One
 * is keyed by the document through ControlFavorites; the other is keyed by document type and
 * parameters through ControlFavoritesByTypesAndParams. Every public method takes the PdaDocument
 * from the activity's DocumentData and queries one of the stores. It then either flips the state
 * and shows a short toast, or turns the state into a menu or button label. The menu toggle path
 * runs changeFavorite first and builds the label from the resulting state.
 */
package com.tallarix.android.document;

import android.widget.Toast;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.documents.ControlFavorites;
import com.tallarix.android.documents.ControlFavoritesByTypesAndParams;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.pda.entity.PdaDocument;

public class CommandFavorites {

    public static void changeFavorite(MenuAction pMenuAction, VisionActivityDocument activityDocument) {
        final String title = changeFavoriteAndGetTitle(activityDocument);
        pMenuAction.setTitleOnItem(title);
    }

    /**
     * changeFavorite returns the state from before the toggle, so negating it gives the new state.
     * For example, a favorite is found (true) and removed, and the label is built for false,
     * giving OMILJEN.
     */
    private static String changeFavoriteAndGetTitle(VisionActivityDocument activityDocument) {
        boolean isFavorite = changeFavorite(activityDocument);
        return getFavoriteMenuTitle(!isFavorite);
    }

    /**
     * Queries only the per-document store. The type-and-params store is used by
     * isFavoriteByTypeAndParams.
     */
    public static boolean isFavoriteById(VisionActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        return ControlFavorites.isFavorite(activityDocument.getVisionActivity(), pdaDocument);
    }

    /**
     * Removes the document if it is already stored, otherwise adds it. The return value is the
     * state found before the change, not after it.
     */
    public static boolean changeFavorite(VisionActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        boolean isFavorite = ControlFavorites.isFavorite(activityDocument.getVisionActivity(), pdaDocument);
        if (isFavorite) {
            ControlFavorites.removeFavorite(activityDocument.getVisionActivity(), pdaDocument);
            Toast.makeText(activityDocument.getVisionActivity(), ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH, Toast.LENGTH_SHORT).show();
        } else {
            ControlFavorites.addFavorite(activityDocument.getVisionActivity(), pdaDocument);
            Toast.makeText(activityDocument.getVisionActivity(), ConstText.DODALI_STE_DOKUMENT_U_OMILJENE, Toast.LENGTH_SHORT).show();
        }
        return isFavorite;
    }

    /**
     * Unlike the toggle path, this uses the current state without negation, so the label matches
     * what the store holds now.
     */
    public static String getFavoriteMenuTitle(VisionActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        boolean isFavorite = ControlFavorites.isFavorite(activityDocument.getVisionActivity(), pdaDocument);
        return getFavoriteMenuTitle(isFavorite);
    }

    public static String getFavoriteButtonTitle(VisionActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        boolean isFavorite = ControlFavorites.isFavorite(activityDocument.getVisionActivity(), pdaDocument);
        return getFavoriteButtonTitle(isFavorite);
    }

    /**
     * Returns NEOMILJEN when the document is a favorite and OMILJEN otherwise. The button variant
     * below makes the same choice between its own two texts.
     */
    private static String getFavoriteMenuTitle(boolean isFavorite) {
        return isFavorite ? ConstText.NEOMILJEN : ConstText.OMILJEN;
    }

    private static String getFavoriteButtonTitle(boolean isFavorite) {
        return isFavorite ? ConstText.IZBACI_IZ_OMILJENIH : ConstText.DODAJ_U_OMILJENE;
    }

    public static boolean isFavoriteByTypeAndParams(VisionActivityDocument activityDocument) {
        final DocumentData documentData = activityDocument.getDocumentData();
        final PdaDocument pdaDocument = documentData.getPdaDocument();
        return ControlFavoritesByTypesAndParams.isFavorite(activityDocument.getVisionActivity(), pdaDocument, documentData);
    }

    /**
     * Returns nothing, unlike changeFavorite. Adding also passes the document's DocumentTypeDesc,
     * which removal does not need. The toasts are the same ones used by the per-document toggle.
     */
    public static void changeFavoriteByTypeAndParams(VisionActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();
        boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(activityDocument.getVisionActivity(), pdaDocument, documentData);
        if (isFavorite) {
            ControlFavoritesByTypesAndParams.removeFavorite(activityDocument.getVisionActivity(), pdaDocument, documentData);
            Toast.makeText(activityDocument.getVisionActivity(), ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH, Toast.LENGTH_SHORT).show();
        } else {
            DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
            ControlFavoritesByTypesAndParams.addFavorite(activityDocument.getVisionActivity(), pdaDocument, documentTypeDesc, documentData);
            Toast.makeText(activityDocument.getVisionActivity(), ConstText.DODALI_STE_DOKUMENT_U_OMILJENE, Toast.LENGTH_SHORT).show();
        }
    }
}
