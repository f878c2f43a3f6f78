/*
 * Bundles, for each app catalogue, the document types, item types and action names that belong
 * together, so code holding any one of them can reach the rest. A caller finds a constant through
 * the numeric id of its group, filter or single-app document type using one of the three lookup
 * methods. Each lookup scans values() and returns null when nothing matches. The caller then reads
 * the other pieces through the getters. Every field is final and set once in the constructor, so
 * constants never change after class loading.
 */
package com.tallarix.android.enums;

public enum EnumAndroidCountryApps {
    /**
     * The arguments follow the constructor's order: group, filter and app document types, then ten
     * item types, then the group, filter and app action names. EnumDocumentItemTypeApps values are
     * accepted where EnumDocumentItemType is declared. Using the sixteen-argument constructor
     * leaves forAndroSmartApps false.
     */
    THEMEMUSICIANS(EnumDocumentType.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS,
    		EnumDocumentType.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_FOR_FILTER,
    		EnumDocumentType.ANDROID_APP_THEMEMUSICIANS,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_CATEGORY,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_COMMENT,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_PERMISSION,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_SCREENSHOT,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_SUBGROUP,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_FOR_FILTER,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_FOR_FILTER_PAGING_TOP,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_FOR_FILTER_PAGING_BOTTOM,
    		EnumDocumentItemTypeApps.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_FOR_FILTER_SEARCH_TOP,
    		"NetActionThemeMusiciansAppsGroup",
    		"NetActionThemeMusiciansAppsForFilter",
    		"NetActionThemeMusiciansAppForId");

    /**
     * Field order differs from constructor parameter order, where the group type comes first, so
     * match arguments by name rather than position.
     */
    final EnumDocumentType dtApp;
    final EnumDocumentType dtGroup;
    final EnumDocumentType dtFilter;
 
    final EnumDocumentItemType ditCategory;
    final EnumDocumentItemType ditComment;
    final EnumDocumentItemType ditPermission;
    final EnumDocumentItemType ditScreen;
    final EnumDocumentItemType ditGroup;
    final EnumDocumentItemType ditSubgroup;
    final EnumDocumentItemType ditFilter;
    final EnumDocumentItemType ditPagingTop;
    final EnumDocumentItemType ditPagingBottom;
    final EnumDocumentItemType ditSearchTop;
  
    final String actionGroup;
    final String actionFilter;
    final String actionApp;
    
    /**
     * Only the seventeen-argument constructor sets this freely; THEMEMUSICIANS uses the shorter
     * one and so gets false.
     */
    final boolean forAndroSmartApps;
    
	public boolean isForAndroSmartApps() {
		return forAndroSmartApps;
	}
    
    /**
     * Delegates with forAndroSmartApps fixed to false, so constants that don't need the flag list
     * just sixteen values.
     */
    EnumAndroidCountryApps(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, EnumDocumentItemType ditCategory, EnumDocumentItemType ditComment, EnumDocumentItemType ditPermission, EnumDocumentItemType ditScreen, EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop, String actionGroup, String actionFilter, String actionApp){
    	this(dtGroup, dtFilter, dtApp, ditCategory, ditComment, ditPermission, ditScreen, ditGroup, ditSubgroup, ditFilter, ditPagingTop, ditPagingBottom, ditSearchTop, actionGroup, actionFilter, actionApp, false);
    }
    
    EnumAndroidCountryApps(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, EnumDocumentItemType ditCategory, EnumDocumentItemType ditComment, EnumDocumentItemType ditPermission, EnumDocumentItemType ditScreen, EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop, String actionGroup, String actionFilter, String actionApp, boolean forAndroSmartApps){
        this.dtApp = dtApp;
        this.dtGroup = dtGroup;
        this.dtFilter = dtFilter;
        
        this.ditCategory = ditCategory;
        this.ditComment = ditComment;
        this.ditPermission = ditPermission;
        this.ditScreen = ditScreen;
        this.ditGroup = ditGroup;
        this.ditSubgroup = ditSubgroup;
        this.ditFilter = ditFilter;
        this.ditPagingTop = ditPagingTop;
        this.ditPagingBottom = ditPagingBottom;
        this.ditSearchTop = ditSearchTop;
        
        this.actionGroup = actionGroup;
        this.actionFilter = actionFilter;
        this.actionApp = actionApp;
        
        this.forAndroSmartApps = forAndroSmartApps;
    }
    
    /**
     * Scans constants in declaration order, comparing dtid with the group type's getId(); the
     * first match wins, so a later constant sharing that id would never be returned. With only
     * THEMEMUSICIANS declared, any other id returns null, which callers must handle.
     */
    public static EnumAndroidCountryApps findByGroup(long dtid){
    	for(EnumAndroidCountryApps cAndroSmartApp: values()){
    		if(dtid == cAndroSmartApp.getDtGroup().getId()){
    			return cAndroSmartApp;
    		}
    	}
    	return null;
    }
    
    /**
     * Same scan as findByGroup, matched against the filter document type (the second constructor
     * argument).
     */
    public static EnumAndroidCountryApps findByFilter(long dtid){
    	for(EnumAndroidCountryApps cAndroSmartApp: values()){
    		if(dtid == cAndroSmartApp.getDtFilter().getId()){
    			return cAndroSmartApp;
    		}
    	}
    	return null;
    }
    
    /**
     * Matches the single-app document type, the third constructor argument, not any of the item
     * types.
     */
    public static EnumAndroidCountryApps findByItem(long dtid){
    	for(EnumAndroidCountryApps cAndroSmartApp: values()){
    		if(dtid == cAndroSmartApp.getDtApp().getId()){
    			return cAndroSmartApp;
    		}
    	}
    	return null;
    }
    
	/**
	 * For THEMEMUSICIANS this is ANDROID_APP_THEMEMUSICIANS, the type findByItem compares against.
	 */
	public EnumDocumentType getDtApp() {
		return dtApp;
	}

	public EnumDocumentType getDtGroup() {
		return dtGroup;
	}

	public EnumDocumentType getDtFilter() {
		return dtFilter;
	}

	public EnumDocumentItemType getDitCategory() {
		return ditCategory;
	}

	public EnumDocumentItemType getDitComment() {
		return ditComment;
	}

	public EnumDocumentItemType getDitPermission() {
		return ditPermission;
	}

	public EnumDocumentItemType getDitScreen() {
		return ditScreen;
	}

	public EnumDocumentItemType getDitGroup() {
		return ditGroup;
	}

	public EnumDocumentItemType getDitSubgroup() {
		return ditSubgroup;
	}

	public EnumDocumentItemType getDitFilter() {
		return ditFilter;
	}

	public EnumDocumentItemType getDitPagingTop() {
		return ditPagingTop;
	}

	public EnumDocumentItemType getDitPagingBottom() {
		return ditPagingBottom;
	}

	public EnumDocumentItemType getDitSearchTop() {
		return ditSearchTop;
	}

	/**
	 * Action names are returned exactly as given at construction, for example
	 * "NetActionThemeMusiciansAppsGroup" for THEMEMUSICIANS.
	 */
	public String getActionGroup() {
		return actionGroup;
	}

	public String getActionFilter() {
		return actionFilter;
	}

	public String getActionApp() {
		return actionApp;
	} 
    
}
