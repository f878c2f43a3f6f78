/*
 * Favorite toggle for the action bar: its icon shows whether the current favoriteId, activityId
 * and param are a favorite, and tapping it flips that state and asks the bar to reload this
 * action. The setters let one instance be retargeted to another activity or parameters, and the
 * state is looked up on each getDrawable call rather than cached.
 */
package com.tallarix.android.view.title;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.tallarix.android.documents.ControlFavoritesByTypesAndParams;
import com.tallarix.android.view.control.ControlIcons;

class ActionDrawableDynamic implements ActionBar.ActionDrawable {
    String activityId;
    String favoriteId;
    String param;

    ActionBar actionBarTitle;
    Activity activity;

    public ActionDrawableDynamic(Activity activity, ActionBar actionBarTitle, String activityId, String param, String favoriteId) {
        this.activityId = activityId;
        this.actionBarTitle = actionBarTitle;
        this.activity = activity;
        this.param = param;
        this.favoriteId = favoriteId;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActionBarTitle(ActionBar actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    @Override
    public Drawable getDrawable() {
        // Queried on every call, so the icon follows the stored favorite state at the moment of
        // drawing.
        boolean isFavoriteById = ControlFavoritesByTypesAndParams.isFavorite(activity, favoriteId, activityId, param);

        Drawable drawable = ControlIcons.getActionDrawableFavoritAddRemove(activity, isFavoriteById);
        return drawable;
    }

    @Override
    public void performAction(View view) {
        ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(activity, favoriteId, activityId, param);
        // Must follow the change so the reloaded icon reflects the new favorite state.
        actionBarTitle.reloadActionDrawable(this);
    }

    @Override
    public String getId() {
        // Constant id, the same for every instance of this class.
        return "favoritesbyid";
    }
}
