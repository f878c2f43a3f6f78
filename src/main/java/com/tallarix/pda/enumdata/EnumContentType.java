/*
 * Lists two MIME content types, zip archive and plain text, whose strings getName returns for use
 * in requests.
 */
package com.tallarix.pda.enumdata;

import com.garritia.library.net.RequestParametar;

public enum EnumContentType implements RequestParametar {

    APPLICATION_ZIP("application/zip")
    ,TEXT_PLAIN("text/plain")
    ;
    private final String name;
    private EnumContentType(String name){
    	this.name = name;
    }
	public String getName() {
		return name;
	}
}
