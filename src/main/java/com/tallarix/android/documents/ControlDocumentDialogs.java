/*
 * Creates and refreshes the dialogs of document screens, selected by the integer ids below.
 * execute builds a dialog for an id, and executePrepare updates an already created dialog, either
 * by swapping in the current message or by filling the list-actions layout. The error and custom
 * messages live in static fields shared by every caller, so they must be set before the dialog is
 * prepared. The list-actions dialog lays buttons out two per row: first the screen's custom menu
 * actions, then, if navigation in the bar is enabled, a home button and one shortcut per shown
 * document type.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.core.components.TallarixAlertDialog;
import com.garritia.android.core.controls.ControlDialog;
import com.garritia.android.util.ControlTextSize;

import java.util.List;

public class ControlDocumentDialogs {

    /**
     * The same constants choose the branches in both execute and executePrepare, so a new id needs
     * a case in each.
     */
    public static final int SAVE_DIALOG_OK = 0;
    public static final int SAVE_DIALOG_ERROR = 1;
    public static final int DIALOG_NO_DOCUMENT = 2;
    public static final int DIALOG_CUSTOM_FINNISH = 3;
    public static final int DIALOG_LIST_ACTIONS = 4;
    public static final int ACTION_DIALOG_ERROR = 5;

    /**
     * Starts as null; executePrepare only replaces a dialog's message when this is not null.
     */
    private static String messageError;
    /**
     * Unlike messageError, this starts as an empty string, so the null check in executePrepare
     * passes until null is set explicitly.
     */
    private static String messageCustom = "";

    public static String getMessageCustom() {
        return messageCustom;
    }

    public static void setMessageCustom(String message) {
        ControlDocumentDialogs.messageCustom = message;
    }

    /**
     * Returns null for an id with no case.
     */
    public static Dialog execute(Activity activity, int id) {
        Dialog dialog;
        switch (id) {
            case SAVE_DIALOG_OK:
                dialog = createDialogOk(activity);
                break;
            case SAVE_DIALOG_ERROR:
                dialog = createDialogError(activity);
                break;
            case DIALOG_NO_DOCUMENT:
                dialog = createDialogNoDocument(activity);
                break;
            case DIALOG_CUSTOM_FINNISH:
                dialog = createDialogCustomFinnish(activity);
                break;
            case DIALOG_LIST_ACTIONS:
                // Only an empty list layout is inflated here; the buttons are added later in
                // prepareDialogActions through executePrepare.
                AlertDialog.Builder builder = new TallarixAlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View view = inflater.inflate(R.layout.layout_dialog_list, null);
                builder.setView(view);
                dialog = builder.create();
                break;
            case ACTION_DIALOG_ERROR:
                dialog = createDialogActionError(activity);
                break;
            default:
                dialog = null;
        }
        return dialog;
    }

    private static Dialog createDialogError(Activity activity) {
        // Created with fixed text; executePrepare replaces it with messageError whenever that has
        // been set.
        return ControlDialog.createDialogOk(activity, ConstTextpartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ,
                ConstText.У_РЕДУ, false);
    }

    private static Dialog createDialogActionError(Activity activity) {
        // Uses messageError as it is at creation time; executePrepare refreshes it for later
        // displays.
        return ControlDialog.createDialogOk(activity, messageError,
                ConstText.У_РЕДУ, false);
    }

    private static Dialog createDialogCustomFinnish(Activity activity) {
        return ControlDialog.createDialogOk(activity, messageCustom,
                ConstText.У_РЕДУ, true);
    }

    private static Dialog createDialogNoDocument(Activity activity) {
        return ControlDialog.createDialogOk(activity, ConstText.НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ,
                ConstText.У_РЕДУ, true);
    }

    private static Dialog createDialogOk(Activity activity) {
        return ControlDialog.createDialogOk(activity, ConstText.ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ,
                ConstText.У_РЕДУ, false);
    }

    /**
     * Each message case casts the dialog to AlertDialog, so a dialog of any other type throws
     * ClassCastException. SAVE_DIALOG_OK and DIALOG_NO_DOCUMENT have no case and keep their
     * creation text.
     */
    public static void executePrepare(VisionActivityDocument activityDocument, Dialog dialog, int id) {
        switch (id) {
            case SAVE_DIALOG_ERROR:
                if (messageError != null) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.setMessage(messageError);
                }
                break;
            case DIALOG_CUSTOM_FINNISH:
                if (messageCustom != null) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.setMessage(messageCustom);
                }
                break;
            case DIALOG_LIST_ACTIONS:
                prepareDialogActions(dialog, activityDocument);
                break;
            case ACTION_DIALOG_ERROR:
                if (messageError != null) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.setMessage(messageError);
                }
                break;
        }
    }

    /**
     * Clearing the container first keeps repeated prepares from stacking duplicate tables.
     * layoutColumnNo runs across both sections so the grid continues without a gap: with three
     * menu actions the rows are [a1, a2] and [a3, home], and the first shown document type starts
     * the third row.
     */
    private static void prepareDialogActions(Dialog dialog1, VisionActivityDocument activityDocument) {
        ControlMenu controlMenu = activityDocument.getControlMenuCustom();
        List<MenuAction> listMenuAction =  controlMenu.getListMenuAction();
        TextView textViewTitle = (TextView) dialog1.findViewById(R.id.TextViewRoutesTitle);
        // The title view is looked up in the inflated layout and dereferenced without a null
        // check, so the dialog must come from the DIALOG_LIST_ACTIONS case of execute.
        textViewTitle.setText(ConstText.ЈОШ_АКЦИЈА);
        LinearLayout linearLayoutData = (LinearLayout) dialog1.findViewById(R.id.LinearLayoutRoutesData);
        linearLayoutData.removeAllViews();
        final TableLayout tableLayoutData = ControlAndroidComponents.createTableLayoutSystem(activityDocument.getVisionActivity());
        linearLayoutData.addView(tableLayoutData);
        int layoutColumnNo = 0;
        TableRow tableRow = null;
        final Dialog dialog = dialog1;
        if (listMenuAction != null && listMenuAction.size() > 0) {
            for (final MenuAction menuAction : listMenuAction) {
                final Button button = createButtonForMenu(dialog, activityDocument, menuAction);
                tableRow = addLayout(activityDocument, tableLayoutData, layoutColumnNo, tableRow);
                layoutColumnNo = layoutColumnNo + 1;
                tableRow.addView(button);
            }
        }
        // The home button and document-type shortcuts appear only when this setting is on;
        // otherwise the dialog holds only the menu actions.
        if (ControlConfigApps.isShowNavigationInBar()) {
            tableRow = addLayout(activityDocument, tableLayoutData, layoutColumnNo, tableRow);
            layoutColumnNo = layoutColumnNo + 1;
            Button buttonBig = createButtonDocumentShortcut(activityDocument, "icon", ConstText.POČETNA);
            buttonBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ControlDocumentShortcuts.showSystem(activityDocument);
                    dialog.dismiss();
                }
            });
            tableRow.addView(buttonBig);
            DocumentData documentData = activityDocument.getDocumentData();
            if (documentData != null) {
                List<DocumentType> listDocumentType = documentData.getListDocumentType();
                if (listDocumentType != null) {
                    for (final DocumentType documentType : listDocumentType) {
                        // Only types with isShow true get a button. getLabel chooses the icon and
                        // getLabelTranslated the text.
                        if (documentType.isShow()) {
                            tableRow = addLayout(activityDocument, tableLayoutData, layoutColumnNo, tableRow);
                            layoutColumnNo++;
                            String label = documentType.getLabelTranslated();
                            String labelIcon = documentType.getLabel();
                            Button buttonBig1 = createButtonDocumentShortcut(activityDocument, labelIcon, label);
                            addButtonDocumentsToBar(dialog, activityDocument, buttonBig1, documentType.getLabelTranslated(),
                                    documentType.getId(), false, documentType.getService(), documentType.isServicelist(),
                                    documentType.getInitdata());
                            tableRow.addView(buttonBig1);
                        }
                    }
                }
            }
        }
    }

    public static void addButtonDocumentsToBar(final Dialog dialog, final VisionActivityDocument activityDocument,
                                               Button buttonMenu, final String label, final Long dtid, final boolean favorites,
                                               final String service, final boolean serviceList, final String initData) {

        // The click opens the documents of type dtid through ControlDocumentShortcuts and then
        // dismisses the dialog.
        buttonMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlDocumentShortcuts.showDocuments(activityDocument, dtid, favorites, service, serviceList, true, initData);
                dialog.dismiss();
            }
        });
    }

    // Starts a new two-column row on every even position
    private static TableRow addLayout(VisionActivityDocument activityDocument, TableLayout tableLayoutData, int layoutColumnNo, TableRow tableRow) {
        // Relies on the caller adding one to layoutColumnNo after each call. An odd count on the
        // first call would return the null row the caller started with.
        if (layoutColumnNo % 2 == 0) {
            tableRow = ControlAndroidComponents.createTableRowSystem(activityDocument.getVisionActivity());
            if (ControlConfigApps.isCenterSystemRow()) tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableLayoutData.addView(tableRow);
        }
        return tableRow;
    }

    private static Button createButtonForMenu(final Dialog dialog, final VisionActivityDocument activityDocument, final MenuAction menuAction) {
        final String labelMenu = menuAction.getTitle();
        final Button button = createButtonAction(activityDocument, labelMenu);
        // The action runs before the dialog is dismissed.
        final View.OnClickListener onClickListenerShow = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuAction.execute();
                dialog.dismiss();
            }
        };
        button.setOnClickListener(onClickListenerShow);
        return button;
    }

    private static Button createButtonDocumentShortcut(VisionActivityDocument activityDocument, String labelIcon, String title) {
        Button buttonBig = ControlAndroidComponents.createButton(activityDocument);
        // The icon is looked up by labelIcon and the text is set at size 14, the same size as the
        // action buttons.
        ControlIcons.addIconTop(activityDocument.getVisionActivity(), buttonBig, labelIcon, null);
        ControlTextSize.setCommonTextSize(buttonBig, 14);
        buttonBig.setText(title);
        return buttonBig;
    }

    private static Button createButtonAction(VisionActivityDocument activityDocument, String title) {
        Button buttonBig = ControlAndroidComponents.createButton(activityDocument);
        Activity visionActivity = activityDocument.getVisionActivity();
        // The icon for an action button is chosen by its title.
        ControlIcons.addIconTopAction(visionActivity, buttonBig, title);
        ControlTextSize.setCommonTextSize(buttonBig, 14);
        buttonBig.setText(title);
        return buttonBig;
    }

    /**
     * Call before showing SAVE_DIALOG_ERROR or ACTION_DIALOG_ERROR so that executePrepare shows
     * this text.
     */
    public static void setMessageError(String message) {
        ControlDocumentDialogs.messageError = message;
    }

    public static String getMessageError() {
        return ControlDocumentDialogs.messageError;
    }
}
