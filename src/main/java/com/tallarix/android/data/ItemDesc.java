/*
 * Describes one item group of a document: an id and label, display flags, a type, service
 * settings, a style and a template. It also holds a list of field descriptions and a list of
 * nested item descriptions, which lets items form a tree of any depth. All state is set and read
 * through plain accessors, and isTypeHidden is the only derived check.
 */
package com.tallarix.android.data;

import com.tallarix.common.util.ControlObjectsTallarix;

import java.util.List;

public class ItemDesc {

    private long id;
    private String label;

    /**
     * Both lists are created with the object, so addFieldDesc and addItemDesc work at once. The
     * setters later swap in the caller's list object itself, which drops any earlier entries.
     */
    private List<FieldDesc> listFieldDesc = ControlObjectsTallarix.createListGeneric();
    private List<ItemDesc> listItemDesc = ControlObjectsTallarix.createListGeneric();

    private boolean showAll;
    private boolean showlabel;
    private boolean fieldperrow;

    private String type;

    private static final String HIDDEN = "hidden";

    private String senddata;

    private String service;
    private String serviceDocType;

    private String style;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    private String template;

    public boolean isFieldperrow() {
        return fieldperrow;
    }

    public void setFieldperrow(boolean fieldperrow) {
        this.fieldperrow = fieldperrow;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getSenddata() {
        return senddata;
    }

    public void setSenddata(String senddata) {
        this.senddata = senddata;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getServiceDocType() {
        return serviceDocType;
    }

    /**
     * Stores its argument in serviceDocType, even though the parameter is named docType.
     */
    public void setServiceDocType(String docType) {
        this.serviceDocType = docType;
    }

    public void addFieldDesc(FieldDesc fieldDesc) {
        listFieldDesc.add(fieldDesc);
    }

    /**
     * Appends a child item, adding one level to the tree; duplicates are kept.
     */
    public void addItemDesc(ItemDesc itemDesc) {
        listItemDesc.add(itemDesc);
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<FieldDesc> getListFieldDesc() {
        return listFieldDesc;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public boolean isShowlabel() {
        return showlabel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setListFieldDesc(List<FieldDesc> listFieldDesc) {
        this.listFieldDesc = listFieldDesc;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setShowlabel(boolean showlabel) {
        this.showlabel = showlabel;
    }

    public void setListItemDesc(List<ItemDesc> listItemDesc) {
        this.listItemDesc = listItemDesc;
    }

    public List<ItemDesc> getListItemDesc() {
        return listItemDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Exact, case-sensitive match on "hidden". A null type gives false, which HIDDEN.equals would
     * already ensure without the explicit check.
     */
    public boolean isTypeHidden() {
        return type == null ? false : HIDDEN.equals(type);
    }

    /**
     * Like bottom below, this is set to false explicitly, which matches the Java default.
     */
    private boolean showfieldlabel = false;

    public void setShowfieldlabel(boolean showfieldlabel) {
        this.showfieldlabel = showfieldlabel;
    }

    public boolean isShowfieldlabel() {
        return showfieldlabel;
    }

    private boolean bottom = false;

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public boolean isBottom() {
        return bottom;
    }

}
