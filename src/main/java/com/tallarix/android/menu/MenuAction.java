package com.tallarix.android.menu;

import android.view.MenuItem;

/**
 * One options-menu entry: its group, item id, order and title, and what it does when chosen. The
 * menu item is set once the entry is added to the menu, so the title can be changed later.
 */
public abstract class MenuAction {

	private final int group;
	private final int item;
	private final int order;
	private String title;

	/**
	 * Null until the entry is added to a menu. Until then setTitleOnItem changes only the stored
	 * title.
	 */
	private MenuItem menuItem;

	public MenuAction(int group, int item, int order, String title) {
		this.group = group;
		this.item = item;
		this.order = order;
		this.title = title;
	}

	public abstract void execute();

	public int getGroup() {
		return group;
	}

	/**
	 * The item id, by which ControlMenu finds the entry again.
	 */
	public int getItem() {
		return item;
	}

	public int getOdrer() {
		return order;
	}

	public String getTitle() {
		return title;
	}

	public void setMenuItem(MenuItem menuItem) {
		this.menuItem = menuItem;
	}

	/**
	 * Changes the title, and that of the menu item when the menu has been built.
	 */
	public void setTitleOnItem(String title) {
		// The field changes even before the menu exists, so getTitle returns the new title either
		// way.
		this.title = title;
		if (menuItem != null) {
			menuItem.setTitle(title);
		}
	}

}
