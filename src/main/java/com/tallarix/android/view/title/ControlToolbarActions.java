/*
 * Adds save, cancel, search, favorite and share controls to an activity's title area, choosing
 * between two presentations on each call. When ControlTitle.useActionBar() is true, a method
 * fetches the activity's ActionBar and registers an anonymous ActionDrawable. Its getDrawable
 * supplies the icon, performAction runs the behavior and getId gives a fixed string key. When it
 * is false, the favorite and share methods wire an ImageButton obtained through ControlCss or
 * ControlFavoriteButtons instead. Plain actions pass taps to a caller-supplied OnClickListener,
 * while the document overloads call VisionActivityDocument to toggle favorites or share data and
 * then refresh the icon from the new state.
 */
package com.tallarix.android.view.title;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.ActionDrawable;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.documents.ControlFavoriteButtons;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.core.activities.VisionActivity;

/**
 * Holds no fields; every method is static, and all state lives in the activity, document and
 * action bar passed in.
 */
public class ControlToolbarActions
{
    /**
     * Registers a save action with id "savesettings" that forwards taps to listener. When the
     * action bar is off, or ControlTitle returns no bar, nothing is added and there is no toolbar
     * fallback.
     */
    public static void addSaveSettings(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityVisionCommon);
            if (actionBarTitle != null)
            {
                // Held in a final local because the anonymous ActionDrawable below reads it, and
                // Java only lets anonymous classes capture final locals.
                final Activity visionActivity = activityVisionCommon.getVisionActivity();
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            // The drawable is fetched from the activity's resources on each call
                            // rather than held from registration.
                            Drawable drawable = visionActivity.getResources().getDrawable(R.drawable.zapamti);
                            return drawable;
                        }
                        @Override
                        public void performAction(View view)
                        {
                            // The view the bar passes in goes straight to the caller's listener.
                            listener.onClick(view);
                        }
                        @Override
                        public String getId()
                        {
                            return "savesettings";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
    }

    /**
     * Same shape as the save action, but with the cancel icon from ControlIcons and id
     * "cancelsettings"; again there is no toolbar fallback.
     */
    public static void addCancelSettings(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityVisionCommon);
            if (actionBarTitle != null)
            {
                final Activity visionActivity = activityVisionCommon.getVisionActivity();
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            return ControlIcons.getActionDrawableCancel(visionActivity);
                        }
                        @Override
                        public void performAction(View view)
                        {
                            listener.onClick(view);
                        }
                        @Override
                        public String getId()
                        {
                            return "cancelsettings";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
    }

    /**
     * Adds a search action with id "search"; nothing happens when the action bar is off or
     * unavailable.
     */
    public static void addSearch(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityVisionCommon);
            if (actionBarTitle != null)
            {
                final Activity visionActivity = activityVisionCommon.getVisionActivity();
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            return ControlIcons.getActionDrawableSearch(visionActivity);
                        }
                        @Override
                        public void performAction(View view)
                        {
                            listener.onClick(view);
                        }
                        @Override
                        public String getId()
                        {
                            return "search";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
    }

    /**
     * Favorites action for a plain activity. With the action bar it registers an action with id
     * "favoritesall"; otherwise it wires the toolbar button with no size override.
     */
    public static void addFavoritesAll(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityVisionCommon);
            if (actionBarTitle != null)
            {
                final Activity visionActivity = activityVisionCommon.getVisionActivity();
                // Unlike the save action, the icon is resolved once here, and the same Drawable
                // instance is returned on every getDrawable call.
                final Drawable drawable = ControlIcons.getActionDrawableFavorites(visionActivity);
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            return drawable;
                        }
                        @Override
                        public void performAction(View view)
                        {
                            listener.onClick(view);
                        }
                        @Override
                        public String getId()
                        {
                            return "favoritesall";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
        else
        {
            // Fallback goes through the two-argument overload, which passes null for whdip.
            addFavoritesAllToolbar(activityVisionCommon, listener);
        }
    }

