/*
 * Mutable bean describing one document type: its id, label, definition file name, init data,
 * service name and flags for favorites, service listing and visibility. Every field starts at
 * false or null until its setter runs.
 */
package com.tallarix.android.data;

import com.tallarix.android.text.ControlTranslate;

public class DocumentType {
    private boolean nofavorites;
    private String label;
    private boolean servicelist;
    private boolean show;
    private Long id;
    private String filename;
    private String initdata;
    private String service;

    public boolean isNofavorites() {
        return nofavorites;
    }

    public void setNofavorites(boolean nofavorites) {
        this.nofavorites = nofavorites;
    }

    public String getLabel() {
        return label;
    }

    public boolean isServicelist() {
        return servicelist;
    }

    public void setServicelist(boolean servicelist) {
        this.servicelist = servicelist;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getFilename() {
        return filename;
    }

    public Long getId() {
        return id;
    }

    /**
     * The raw label is passed through ControlTranslate on every call, so nothing is cached and a
     * changed label is translated afresh.
     */
    public String getLabelTranslated() {
        return ControlTranslate.getValueLabel(label);
    }

    public boolean isShow() {
        return show;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getInitdata() {
        return initdata;
    }

    public void setInitdata(String initdata) {
        this.initdata = initdata;
    }


}
