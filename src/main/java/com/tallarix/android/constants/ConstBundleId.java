/*
 * Both the code that stores a value in a Bundle and the code that reads it must use the same
 * constant, because Bundle keys match exactly, letter case included.
 */
package com.tallarix.android.constants;

/**
 * Konstante za ID-eve (key za Bundle):
 */
public class ConstBundleId {

    public static final String COLVALUE = "colvalue";
    public static final String COLNAME = "colname";
    public static final String DESC = "desc";
    public static final String DTID = "dtid";
    public static final String ID = "id";
    public static final String PASSWORD = "password";
    public static final String USER = "user";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String TEST = "test";
    public static final String SERVICE_FOR_DOCUMENT = "serviceForDocument";
    public static final String SERVICE_FOR_DOCUMENT_LIST = "serviceForDocumentList";


    /**
     * These keys are upper case, unlike most here, so "ACTIVITY_ID" and a lower-case key such as
     * "id" are separate entries.
     */
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    public static final String ACTIVITY_PARAM = "ACTIVITY_PARAM";

    /**
     * DOCUMENT has the same text as ConstOther.DOCUMENT, so a value put under either constant in
     * one Bundle lands in a single entry.
     */
    public static final String DOCUMENT = "document";
    public static final String DOCUMENTLIST = "documentlist";

    /**
     * Ten generic numbered slots for passing values that have no dedicated key. What each slot
     * holds is fixed only by the code that writes it and the code that reads it.
     */
    public static final String PARAM1 = "param1";
    public static final String PARAM2 = "param2";
    public static final String PARAM3 = "param3";
    public static final String PARAM4 = "param4";
    public static final String PARAM5 = "param5";
    public static final String PARAM6 = "param6";
    public static final String PARAM7 = "param7";
    public static final String PARAM8 = "param8";
    public static final String PARAM9 = "param9";
    public static final String PARAM10 = "param10";
    public static final String FORCEVIEW = "forceview";

    public static final String FILTERID = "FILTERID";
    public static final String FILTERWHERE = "FILTERWHERE";

    // autom komanda:
    public static final String COMMAND_TO_EXECUTE = "commandToExecute";

    public static final String FAVORITES = "FAVORITES";
    public static final String FAVORITES_ALL = "FAVORITES_ALL";
    public static final String FAVORITES_ALL_DIALOG = "FAVORITES_ALL_DIALOG";

}
