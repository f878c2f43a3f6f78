/*
 * Holds the description of one document type as plain mutable state. It keeps an id and label,
 * display and behaviour flags, five style strings, a template and class name, and three child
 * lists of field, item and action descriptions. Callers fill it through the setters and the add
 * methods, then read it back through the getters. No method checks or combines the values, so each
 * flag stays false and each string null until it is set. The label can be read raw or passed
 * through ControlTranslate.
 */
package com.tallarix.android.data;

import com.tallarix.android.text.ControlTranslate;
import com.tallarix.common.util.ControlObjectsTallarix;

import java.util.List;

public class DocumentTypeDesc {

    private boolean create;
    private String createclass;
    private String template;
    public void setCreate(boolean create) {
        this.create = create;
    }
    public boolean isCreate() {
        return create;
    }
    public String getCreateclass() {
        return createclass;
    }
    public void setCreateclass(String createclass) {
        this.createclass = createclass;
    }
    public String getTemplate() {
        return template;
    }
    public void setTemplate(String template) {
        this.template = template;
    }
    private boolean blockview;
    private boolean editable;
    private long id;
    private String label;
    /**
     * Each of the three child lists is created when the object is built, so the add methods work
     * without first calling a setter. The getters hand out these same list objects, so changes
     * made through a returned list show up here.
     */
    private List<FieldDesc> listFieldDesc = ControlObjectsTallarix.createListGeneric();
    private List<ItemDesc> listItemDesc = ControlObjectsTallarix.createListGeneric();
    /**
     * Action descriptions are filled through addActionDesc or by changing the list that
     * getListActionDesc returns.
     */
    private List<ActionDesc> listActionDesc = ControlObjectsTallarix.createListGeneric();
    private boolean nocancel;
    private boolean nosave;
    private boolean showlabel;

    private boolean share;

    private boolean favoritebytype;
    private boolean hideToolbar;
    private boolean showfieldlabel;
    public void setShowfieldlabel(boolean showfieldlabel) {
        this.showfieldlabel = showfieldlabel;
    }
    public boolean isShowfieldlabel() {
        return showfieldlabel;
    }

    /**
     * Appends to whatever list is current, so entries added before a later setListFieldDesc call
     * are dropped along with the old list. Duplicates are not checked.
     */
    public void addFieldDesc(FieldDesc fieldDesc) {
        listFieldDesc.add(fieldDesc);
    }

    public void addItemDesc(ItemDesc itemDesc) {
        listItemDesc.add(itemDesc);
    }

    public void addActionDesc(ActionDesc actionDesc) {
        listActionDesc.add(actionDesc);
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the label as mapped by ControlTranslate.getValueLabel, while getLabel below gives
     * the stored text unchanged.
     */
    public String getLabelTranslated() { return ControlTranslate.getValueLabel(label); }
    public String getLabel() {
        return label;
    }


    public List<FieldDesc> getListFieldDesc() {
        return listFieldDesc;
    }


    public List<ItemDesc> getListItemDesc() {
        return listItemDesc;
    }

    public List<ActionDesc> getListActionDesc() {
        return listActionDesc;
    }

    public boolean isBlockview() {
        return blockview;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isNocancel() {
        return nocancel;
    }

    public boolean isNosave() {
        return nosave;
    }

    public boolean isShowlabel() {
        return showlabel;
    }

    public void setBlockview(boolean blockview) {
        this.blockview = blockview;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Replaces the list reference rather than copying its entries, so this object and the caller
     * then share one list. Passing null makes a later addFieldDesc throw NullPointerException.
     */
    public void setListFieldDesc(List<FieldDesc> listFieldDesc) {
        this.listFieldDesc = listFieldDesc;
    }

    /**
     * Follows the same sharing rule as setListFieldDesc: the passed list becomes the one that
     * addItemDesc appends to.
     */
    public void setListItemDesc(List<ItemDesc> listItemDesc) {
        this.listItemDesc = listItemDesc;
    }

    public void setNocancel(boolean nocancel) {
        this.nocancel = nocancel;
    }

    public void setNosave(boolean nosave) {
        this.nosave = nosave;
    }

    public void setShowlabel(boolean showlabel) {
        this.showlabel = showlabel;
    }
    public boolean isFavoritebytype() {
        return favoritebytype;
    }
    public void setFavoritebytype(boolean favoritebytype) {
        this.favoritebytype = favoritebytype;
    }
    public boolean isShare() {
        return share;
    }
    public void setShare(boolean share) {
        this.share = share;
    }

    public void setHideToolbar(boolean hideToolbar) {
        this.hideToolbar = hideToolbar;
    }
    public boolean isHideToolbar() {
        return hideToolbar;
    }

    /**
     * Five style strings declared together; each has a plain getter and setter and stays null
     * until set.
     */
    private String documentDataStyle, documentItemsDataStyle, documentItemsGroup1Style, documentItemsGroup2Style, documentDataBottomStyle;

    public void setDocumentDataStyle(String documentDataStyle) {
        this.documentDataStyle = documentDataStyle;
    }

    public String getDocumentItemsDataStyle() {
        return documentItemsDataStyle;
    }

    public void setDocumentItemsDataStyle(String documentItemsDataStyle) {
        this.documentItemsDataStyle = documentItemsDataStyle;
    }

    public String getDocumentItemsGroup1Style() {
        return documentItemsGroup1Style;
    }

    public void setDocumentItemsGroup1Style(String documentItemsGroup1Style) {
        this.documentItemsGroup1Style = documentItemsGroup1Style;
    }

    public String getDocumentItemsGroup2Style() {
        return documentItemsGroup2Style;
    }

    public void setDocumentItemsGroup2Style(String documentItemsGroup2Style) {
        this.documentItemsGroup2Style = documentItemsGroup2Style;
    }

    public String getDocumentDataBottomStyle() {
        return documentDataBottomStyle;
    }

    public void setDocumentDataBottomStyle(String documentDataBottomStyle) {
        this.documentDataBottomStyle = documentDataBottomStyle;
    }

    public String getDocumentDataStyle() {
        return documentDataStyle;
    }
}
