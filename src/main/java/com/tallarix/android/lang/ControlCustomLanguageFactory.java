/*
 * Creates ControlCustomLanguageImpl by reflection on first use and caches it in a static field.
 */
package com.tallarix.android.lang;

public class ControlCustomLanguageFactory {

	private static ControlCustomLanguage controlCustomLanguage=null;
	
	public static ControlCustomLanguage getControlCustomLanguage() {
		
		if (controlCustomLanguage!=null) {
			return controlCustomLanguage;
		}
		
		// Only a successful creation is cached. On any throwable the result is null and nothing is
		// stored, so the next call tries again.
		ControlCustomLanguage cc=null;
		try {
			cc=(ControlCustomLanguage)Class.forName("com.tallarix.android.lang.ControlCustomLanguageImpl").newInstance();
			
			controlCustomLanguage=cc;
			
		} catch (ClassNotFoundException e) {
			
		} catch (InstantiationException e) {
			
		} catch (IllegalAccessException e) {
			
		} catch (Throwable e) {
			
		}
		return cc;
		
	}
	
}
