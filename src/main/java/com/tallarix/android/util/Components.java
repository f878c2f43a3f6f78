/*
 * Collects the UI components built for one document view, together with an items flag and a
 * document item type fixed at construction; the factories append each new component through add.
 */
package com.tallarix.android.util;

import com.tallarix.android.view.data.IComponent;
import com.tallarix.common.util.ControlObjectsTallarix;

import java.util.List;

public class Components {
	final boolean items;
	final long docItemType;
	private List<IComponent> listComponent;

	public Components(boolean items, long docItemType) {
		this.items = items;
		this.docItemType =docItemType;
		listComponent = ControlObjectsTallarix.createListGeneric();
	}

	public long getDocItemType() {
		return docItemType;
	}

	public boolean isItems() {
		return items;
	}

	public void setListComponent(List<IComponent> listComponent) {
		this.listComponent = listComponent;
	}

	public List<IComponent> getListComponent() {
		return listComponent;
	}

	/**
	 * Appends to whatever list is current, so a list passed to setListComponent must be non-null
	 * and accept add.
	 */
	public void add(IComponent iComponent) {
		listComponent.add(iComponent);
	}
}
