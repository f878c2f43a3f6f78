/*
 * Holds everything a single-document screen needs beyond AbstractDocumentData: the loaded
 * document, its response message, the document type list, edit and create flags, a spinner
 * description map and a free-form property map. Ten string parameters are copied from
 * DocumentParams at construction and never change afterwards. getParamsForId joins them into one
 * key string.
 */
package com.tallarix.android.data;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class DocumentData extends AbstractDocumentData {
    /**
     * Free-form storage keyed by name; a later put under the same name replaces the earlier value,
     * and a name never put returns null.
     */
    private final Map<String, Object> mapAdditionalProperties = ControlObjects.createMapGeneric();
    private PdaDocument pdaDocument;
    private boolean editable;
    private boolean create;
    private String createclass;
    /**
     * No setter exists, so callers fill this map through the reference returned by
     * getMapSpinnerDescr.
     */
    private Map<String, String> mapSpinnerDescr = ControlObjectsTallarix.createMapGeneric();
    /**
     * This is null when the document was loaded from the database, since createDocumentData only
     * gets a response on the service path.
     */
    private ResponseMessage responseMessage;
    /**
     * Stays null unless createDocumentData found the navigation bar enabled.
     */
    private List<DocumentType> listDocumentType;

    final String param1;
    final String param2;
    final String param3;
    final String param4;
    final String param5;
    final String param6;
    final String param7;
    final String param8;
    final String param9;
    final String param10;

    public DocumentData(DocumentParams dp) {
        super(dp);
        param1 = dp.getParam1();
        param2 = dp.getParam2();
        param3 = dp.getParam3();
        param4 = dp.getParam4();
        param5 = dp.getParam5();
        param6 = dp.getParam6();
        param7 = dp.getParam7();
        param8 = dp.getParam8();
        param9 = dp.getParam9();
        param10 = dp.getParam10();
    }

    public void addProperty(String property, Object object) {
        mapAdditionalProperties.put(property, object);
    }

    public Object getProperty(String property) {
        return mapAdditionalProperties.get(property);
    }

    /**
     * Each param becomes "===" followed by its text, so the key always holds ten separators in
     * param order. For example, param1 "A", param3 "B" and the rest null give "===A======B"
     * followed by seven more "===".
     */
    public String getParamsForId() {
        String paramsForId = toId(getParam1()) + toId(getParam2()) + toId(getParam3()) + toId(getParam4()) + toId(getParam5());
        paramsForId += toId(getParam6()) + toId(getParam7()) + toId(getParam8()) + toId(getParam9()) + toId(getParam10());
        return paramsForId;
    }

    private String toId(String param) {
        // Null and empty are treated alike, so a param of "" and a missing param produce the same
        // key.
        if (ConstMethods.isEmptyOrNull(param)) {
            return "===";
        } else {
            return "===" + param;
        }
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getParam5() {
        return param5;
    }

    public String getParam6() {
        return param6;
    }

    public String getParam7() {
        return param7;
    }

    public String getParam8() {
        return param8;
    }

    public String getParam9() {
        return param9;
    }

    public String getParam10() {
        return param10;
    }

    public Map<String, String> getMapSpinnerDescr() {
        return mapSpinnerDescr;
    }

    public boolean isEditable() {
        return editable;
    }

    public PdaDocument getPdaDocument() {
        return pdaDocument;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPdaDocument(PdaDocument pdaDocument) {
        this.pdaDocument = pdaDocument;
    }

    public void setResponseMessage(ResponseMessage responseMessage) {
        this.responseMessage = responseMessage;
    }

    public ResponseMessage getResponseMessage() {
        return responseMessage;
    }

    public void setListDocumentType(List<DocumentType> listDocumentType) {
        this.listDocumentType = listDocumentType;
    }

    public List<DocumentType> getListDocumentType() {
        return listDocumentType;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public String getCreateclass() {
        return createclass;
    }

    public void setCreateclass(String createclass) {
        this.createclass = createclass;
    }
}
