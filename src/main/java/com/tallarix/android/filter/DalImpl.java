/*
 * Immutable Dal that keeps its order column as a DatabaseColumnEnum and turns it into a name on
 * request. It also carries a filter id and an items flag that the Dal interface does not expose.
 * The shorter constructors chain to the six-argument one with defaults.
 */
package com.tallarix.android.filter;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;

public class DalImpl implements Dal {

	/**
	 * Defaults: items false, name and description shown, no child filter.
	 */
	public DalImpl(Long filterId, DatabaseColumnEnum columnEnumOrderBy) {
		this(filterId, columnEnumOrderBy, false, true, true);
	}

	/**
	 * filterChild defaults to null here.
	 */
	public DalImpl(Long filterId, DatabaseColumnEnum columnEnumOrderBy, boolean items, boolean showName, boolean showDescr) {
		this(filterId, columnEnumOrderBy, items, showName, showDescr, null);
	}
	
	public DalImpl(Long filterId, DatabaseColumnEnum columnEnumOrderBy, boolean items, boolean showName, boolean showDescr, Integer filterChild) {
		
		this.filterId=filterId;
		this.columnEnumOrderBy=columnEnumOrderBy;
		this.items=items;
		this.showName=showName;
		this.showDescr=showDescr;
		this.filterChild=filterChild;

	}

	public boolean isItems() {
		return items;
	}

	public Long getFilterId() {
		return filterId;
	}

	public DatabaseColumnEnum getColumnEnumOrderBy() {
		return columnEnumOrderBy;
	}

	/**
	 * Like the two-argument form, but the caller chooses items; name and description are still
	 * shown.
	 */
	public DalImpl(Long filterId, DatabaseColumnEnum columnEnumOrderBy, boolean items) {
		this(filterId, columnEnumOrderBy, items, true, true);
	}

	@Override
	public boolean isShowName() {
		return showName;
	}
	
	@Override
	public boolean isShowDescr() {
		return showDescr;
	}	

	final private Long filterId;
	
	final private DatabaseColumnEnum columnEnumOrderBy;
	
	/**
	 * Returns null when no order column was given, so callers must accept a null order.
	 */
	public String getOrderBy() {
		return columnEnumOrderBy==null ? null : columnEnumOrderBy.getColumnName();
	}

	final private boolean items;

	final private boolean showName;
	
	final private boolean showDescr;
	
	final private Integer filterChild;

	@Override
	public Integer getFilterChild() {
		return filterChild;
	}

}
