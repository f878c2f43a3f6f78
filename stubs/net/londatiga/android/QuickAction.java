/*
 * Replacement for the QuickAction popup of Lorensius Londa's "NewQuickAction3D"
 * (net.londatiga.android.QuickAction).
 * The original's XML resources and animations are not available, so the popup builds its views in
 * code.
 */
package net.londatiga.android;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A popup below an anchor view listing action items, each an icon and a title, in a column (the
 * only orientation this app asks for). A click on an item closes the popup and tells the listener
 * the item's position and id.
 */
public class QuickAction {

	public static final int VERTICAL = 1;

	/** Animation style: the popup opens with the dialog animation. */
	public static final int ANIM_REFLECT = 4;

	private static final int BACKGROUND_COLOR = 0xF0202020;
	private static final int TEXT_COLOR = 0xFFFFFFFF;

	private final Context context;
	private final LinearLayout tracksView;
	private final PopupWindow popupWindow;

	private OnActionItemClickListener listener;
	private int animStyle;
	private int itemCount;

	/**
	 * The app passes VERTICAL (or its value 1); the items are always listed in a column.
	 */
	public QuickAction(Context context, int orientation) {
		this.context = context;

		tracksView = new LinearLayout(context);
		tracksView.setOrientation(LinearLayout.VERTICAL);

		ScrollView scrollerView = new ScrollView(context);
		scrollerView.addView(tracksView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		popupWindow = new PopupWindow(scrollerView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside the popup close it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(BACKGROUND_COLOR));
		popupWindow.setOutsideTouchable(true);
	}

	/**
	 * Appends an item; its position is the number of items added before it.
	 */
	public void addActionItem(ActionItem action) {
		final int pos = itemCount++;
		final int actionId = action.getActionId();

		LinearLayout itemView = new LinearLayout(context);
		itemView.setOrientation(LinearLayout.HORIZONTAL);
		itemView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		int padding = dipToPx(8);
		itemView.setPadding(padding, padding, padding, padding);
		itemView.setClickable(true);
		itemView.setFocusable(true);

		if (action.getIcon() != null) {
			ImageView iconView = new ImageView(context);
			iconView.setImageDrawable(action.getIcon());
			itemView.addView(iconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if (action.getTitle() != null) {
			TextView titleView = new TextView(context);
			titleView.setText(action.getTitle());
			titleView.setTextColor(TEXT_COLOR);
			titleView.setPadding(padding, 0, padding, 0);
			itemView.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, actionId);
				}
			}
		});
		tracksView.addView(itemView);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Takes effect on the next show.
	 */
	public void setAnimStyle(int animStyle) {
		this.animStyle = animStyle;
	}

	/**
	 * Shows the popup below the anchor view.
	 */
	public void show(View anchor) {
		// Only ANIM_REFLECT sets an animation here; the library animates its other styles too.
		if (animStyle == ANIM_REFLECT) {
			popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		}
		// This stub always drops the popup below the anchor, with no arrow. The library's popup
		// goes above the anchor when there is no room below, and points an arrow at it.
		popupWindow.showAsDropDown(anchor);
	}

	private int dipToPx(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * Told which item was clicked: its position in the popup and the id it was created with.
	 */
	public interface OnActionItemClickListener {

		void onItemClick(QuickAction source, int pos, int actionId);
	}
}
