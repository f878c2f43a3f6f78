/*
 * Replacement for the ActionBar widget of the "android-actionbar" library
 * (com.markupartist.android.widget.ActionBar), in the changed form this app calls: actions are
 * ActionDrawable entries with a string id that can be found and reloaded.
 * The original's XML resources are not available, so the bar builds its child views in code.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A title bar: a home action on the left, the title, a progress indicator and the action buttons
 * added by the code on the right. Tapping an action button calls its performAction with the
 * button as the view. Each button is described by its action's id.
 */
public class ActionBar extends LinearLayout implements View.OnClickListener {

	/** Width of the home and action buttons, in dip. */
	private static final int ITEM_WIDTH_DIP = 48;

	private final ImageButton homeView;
	private final TextView titleView;
	private final ProgressBar progressView;
	private final LinearLayout actionsView;

	/**
	 * Used when a layout inflates the bar.
	 */
	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		homeView = createItemView(context);
		homeView.setVisibility(GONE);
		addView(homeView, new LayoutParams(dipToPx(ITEM_WIDTH_DIP), LayoutParams.MATCH_PARENT));

		titleView = new TextView(context);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setPadding(dipToPx(8), 0, dipToPx(8), 0);
		addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

		progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progressView.setIndeterminate(true);
		progressView.setVisibility(GONE);
		LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		progressParams.rightMargin = dipToPx(8);
		addView(progressView, progressParams);

		actionsView = new LinearLayout(context);
		actionsView.setOrientation(HORIZONTAL);
		addView(actionsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	/**
	 * Shows the action's drawable at the left of the bar; a tap calls its performAction.
	 */
	public void setHomeAction(ActionDrawable action) {
		bindItemView(homeView, action);
		homeView.setVisibility(VISIBLE);
	}

	/**
	 * VISIBLE shows the progress indicator, GONE or INVISIBLE hides it.
	 */
	public void setProgressBarVisibility(int visibility) {
		progressView.setVisibility(visibility);
	}

	/**
	 * Appends a button for the action at the right end of the bar.
	 */
	public void addAction(ActionDrawable action) {
		ImageButton itemView = createItemView(getContext());
		bindItemView(itemView, action);
		actionsView.addView(itemView, new LayoutParams(dipToPx(ITEM_WIDTH_DIP), LayoutParams.MATCH_PARENT));
	}

	/**
	 * Returns the added action with this id, or null when there is none.
	 */
	public ActionDrawable findActionDrawableById(String id) {
		View itemView = findItemView(id);
		if (itemView == null) {
			return null;
		}
		return (ActionDrawable) itemView.getTag();
	}

	/**
	 * Puts the given action in place of the added action with the same id and shows its current
	 * drawable; does nothing when no action with that id was added.
	 */
	public void reloadActionDrawable(ActionDrawable action) {
		View itemView = findItemView(action.getId());
		if (itemView != null) {
			bindItemView((ImageButton) itemView, action);
		}
	}

	@Override
	public void onClick(View view) {
		Object tag = view.getTag();
		if (tag instanceof ActionDrawable) {
			((ActionDrawable) tag).performAction(view);
		}
	}

	private View findItemView(String id) {
		for (int i = 0; i < actionsView.getChildCount(); i++) {
			View itemView = actionsView.getChildAt(i);
			ActionDrawable action = (ActionDrawable) itemView.getTag();
			if (TextUtils.equals(action.getId(), id)) {
				return itemView;
			}
		}
		return null;
	}

	private ImageButton createItemView(Context context) {
		ImageButton itemView = new ImageButton(context);
		itemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		itemView.setBackgroundDrawable(null);
		itemView.setPadding(dipToPx(4), dipToPx(4), dipToPx(4), dipToPx(4));
		itemView.setOnClickListener(this);
		return itemView;
	}

	private void bindItemView(ImageButton itemView, ActionDrawable action) {
		itemView.setTag(action);
		// The icon has no text: its id (e.g. "search") describes it to accessibility and the app driver.
		itemView.setContentDescription(action.getId());
		itemView.setImageDrawable(action.getDrawable());
	}

	private int dipToPx(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
	}

	/**
	 * An entry of the bar: its icon, what a tap does, and the id it is found and reloaded by.
	 */
	public interface ActionDrawable {

		Drawable getDrawable();

		/**
		 * Called on a tap; view is the tapped button, for example to anchor a popup.
		 */
		void performAction(View view);

		String getId();
	}
}
