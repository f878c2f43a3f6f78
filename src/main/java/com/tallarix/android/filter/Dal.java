/*
 * Read-only display settings of a filter list: order column name, name and description visibility,
 * and an optional child filter number.
 */
package com.tallarix.android.filter;

public interface Dal {

	public String getOrderBy();

	public boolean isShowName();

	public boolean isShowDescr();
	
	public Integer getFilterChild(); 
	
}
