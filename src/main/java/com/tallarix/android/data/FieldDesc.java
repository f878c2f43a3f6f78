/*
 * Describes one field of a document: its id, label, type string, display flags, style, service and
 * formatter settings. Beyond the plain getters and setters, a few derived checks read the stored
 * strings. isTypePhone and the other type tests compare the type against fixed names, and
 * isButtonLook searches the style text. isServiceExists and haveFormatter test for a non-empty
 * string, and translateLabel translates text only when forceTranslate is set.
 */
package com.tallarix.android.data;

import com.tallarix.android.text.ControlTranslate;
import com.garritia.library.consts.ConstMethods;

public class FieldDesc {

    private String id;
    private String label;
    private String type;
    private boolean descriptor;
    private boolean editable;
    private boolean showable;
    private boolean showlabel;
    private String service;
    private String docType;

    private String source;

    private boolean showfieldlabel;

    private boolean bottom=false;

    private boolean labelInSameRow;

    private String style;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    private boolean forceTranslate=false;


    public boolean isForceTranslate() {

        return forceTranslate;
    }

    public void setForceTranslate(boolean forceTranslate) {
        this.forceTranslate = forceTranslate;
    }

    /**
     * Works on its argument, not on the source field it shadows. With forceTranslate false,
     * translateLabel("x") returns "x" unchanged; otherwise the result comes from
     * ControlTranslate.getValueLabel.
     */
    public String translateLabel(String source) {
        String value = source;
        if (isForceTranslate()) {
            value = ControlTranslate.getValueLabel(source);
        }
        return value;
    }



    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * Type names are matched exactly and case-sensitively, so a type of "Phone" makes isTypePhone
     * false.
     */
    private static final String PHONE = "phone";
    private static final String VALUE = "value";
    private static final String SPINNER = "spinner";
    private static final String IMAGE = "image";

    private static final String ITEMACTION = "itemaction";

    public String getId() {
        return id;
    }
    public String getLabel() {
        return label;
    }
    /**
     * Gives the label translated through ControlTranslate, unlike getLabel, which returns the
     * stored text.
     */
    public String getLabelTranslated() { return ControlTranslate.getValueLabel(label); }

    public String getType() {
        return type;
    }
    public boolean isDescriptor() {
        return descriptor;
    }
    public boolean isEditable() {
        return editable;
    }
    public boolean isShowable() {
        return showable;
    }
    public boolean isShowlabel() {
        return showlabel;
    }
    /**
     * Calling equals on the constant makes a null type give false without a null check. The
     * spinner and item-action tests reach the same result through an explicit null test.
     */
    public boolean isTypePhone() {
        return PHONE.equals(type);
    }

    public boolean isTypeValue() {
        return VALUE.equals(type);
    }
    public boolean isTypeSpinner() { return type == null ? false : type.equals(SPINNER); }
    public boolean isTypeItemAction() { return type == null ? false : type.equals(ITEMACTION); }
    public boolean isTypeImage() {
        return IMAGE.equals(type);
    }

    public void setDescriptor(boolean descriptor) {
        this.descriptor = descriptor;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setShowable(boolean showable) {
        this.showable = showable;
    }
    public void setShowlabel(boolean showlabel) {
        this.showlabel = showlabel;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setSource(String source) { this.source = source; }
    public String getSource() { return source; }
    public void setShowfieldlabel(boolean showfieldlabel) {
        this.showfieldlabel = showfieldlabel;
    }
    public boolean isShowfieldlabel() {
        return showfieldlabel;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }
    public boolean isBottom() {
        return bottom;
    }


    public void setLabelInSameRow(boolean labelInSameRow) {
        this.labelInSameRow = labelInSameRow;
    }
    public boolean isLabelInSameRow() {
        return labelInSameRow;
    }

    /**
     * Looks for the substring including its trailing semicolon. "color:red;look:button;" gives
     * true, while a style ending in "look:button" without the semicolon gives false, and a null
     * style gives false.
     */
    public boolean isButtonLook() {
        String style = getStyle();
        return style == null ? false : style.contains("look:button;");
    }

    private String className;

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * True when ConstMethods.isEmptyOrNull returns false for the service value, so a null service
     * and an empty one both count as absent.
     */
    public boolean isServiceExists() {
        String service = getService();
        return !ConstMethods.isEmptyOrNull(service);
    }

    private boolean plainText;

    public boolean isPlainText() {
        return plainText;
    }

    public void setPlainText(boolean plainText) {
        this.plainText = plainText;
    }


    private String formatter;

    public String getFormatter() {
        return formatter;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public boolean haveFormatter() {
        return !ConstMethods.isEmptyOrNull(formatter);
    }

    /**
     * Checks haveFormatter first, then requires the exact text "number"; a formatter of "Number"
     * or "number " gives false.
     */
    public boolean isFormatterNumber() { return haveFormatter() ? "number".equals(formatter) : false; }
}
