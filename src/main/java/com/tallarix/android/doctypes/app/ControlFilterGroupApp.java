/*
 * Base for app-listing filter groups. It fixes the list-row and detail templates and hands field
 * construction to two helper builders: ControlFilterGroupAppFilter for the row item and
 * ControlFilterGroupAppItem for the detail document type. Both helpers receive this instance and
 * call back into its abstract label getters and item-type getters, so a concrete subclass only
 * supplies label text and item type identifiers.
 */
package com.tallarix.android.doctypes.app;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.ControlFilterGroup;
import com.tallarix.android.doctypes.LayotFieldsTemplate;
import com.tallarix.android.doctypes.LayotItemTemplate;
import com.tallarix.android.enums.EnumDocumentItemType;

/**
 * odvozeno od FilterGroup pro aplikace
 * 
 */
public abstract class ControlFilterGroupApp extends ControlFilterGroup
{
    /**
     * Declared final, so every app subclass reports true here and cannot override it.
     */
    @Override
    public final boolean isFavoriteByType()
    {
        return true;
    }

    @Override
    protected void addItemsForFilter(final ItemDesc _item)
    {
        // The row template is set before any fields are added. The helper is created fresh on each
        // call and holds only static constants, so no state carries over between items.
        _item.setTemplate(LayotItemTemplate.APPITEM.getName());

        ControlFilterGroupAppFilter cf = new ControlFilterGroupAppFilter();
        cf.addItemsForFilter(_item, this);
    }

    @Override
    protected void addItemsForItem(final DocumentTypeDesc _dt)
    {
        // Same pattern as the row path: the detail template is set first, then a fresh builder
        // appends the fields and sub-items.
        _dt.setTemplate(LayotFieldsTemplate.APP.getName());

        ControlFilterGroupAppItem cf = new ControlFilterGroupAppItem();
        cf.addItemsForItem(_dt, this);
    }

    /**
     * Both item-type getters are read by the detail builder, which turns them into long ids for
     * the Screens and Permissions sub-items.
     */
    public abstract EnumDocumentItemType getItemTypeScreen();

    public abstract EnumDocumentItemType getItemTypePermission();

    protected abstract String getLabelAppName();

    protected abstract String getLabelAppCategory();

    protected abstract String getLabelAppDownloads();

    protected abstract String getLabelAppRating();

    protected abstract String getLabelRating();

    protected abstract String getLabelDownloads();

    protected abstract String getLabelAppRatings();

    protected abstract String getLabelAppPrice();

    protected abstract String getLabelAppVersion();

    protected abstract String getLabelAppDownload();

    protected abstract String getLabelAppDescription();

    protected abstract String getLabelAppAutor();

    protected abstract String getLabelAppPackage();

    protected abstract String getLabelAppSize();

    protected abstract String getLabelAppWhatsNew();

    protected abstract String getLabelAppSite();

    protected abstract String getLabelAppGroup();
}
