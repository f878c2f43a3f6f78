/*
 * Fills a ControlMenu with the actions for the current document. execute adds save, cancel and
 * view for editable types unless the type description turns them off, a favorites toggle when
 * allowed, the custom-factory entries, one entry per server action and, for non-editable types, a
 * back entry. addMenuActions adds only the common entries followed by cancel. Each MenuAction gets
 * a number pair: 1, 2 and 3 for save, cancel and view, 100 for favorites, 100 upward for server
 * actions and 10000 for back.
 */
package com.tallarix.android.documents;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryView;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.document.CommandFavorites;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

public class ControlDocumentMenu  {

    public static void execute(ControlMenu controlMenu, final DocumentData documentData, final VisionActivityDocument activityDocument) {
        DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
        boolean editable = documentTypeDesc.isEditable();
        if (editable) {
            if (!documentTypeDesc.isNosave()) addSave(controlMenu, activityDocument);
            if (!documentTypeDesc.isNocancel()) addCancel(controlMenu, activityDocument);
            if (!documentTypeDesc.isBlockview()) addView(controlMenu, activityDocument);
        }
        if (ControlCustomFactory.getInstance().showFavorites()) {
            // Favorites appear only when the custom factory enables them and a matching
            // DocumentType is found without its nofavorites flag.
            DocumentType documentType = ControlDocumentTypes.getDocumentType(activityDocument.getVisionActivity(), documentTypeDesc);
            if (documentType != null && !documentType.isNofavorites()) addFavorites(controlMenu, activityDocument);
        }
        addMenuActionsCommon(controlMenu, documentData, activityDocument);
        // The cancel entry is added only for editable documents, so read-only ones get this back
        // entry instead, which calls the same cancelDocument.
        if (!editable) {
            controlMenu.addMenuAction(new MenuAction(0, 10000, 10000, ConstText.НАЗАД) {
                @Override
                public void execute() {
                    activityDocument.cancelDocument();
                }
            });
        }
    }

    /**
     * Unlike execute, this adds no save, view, favorites or back entries, and cancel is added
     * after the common entries.
     */
    public static void addMenuActions(ControlMenu controlMenu, final DocumentData documentData, final VisionActivityDocument activityDocument) {
        addMenuActionsCommon(controlMenu, documentData, activityDocument);
        DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
        boolean editable = documentTypeDesc.isEditable();

        if (editable && !documentTypeDesc.isNocancel()) addCancel(controlMenu, activityDocument);
    }

    public static void addMenuActionsCommon(ControlMenu controlMenu, final DocumentData documentData,
                                            final VisionActivityDocument activityDocument) {
        // Custom-factory entries are added before the server actions.
        ControlCustomFactoryView.getInstance().addMenu(controlMenu, documentData, activityDocument);
        addMenuForActions(controlMenu, documentData, activityDocument);
    }

    private static void addFavorites(ControlMenu controlMenu, final VisionActivityDocument activityDocument) {
        // The title is worked out once, when the item is created; execute passes the MenuAction
        // itself to changeFavorite.
        MenuAction menuAction = new MenuAction(0, 100, 100, CommandFavorites.getFavoriteMenuTitle(activityDocument)) {
            @Override
            public void execute() {
                activityDocument.changeFavorite(this, activityDocument);
            }
        };
        controlMenu.addMenuAction(menuAction);
    }

    private static void addView(ControlMenu controlMenu, final VisionActivityDocument activityDocument) {
        controlMenu.addMenuAction(new MenuAction(0, 3, 3, ConstText.ПРЕГЛЕД) {
            @Override
            public void execute() {
                activityDocument.changeView();
            }
        });
    }

    private static void addCancel(ControlMenu controlMenu, final VisionActivityDocument activityDocument) {
        controlMenu.addMenuAction(new MenuAction(0, 2, 2, ConstText.ОДУСТАНИ) {
            @Override
            public void execute() {
                activityDocument.cancelDocument();
            }
        });
    }

    private static void addSave(ControlMenu controlMenu, final VisionActivityDocument activityDocument) {
        controlMenu.addMenuAction(new MenuAction(0, 1, 1, ConstText.ЗАПАМТИ) {
            @Override
            public void execute() {
                activityDocument.saveDocument();
            }
        });
    }

    private static void addMenuForActions(ControlMenu controlMenu, DocumentData documentData, final VisionActivityDocument activityDocument) {
        // listActions is walked directly, so a null list throws NullPointerException.
        List<IServerAction<PdaDocument>> listActions = documentData.getListActions();
        int actionNumber = 100;
        for (final IServerAction<PdaDocument> serverAction : listActions) {
            // Numbers rise by one from 100 in list order, so three actions get 100, 101 and 102,
            // and each callback keeps its own serverAction.
            controlMenu.addMenuAction(new MenuAction(0, actionNumber, actionNumber, serverAction.getName()) {
                @Override
                public void execute() {
                    activityDocument.executeActionOnDocument(serverAction);
                }
            });
            actionNumber++;
        }
    }
}
