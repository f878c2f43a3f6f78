package com.tallarix.android.enums;

/**
 * The news counterpart of EnumAndroidCountryApps: each constant ties together three document types
 * (group, filter, news item), the item types used on their screens and three action strings. This
 * build has no news catalogue, so there is no constant.
 */
public enum EnumAndroidCountryNews {
/**
 * The lone semicolon ends an empty constant list: values() is empty and valueOf throws for any
 * name.
 */
;

    /**
     * Package-private, so code in this package can read them without the getters.
     */
    final EnumDocumentType dtApp;
    final EnumDocumentType dtGroup;
    final EnumDocumentType dtFilter;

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
     * Parameters take dtGroup and dtFilter before dtApp, as in EnumAndroidCountryApps.
     */
    EnumAndroidCountryNews(EnumDocumentType dtGroup, EnumDocumentType dtFilter, EnumDocumentType dtApp, EnumDocumentItemType ditGroup, EnumDocumentItemType ditSubgroup, EnumDocumentItemType ditFilter, EnumDocumentItemType ditPagingTop, EnumDocumentItemType ditPagingBottom, EnumDocumentItemType ditSearchTop, String actionGroup, String actionFilter, String actionApp){
        // Assigned in a different order from the parameters. Three of them share a type, so a
        // mix-up here would still compile.
        this.dtApp = dtApp;
        this.dtGroup = dtGroup;
        this.dtFilter = dtFilter;

        this.ditGroup = ditGroup;
        this.ditSubgroup = ditSubgroup;
        this.ditFilter = ditFilter;
        this.ditPagingTop = ditPagingTop;
        this.ditPagingBottom = ditPagingBottom;
        this.ditSearchTop = ditSearchTop;

        this.actionGroup = actionGroup;
        this.actionFilter = actionFilter;
        this.actionApp = actionApp;
    }

	/**
	 * With no constants, no instance exists, so none of these getters can ever run.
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
