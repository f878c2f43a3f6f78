/*
 * Replacement for the ActionItem of Lorensius Londa's "NewQuickAction3D" popup
 * (net.londatiga.android.ActionItem).
 */
package net.londatiga.android;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction: an id handed back on a click, a title and an icon.
 */
public class ActionItem {

	private final int actionId;
	private final String title;
	private final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	int getActionId() {
		return actionId;
	}

	String getTitle() {
		return title;
	}

	Drawable getIcon() {
		return icon;
	}
}
