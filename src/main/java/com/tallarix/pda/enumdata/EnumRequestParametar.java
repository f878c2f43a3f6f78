/*
 * Lists request parameter names; each constant keeps its key string, mostly lower case, such as
 * userId or allusers, which getName returns.
 */
package com.tallarix.pda.enumdata;

import com.garritia.library.net.RequestParametar;

public enum EnumRequestParametar implements RequestParametar {

    
    USERID("userId")
    ,ACTION("action")
    ,KEY("key")
    ,FIRM("firm")
    ,PASSWORD("password")
    ,TYPE("type")
    ,ALLUSERS("allusers")
    ,VERSION("version")
    ;
    private final String name;
    private EnumRequestParametar(String name){
    	this.name = name;
    }
	public String getName() {
		return name;
	}
}
