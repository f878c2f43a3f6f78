/*
 * Builds the detail page of one app. It sets the page data style, appends the top-level fields to
 * the DocumentTypeDesc in display order, then creates three sub-items for screenshots, permissions
 * and the rating summary. Most fields go through addAppField, which takes every FieldDesc flag as
 * a parameter; the icon and image fields set the image type instead. Label text comes from the
 * ControlFilterGroupApp passed in, and its two item-type getters plus getTypeItem() supply the
 * sub-item ids.
 */
package com.tallarix.android.doctypes.app;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.ControlFilterGroup;
import com.tallarix.android.enums.EnumAppItems;
import com.tallarix.android.enums.EnumDocumentItemTypeCustom;

public class ControlFilterGroupAppItem
{
    public ControlFilterGroupAppItem()
    {
        super();
    }

    protected void addItemsForItem(final DocumentTypeDesc _dt, ControlFilterGroupApp cf)
    {
        // hlavní stránka
        _dt.setDocumentDataStyle("padding:0,0,0,0;");

        // Fields are appended in call order, so the sequence below is the field order of the page,
        // not the COL number order. For example, COL7 comes after COL2 and COL4.
        addIcon(_dt);
        // After the label, the arguments are: editable, showable, show label, label in same row,
        // style, plain text, force translate. Title uses a fixed label and hides it.
        addAppField(_dt, "COL1", "Title", false, true, false, false, "text-align:center;color:label;font-size:medium;padding:0,0,0,1;", true, false);
        addAppField(_dt, "COL4", cf.getLabelAppAutor(), false, true, false, false, "text-align:center;font-size:x-small;padding:0,1,0,0", true, false);
        // Both download buttons use the same label but different ids: COL2 near the top and COL17
        // after the long texts.
        addDownloadButton(_dt, cf);
        addAppField(_dt, "COL7", cf.getLabelRating(), false, true, false, false, "color:label;font-size:x-small;", true, false);
        addAppField(_dt, "COL14", cf.getLabelAppRatings(), false, true, false, false, "font-size:x-small;", true, false);
        addAppField(_dt, "COL12", cf.getLabelAppPrice(), false, true, false, false, "font-size:x-small;color:label;", true, true);
        addAppField(_dt, "COL8", cf.getLabelDownloads(), false, true, false, false, "font-size:x-small;", true, false);
        addAppField(_dt, "COL13", cf.getLabelAppSize(), false, true, false, false, "font-size:x-small;", true, false);
        // Description and what's new show their labels and pass plain text false. They are the
        // only addAppField calls that do so.
        addAppField(_dt, "COL10", cf.getLabelAppDescription(), false, true, true, false, "font-size:small;padding:0,5,0,5", false, false);
        addAppField(_dt, "COL11", cf.getLabelAppWhatsNew(), false, true, true, false, "font-size:small;padding:0,5,0,5", false, false);
        addDownloadButton2(_dt, cf);
        // These three put the label in the same row as the value. Category and group are also
        // force-translated, but version is not.
        addAppField(_dt, "COL6", cf.getLabelAppCategory(), false, true, true, true, "font-size:x-small;padding:0,15,0,0", true, true);
        addAppField(_dt, "COL15", cf.getLabelAppVersion(), false, true, true, true, "font-size:x-small;", true, false);
        addAppField(_dt, "COL9", cf.getLabelAppGroup(), false, true, true, true, "font-size:x-small;", true, true);
        addAppField(_dt, "COL16", cf.getLabelAppSite(), false, true, false, false, "font-size:x-small;text-align:center;padding:0,10,0,10", true, false);

        // screens
        ItemDesc screens = ControlFilterGroup.createItemCommon(_dt, cf.getItemTypeScreen().getIdFullAsLong(), "Screens", false, true, false);
        // The screens sub-item takes its id from getItemTypeScreen() and gets a single image
        // field.
        addImage(screens, cf);

        // permission
        ItemDesc item = ControlFilterGroup.createItemCommon(_dt, cf.getItemTypePermission().getIdFullAsLong(), "Permissions", false, true, false);
        // The permission sub-item gets its own display style before its one field is added.
        item.setStyle("display:tableodd");

        addPermission(item, cf);

        // rating
        EnumDocumentItemTypeCustom enumType = new EnumDocumentItemTypeCustom(EnumAppItems.RATINGSUM, cf.getTypeItem());
        // The rating summary id combines the RATINGSUM constant with the subclass's item type. The
        // created sub-item is not kept and gets no fields here.
        Long ditId = enumType.getIdFullAsLong();

        ControlFilterGroup.createItemCommon(_dt, ditId, "Rating", false, true, false);

    }

    /**
     * Package-private, unlike the other helpers. It adds one centred COL1 field with plain text
     * turned off.
     */
    void addPermission(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL1");
        fd.setLabel("Permission");
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle("text-align:center;");
        fd.setPlainText(false);
    }

    /**
     * Uses the same COL1 id as the permission field, but on a different sub-item, so the two do
     * not share an item.
     */
    private void addImage(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL1");
        fd.setLabel("Look");
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle("padding:0,0,0,30;");
        fd.setType("image");
    }

    /**
     * Appends the FieldDesc first and then sets every flag from the parameters. It returns the
     * field for further changes, though the callers here ignore it.
     */
    private FieldDesc addAppField(final DocumentTypeDesc _dt, String _id, String _label, boolean _Editable, boolean _Showable, boolean _show_label, boolean _same_row, String _style, boolean isPlainText, boolean forceTranslate)
    {
        FieldDesc fd = new FieldDesc();
        _dt.addFieldDesc(fd);
        fd.setId(_id);
        fd.setLabel(_label);
        fd.setEditable(_Editable);
        fd.setShowable(_Showable);
        fd.setShowlabel(_show_label);
        fd.setLabelInSameRow(_same_row);
        fd.setStyle(_style);
        fd.setPlainText(isPlainText);
        fd.setForceTranslate(forceTranslate);
        return fd;
    }

    /**
     * The icon sets label-in-same-row yet hides the label, and it sets no style.
     */
    private void addIcon(final DocumentTypeDesc _dt)
    {
        FieldDesc fd = new FieldDesc();
        _dt.addFieldDesc(fd);
        fd.setId("COL3");
        fd.setLabel("Ikona");
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setShowlabel(false);
        fd.setType("image");
        fd.setLabelInSameRow(true);
    }

    private void addDownloadButton(final DocumentTypeDesc _dt, ControlFilterGroupApp cf)
    {
        // The button look comes only from the look:button entry in the style string. Otherwise
        // this is a plain-text, force-translated field like the price.
        addAppField(_dt, "COL2", cf.getLabelAppDownload(), false, true, false, false, "text-align:center;color:label;font-size:medium;margin:0,2,0,2;look:button;", true, true);
    }

    private void addDownloadButton2(final DocumentTypeDesc _dt, ControlFilterGroupApp cf)
    {
        addAppField(_dt, "COL17", cf.getLabelAppDownload(), false, true, false, false, "text-align:center;color:label;font-size:medium;margin:0,2,0,2;look:button;", true, true);
    }

}
