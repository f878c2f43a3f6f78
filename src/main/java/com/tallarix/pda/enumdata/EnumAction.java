/*
 * Defines the action values a request can carry; each constant stores the exact string that
 * getParametarValue hands over.
 */
package com.tallarix.pda.enumdata;

import com.garritia.library.net.RequestParametarValue;

public enum EnumAction implements RequestParametarValue {
    DOWNLOAD("DOWNLOAD")
    ,SETUP("SETUP")
    ,CREATE("CREATE")
    ,UPLOAD("UPLOAD")
    ,RECEIVED("RECEIVED")
    ,QUERY_UPDATE("QUERY_UPDATE")
    ,UPDATE("UPDATE")
    ,FULL_URL("FULL_URL")
    ,TEST_UPDATE("TESTUPDATE")
	,TEST_UPDATE_TEXT("TESTUPDATETEXT")
    ,UPDATE_APP("UPDATE_APP")
	
    ;
    private final String name;
    private EnumAction(String name){
    	this.name = name;
    }
	/**
	 * Returns the stored string, which for TEST_UPDATE and TEST_UPDATE_TEXT omits the underscores
	 * found in the constant names.
	 */
	public String getParametarValue() {
		return name;
	}
}
