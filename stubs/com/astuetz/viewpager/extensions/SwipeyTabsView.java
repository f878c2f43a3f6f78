/*
 * Replacement for the SwipeyTabsView of astuetz "android-viewpagerextensions"
 * (com.astuetz.viewpager.extensions.SwipeyTabsView), bound to the support-v4 ViewPager.
 * The original's XML resources are not available, so the strip builds its child views in code.
 */
package com.astuetz.viewpager.extensions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrollable strip with one tab per page of a ViewPager, taken from a TabsAdapter. The tab of
 * the current page is selected, underlined and scrolled to the centre; a tap on a tab shows its
 * page, and a page change in the pager moves the selection.
 */
public class SwipeyTabsView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/** Colour of the line under the selected tab. */
	private static final int LINE_COLOR = 0xFF33B5E5;
	/** Height of the line under the selected tab, in dip. */
	private static final int LINE_HEIGHT_DIP = 3;

	private final LinearLayout tabsView;
	private final Paint linePaint = new Paint();
	private final int lineHeight;

	private TabsAdapter adapter;
	private ViewPager pager;
	private int currentPosition;

	/**
	 * Used when a layout inflates the strip.
	 */
	public SwipeyTabsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Tabs that fit share the width; tabs that do not fit scroll.
		setFillViewport(true);
		tabsView = new LinearLayout(context);
		tabsView.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		linePaint.setColor(LINE_COLOR);
		lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_HEIGHT_DIP,
				getResources().getDisplayMetrics());
	}

	public void setAdapter(TabsAdapter adapter) {
		this.adapter = adapter;
		createTabs();
	}

	/**
	 * Binds the strip to the pager, whose adapter gives the number of tabs, so the pager needs its
	 * adapter first. The strip becomes the pager's page change listener.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.setOnPageChangeListener(this);
		createTabs();
	}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Rebuilds the tabs once both the adapter and the pager are known.
	 */
	private void createTabs() {
		tabsView.removeAllViews();
		if (adapter == null || pager == null) {
			return;
		}
		PagerAdapter pagerAdapter = pager.getAdapter();
		int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
		for (int i = 0; i < count; i++) {
			final int position = i;
			View tab = adapter.getView(position);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			tabsView.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 1f));
		}
		selectTab(pager.getCurrentItem());
	}

	private void selectTab(int position) {
		currentPosition = position;
		for (int i = 0; i < tabsView.getChildCount(); i++) {
			tabsView.getChildAt(i).setSelected(i == position);
		}
		invalidate();
		// Centres the tab once it has been laid out.
		post(new Runnable() {
			@Override
			public void run() {
				View tab = tabsView.getChildAt(currentPosition);
				if (tab != null) {
					smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
				}
			}
		});
	}

	/**
	 * Underlines the selected tab.
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View tab = tabsView.getChildAt(currentPosition);
		if (tab != null) {
			int left = tabsView.getLeft() + tab.getLeft();
			int bottom = tabsView.getTop() + tab.getBottom();
			canvas.drawRect(left, bottom - lineHeight, left + tab.getWidth(), bottom, linePaint);
		}
	}
}
