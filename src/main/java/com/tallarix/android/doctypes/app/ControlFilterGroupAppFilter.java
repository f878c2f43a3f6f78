/*
 * Builds the columns of one app row in a filter list by appending read-only, shown FieldDesc
 * entries to a given ItemDesc. addItemsForFilter fixes the order: image, name, downloads, price,
 * category, rating. Labels come from the ControlFilterGroupApp passed in, except the image and
 * rating columns, which use fixed text.
 */
package com.tallarix.android.doctypes.app;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;

public class ControlFilterGroupAppFilter
{
    /**
     * Style strings are passed verbatim to FieldDesc.setStyle; padding takes four comma-separated
     * numbers.
     */
    private static final String STYLE_APP_NAME = "padding:0,1,0,1;color:label;";

    private static final String STYLE_APP_DOWNLOADS = "padding:0,1,0,1;";

    private static final String STYLE_APP_CATEGORY = "padding:0,0,0,2;";

    private static final String STYLE_APP_RATING = "";

    public ControlFilterGroupAppFilter()
    {
        super();
    }

    protected void addItemsForFilter(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        // Fields are appended in call order, so reordering these calls reorders the item's field
        // list. The ids are not in the same sequence: COL2, COL3, COL6, COL7, COL4, COL5.
        addImage(_item, cf);

        addAppName(_item, cf);

        addAppDownloads(_item, cf);

        addAppPrice(_item, cf);

        addAppCategory(_item, cf);

        addAppRating(_item, cf);
    }

    private void addAppPrice(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        // The field is added to the item before it is configured. This works because the item
        // holds the same object reference that the following setters change.
        _item.addFieldDesc(fd);
        fd.setId("COL7");
        fd.setLabel(cf.getLabelAppPrice());
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle("color:label;font-size:small;text-align:right;");
        fd.setPlainText(true);
        // Price and category are the only row fields marked for forced translation. Price is also
        // the only one with an inline style rather than a constant.
        fd.setForceTranslate(true);
    }

    private void addAppDownloads(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL6");
        fd.setLabel(cf.getLabelAppDownloads());
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle(STYLE_APP_DOWNLOADS);
        fd.setPlainText(true);
    }

    private void addAppRating(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL5");
        fd.setLabel("Rating");
        fd.setEditable(false);
        fd.setShowable(true);
        // Rating is delivered as an image column, not plain text. Its label is the fixed word
        // Rating rather than a subclass label.
        fd.setType("image");
        fd.setStyle("text-align:right;");
    }

    /**
     * Alternative to addAppRating that fills the same COL5 id with a plain-text field and the
     * subclass rating label; addItemsForFilter calls the image variant instead.
     */
    private void addAppRatingAsText(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL5");
        fd.setLabel(cf.getLabelAppRating());
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle(STYLE_APP_RATING);
        fd.setPlainText(true);
    }

    private void addAppCategory(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL4");
        fd.setLabel(cf.getLabelAppCategory());
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle(STYLE_APP_CATEGORY);
        fd.setPlainText(true);
        fd.setForceTranslate(true);
    }

    private void addAppName(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        String labelAppName;

        labelAppName = cf.getLabelAppName();

        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL3");
        fd.setLabel(labelAppName);
        fd.setEditable(false);
        fd.setShowable(true);
        fd.setStyle(STYLE_APP_NAME);
        fd.setPlainText(true);
    }

    private void addImage(final ItemDesc _item, ControlFilterGroupApp cf)
    {
        FieldDesc fd = new FieldDesc();
        _item.addFieldDesc(fd);
        fd.setId("COL2");
        fd.setLabel("Image");
        fd.setEditable(false);
        fd.setShowable(true);
        // Image columns get no style and no plain-text flag; only the type marks them as images.
        fd.setType("image");
    }
}
