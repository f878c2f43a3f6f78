/*
 * Keeps menu actions in insertion order for building a menu, and in a map keyed by item id for
 * finding the action of a selected item.
 */
package com.tallarix.android.menu;

import com.garritia.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlMenu {

	private final List<MenuAction> listMenuAction = ControlObjects
			.createListGeneric();

	private final Map<Integer, MenuAction> mapMenuAction = ControlObjects
			.createMapGeneric();

	public List<MenuAction> getListMenuAction() {
		return listMenuAction;
	}

	public void addMenuAction(MenuAction menuAction) {
		listMenuAction.add(menuAction);
		// Two actions with the same item id both stay in the list, but the map keeps only the
		// later one.
		int item = menuAction.getItem();
		mapMenuAction.put(item, menuAction);
	}

	public MenuAction getMenuAction(int itemId) {
		return mapMenuAction.get(itemId);
	}

}
