/*
 * Supplies fixed English text for each label that the abstract news filter-group base requests.
 * The class stays abstract, so a concrete subclass still supplies the document types, item types
 * and services.
 */
package com.tallarix.android.doctypes.news.langs;

import com.tallarix.android.doctypes.news.ControlFilterGroupNews;

public abstract class ControlFilterGroupNewsEnglishLang extends ControlFilterGroupNews {

    @Override
    protected String getLabelNewsName() {
        return "News";
    }

    @Override
    protected String getLabelError() {
        return "Error";
    }

    @Override
    protected String getLabelSource() {
        return "Source";
    }

    @Override
    protected String getLabelMessage() {
        return "Message";
    }

    /**
     * The filter, group and item labels all reuse "News"; only the search label differs and reads
     * "Filter".
     */
    @Override
    protected String getLabelFilter() {
        return "News";
    }

    @Override
    protected String getLabelGroup() {
        return "News";
    }

    @Override
    protected String getLabelFilterSearch() {
        return "Filter";
    }

    @Override
    protected String getLabelItem() {
        return "News";
    }
}
