/*
 * Binds the English news filter-group screens to one country by reading every document type, item
 * type and service action from the EnumAndroidCountryNews value given to the constructor. Each
 * override is a direct lookup on that single value, so the class holds no per-country logic of its
 * own and all differences between countries live in the enum constants.
 */
package com.tallarix.android.doctypes.news.langs;

import com.tallarix.android.enums.EnumAndroidCountryNews;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

public final class ControlFilterGroupNewsForCountry extends ControlFilterGroupNewsEnglishLang {

    /**
     * Set once in the constructor and read by every override. A null value makes each getter throw
     * NullPointerException on first use.
     */
    private EnumAndroidCountryNews enumAndroidCountryNews;

    public ControlFilterGroupNewsForCountry(EnumAndroidCountryNews enumAndroidCountryNewsParam) {
        enumAndroidCountryNews = enumAndroidCountryNewsParam;
    }

    @Override
    public final EnumDocumentType getTypeGroup() {
        return enumAndroidCountryNews.getDtGroup();
    }

    @Override
    public final EnumDocumentType getTypeFilter() {
        return enumAndroidCountryNews.getDtFilter();
    }

    @Override
    public final EnumDocumentType getTypeItem() {
        // The item document type comes from the enum's getDtApp, just as the item service below
        // comes from getActionApp.
        return enumAndroidCountryNews.getDtApp();
    }

    @Override
    public final EnumDocumentItemType getItemTypeGroup() {
        return enumAndroidCountryNews.getDitGroup();
    }

    @Override
    public final EnumDocumentItemType getItemTypeGroupSubgroup() {
        return enumAndroidCountryNews.getDitSubgroup();
    }

    @Override
    public final EnumDocumentItemType getItemTypeFilter() {
        return enumAndroidCountryNews.getDitFilter();
    }

    @Override
    public final EnumDocumentItemType getItemTypeFilterPagingBottom() {
        return enumAndroidCountryNews.getDitPagingBottom();
    }

    @Override
    public final EnumDocumentItemType getItemTypeFilterPagingTop() {
        return enumAndroidCountryNews.getDitPagingTop();
    }

    /**
     * The search item type maps to the enum's top search entry (getDitSearchTop). There is no
     * separate search item type.
     */
    @Override
    public final EnumDocumentItemType getItemTypeFilterSearch() {
        return enumAndroidCountryNews.getDitSearchTop();
    }

    /**
     * The three service getters return the enum's action strings, one for each level: group,
     * filter and item.
     */
    @Override
    protected final String getServiceForGroup() {
        return enumAndroidCountryNews.getActionGroup();
    }

    @Override
    protected final String getServiceForFilter() {
        return enumAndroidCountryNews.getActionFilter();
    }

    @Override
    protected final String getServiceForItem() {
        return enumAndroidCountryNews.getActionApp();
    }
}// - end - ControlFilterGroupNewsForCountry.java
