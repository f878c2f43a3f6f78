/*
 * Language questions answered per app build: English, Croatian, Cyrillic, resource name and string
 * lookup by name.
 */
package com.tallarix.android.lang;

public interface ControlCustomLanguage {

	public boolean isEnglish();
	
	public boolean isCroatian();
	
	public String getResourcesName();	
	
	public boolean isCirilic();
	
	public String getStringDynamic(String name);
	
}
