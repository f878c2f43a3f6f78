package com.tallarix.android.data;

import com.garritia.library.util.ControlConvert;

/**
 * One action of a document type description, read from the attributes of its action element.
 */
public class ActionDesc {

    /**
     * The service the action calls.
     */
    private String id;
    private String label;
    /**
     * Id of the document type the action opens, as text; empty when the element has none.
     */
    private String type;
    private String action;
    private String senddata;
    private String style;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Kept as text; getTypeAsLong converts it on each read.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * The type as a number; 0 when it is empty or not a number.
     */
    public long getTypeAsLong() {
        // "12" gives 12. "", "x" or a number beyond the long range gives 0, so 0 stands for no
        // type.
        Long typeLong = ControlConvert.toLong(type);
        return typeLong == null ? 0 : typeLong.longValue();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSenddata() {
        return senddata;
    }

    public void setSenddata(String senddata) {
        this.senddata = senddata;
    }

    public void setStyle(String style) {
        this.style = style;
    }

}
