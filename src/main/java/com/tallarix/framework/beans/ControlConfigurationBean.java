package com.tallarix.framework.beans;

/**
 * Configuration of the beans.
 */
public class ControlConfigurationBean {
	
	/** whether beans load data **/
	private static boolean loadData = true;
	
	/**
	 * Not synchronized or volatile; a change made in one thread may not be seen by others at once.
	 */
	public static boolean isLoadData() {
		return loadData;
	}
	public static void setLoadData(boolean loadData) {
		ControlConfigurationBean.loadData = loadData;
	}

}