    /**
     * Looks up the ButtonDocumentFavoriteAllShow button and returns quietly when the current
     * layout has none. whdip goes unchanged to ControlCss.formatButtonFavoritesAll and may be
     * null.
     */
    public static void addFavoritesAllToolbar(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener,
                                              Integer whdip)
    {
        ImageButton buttonDocumentFavoriteAllShow = activityVisionCommon.findImageButtonView(R.id.ButtonDocumentFavoriteAllShow);
        if (buttonDocumentFavoriteAllShow != null)
        {
            // The caller's listener is set directly with no wrapper, so the view it receives is
            // this button.
            buttonDocumentFavoriteAllShow.setOnClickListener(listener);
            ControlCss.formatButtonFavoritesAll(activityVisionCommon, buttonDocumentFavoriteAllShow, whdip);
        }
    }

    /**
     * Convenience overload, equal to passing null for whdip.
     */
    public static void addFavoritesAllToolbar(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        addFavoritesAllToolbar(activityVisionCommon, listener, null);
    }

    /**
     * Favorites toggle for a document screen, keyed on the document's type and parameters. Both
     * presentations follow one cycle: read isFavoriteByTypeAndParams to pick the add or remove
     * icon, toggle with changeFavoriteByTypeAndParams on a tap, then read the state again to
     * refresh the icon.
     */
    public static void addFavoritesAll(final VisionActivityDocument activityDocument)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityDocument);
            if (actionBarTitle != null)
            {
                final Activity visionActivity = activityDocument.getVisionActivity();
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            // The state is read on every call, not captured at registration, so
                            // the icon follows the latest toggle whenever the bar asks for it.
                            boolean add = activityDocument.isFavoriteByTypeAndParams();
                            return ControlIcons.getActionDrawableFavoritAddRemove(visionActivity, add);
                        }
                        @Override
                        public void performAction(View view)
                        {
                            // Toggle first, then reload. In the reverse order the bar would get
                            // this action back while getDrawable still reports the old state.
                            activityDocument.changeFavoriteByTypeAndParams();
                            actionBarTitle.reloadActionDrawable(this);
                        }
                        @Override
                        public String getId()
                        {
                            return "favoritesall";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
        else
        {
            // Without the action bar, ControlFavoriteButtons returns the button to wire, or null,
            // in which case nothing more is done.
            final ImageButton buttonDocumentFavoriteAll = ControlFavoriteButtons.formatButtonFavoritesDocument(activityDocument, null);
            if (buttonDocumentFavoriteAll != null)
            {
                buttonDocumentFavoriteAll.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            activityDocument.changeFavoriteByTypeAndParams();
                            // Reformats after each toggle so the button image follows the new
                            // favorite state.
                            formatButtonFavorites(activityDocument, buttonDocumentFavoriteAll);
                        }
                    });

                // Formats once before any tap so the button shows the current state from the
                // start.
                formatButtonFavorites(activityDocument, buttonDocumentFavoriteAll);
            }
        }
    }

    /**
     * Reads the type-and-params favorite flag and passes it as the add argument, with null last,
     * to the four-argument ControlFavoriteButtons formatter.
     */
    private static void formatButtonFavorites(final VisionActivityDocument activityDocument, ImageButton buttonDocumentFavoriteAll)
    {
        boolean add = activityDocument.isFavoriteByTypeAndParams();
        ControlFavoriteButtons.formatButtonFavoritesDocument(activityDocument, buttonDocumentFavoriteAll, add, null);
    }

    /**
     * Favorites toggle keyed on the document's own id, using isFavoriteById and changeFavorite
     * instead of the type-and-params pair. Unlike the other add methods, it first looks for an
     * existing action with id "favoritesbyid", so repeated calls reuse that action rather than
     * adding another.
     */
    public static void addFavoritesById(
            final VisionActivityDocument activityDocument)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityDocument);
            if (actionBarTitle != null)
            {
                ActionDrawable actionDrawable = actionBarTitle.findActionDrawableById("favoritesbyid");
                if (actionDrawable == null)
                {
                    final Activity visionActivity = activityDocument.getVisionActivity();
                    ActionDrawable action = new ActionDrawable()
                        {
                            @Override
                            public Drawable getDrawable()
                            {
                                // Like the type-and-params action, the state is read on each call,
                                // here through isFavoriteById.
                                boolean add = activityDocument.isFavoriteById();
                                return ControlIcons.getActionDrawableFavoritAddRemove(visionActivity, add);
                            }
                            @Override
                            public void performAction(View view)
                            {
                                // Same toggle-then-reload order as the type-and-params action,
                                // applied to the by-id state.
                                activityDocument.changeFavorite();
                                actionBarTitle.reloadActionDrawable(this);
                            }
                            @Override
                            public String getId()
                            {
                                return "favoritesbyid";
                            }
                        };
                    actionBarTitle.addAction(action);
                }
                else
                {
                    // An action with this id already exists, so it is reloaded in place rather
                    // than duplicated.
                    actionBarTitle.reloadActionDrawable(actionDrawable);
                }
            }
        }
        else
        {
            // The toolbar path mirrors addFavoritesAll(VisionActivityDocument), but toggles with
            // changeFavorite and formats from isFavoriteById.
            final ImageButton buttonDocumentFavoriteAll = ControlFavoriteButtons.formatButtonFavoritesDocument(activityDocument, null);
            if (buttonDocumentFavoriteAll != null)
            {
                buttonDocumentFavoriteAll.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        activityDocument.changeFavorite();
                        formatButtonFavoritesById(activityDocument, buttonDocumentFavoriteAll);
                    }
                });

                // Sets the initial by-id look before any tap.
                formatButtonFavoritesById(activityDocument, buttonDocumentFavoriteAll);
            }
        }
    }

    /**
     * Variant for a VisionActivity without a document: the favorite is described by the param,
     * favoriteId and activityId strings, which an ActionDrawableDynamic carries. This overload and
     * the document overload both use the id "favoritesbyid", so they find and share one slot in
     * the bar.
     */
    public static void addFavoritesById(final VisionActivity activityVisionCommon, String param, String favoriteId, String activityId)
    {
        if (ControlTitle.useActionBar())
        {
            final Activity visionActivity = activityVisionCommon.getVisionActivity();
            // Here the bar is fetched with the underlying Activity, whereas the other methods pass
            // their wrapper object to ControlTitle.getActionBar.
            final ActionBar actionBarTitle = ControlTitle.getActionBar(visionActivity);
            if (actionBarTitle != null)
            {
                ActionDrawable actionDrawable = actionBarTitle.findActionDrawableById("favoritesbyid");
                if (actionDrawable == null)
                {
                    // No action with this id exists on the bar yet, so a new dynamic action is
                    // built from the activity, the bar and the three identifying strings.
                    ActionDrawableDynamic action = new ActionDrawableDynamic(visionActivity, actionBarTitle,
                                                                             activityId, param, favoriteId);
                    actionBarTitle.addAction(action);
                }
                else
                {
                    // An existing "favoritesbyid" action that is not an ActionDrawableDynamic,
                    // such as the anonymous one from the document overload, is left untouched and
                    // not reloaded.
                    if (actionDrawable instanceof ActionDrawableDynamic)
                    {
                        // Reuse the existing action and point it at the current activity and favorite
                        ActionDrawableDynamic actionDrawableDynamic = (ActionDrawableDynamic) actionDrawable;
                        // All five fields are replaced before the reload, so the action no longer
                        // refers to an earlier activity, bar or favorite when it redraws.
                        actionDrawableDynamic.setActivity(visionActivity);
                        actionDrawableDynamic.setActionBarTitle(actionBarTitle);
                        actionDrawableDynamic.setActivityId(activityId);
                        actionDrawableDynamic.setParam(param);
                        actionDrawableDynamic.setFavoriteId(favoriteId);
                        actionBarTitle.reloadActionDrawable(actionDrawable);
                    }
                }
            }
        }
        else
        {
            // Without the action bar, the three strings go to the toolbar formatter.
            formatFavoritesByIdToolbar(activityVisionCommon, param, favoriteId, activityId);
        }
    }

    /**
     * Thin forwarder. The argument order changes from param, favoriteId, activityId to favoriteId,
     * activityId, param, and null is passed last to ControlFavoriteButtons.
     */
    private static void formatFavoritesByIdToolbar(final VisionActivity activityVisionCommon, String param,
                                                   String favoriteId, String activityId)
    {
        ControlFavoriteButtons.formatButtonFavoriteDocument(activityVisionCommon, favoriteId,
                                                            activityId, param, null);
    }

    /**
     * By-id counterpart of formatButtonFavorites; it reads isFavoriteById and passes it as the add
     * flag.
     */
    private static void formatButtonFavoritesById(final VisionActivityDocument activityDocument, ImageButton buttonDocumentFavoriteAll)
    {
        boolean add = activityDocument.isFavoriteById();
        ControlFavoriteButtons.formatButtonFavoritesDocument(activityDocument, buttonDocumentFavoriteAll, add, null);
    }

    /**
     * Share action for a plain activity with id "share" that sends taps to the caller's listener.
     * Without the action bar, the toolbar share button is wired instead.
     */
    public static void addShare(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityVisionCommon);
            if (actionBarTitle != null)
            {
                final Activity visionActivity = activityVisionCommon.getVisionActivity();
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            return ControlIcons.getActionDrawableShare(visionActivity);
                        }
                        @Override
                        public void performAction(View view)
                        {
                            listener.onClick(view);
                        }
                        @Override
                        public String getId()
                        {
                            return "share";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
        else
        {
            addShareToolbar(activityVisionCommon, listener);
        }
    }

    public static void addShareToolbar(final ActivityVisionCommon activityVisionCommon, final OnClickListener listener)
    {
        // ControlCss.formatButtonShare returns the share button or null; on null nothing is wired.
        ImageButton buttonDocumentShare = ControlCss.formatButtonShare(activityVisionCommon);
        if (buttonDocumentShare != null)
        {
            // The wrapper only forwards the clicked view to listener.
            buttonDocumentShare.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        listener.onClick(v);
                    }
                });
        }
    }

    /**
     * Share action for a document screen. In both presentations a tap calls
     * activityDocument.shareData() instead of a caller-supplied listener, and the action bar entry
     * uses the id "share".
     */
    public static void addShare(final VisionActivityDocument activityDocument)
    {
        if (ControlTitle.useActionBar())
        {
            final ActionBar actionBarTitle = ControlTitle.getActionBar(activityDocument);
            if (actionBarTitle != null)
            {
                final Activity visionActivity = activityDocument.getVisionActivity();
                ActionDrawable action = new ActionDrawable()
                    {
                        @Override
                        public Drawable getDrawable()
                        {
                            return ControlIcons.getActionDrawableShare(visionActivity);
                        }
                        @Override
                        public void performAction(View view)
                        {
                            activityDocument.shareData();
                        }
                        @Override
                        public String getId()
                        {
                            return "share";
                        }
                    };
                actionBarTitle.addAction(action);
            }
        }
        else
        {
            // The toolbar fallback mirrors addShareToolbar, but the click calls shareData
            // directly.
            ImageButton buttonDocumentShare = ControlCss.formatButtonShare(activityDocument);
            if (buttonDocumentShare != null)
            {
                buttonDocumentShare.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            activityDocument.shareData();
                        }
                    });
            }
        }
    }
}
