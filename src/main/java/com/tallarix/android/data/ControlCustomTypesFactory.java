package com.tallarix.android.data;

import com.tallarix.android.text.ConstTextSimple;

/**
 * Gives the build's ControlCustomTypes, or null when the build has none or it cannot be built.
 */
public class ControlCustomTypesFactory {

	/**
	 * Cached only after a successful load, so a failed load is retried on every call.
	 */
	private static ControlCustomTypes controlCustomTypes=null;
	
	public static ControlCustomTypes getControlCustomTypes() {
		
		if (controlCustomTypes!=null) {
			return controlCustomTypes;
		}
		
		ControlCustomTypes cc=null;
		try {
			// Loaded by name, so a build supplies its types just by including a class with this name.
			cc=(ControlCustomTypes)Class.forName(ConstTextSimple.COM_TALLARIX_ANDROID_DATA_CONTROL_CUSTOM_TYPES_IMPL).newInstance();
			
			controlCustomTypes=cc;
			
		} catch (ClassNotFoundException e) {
			
		} catch (InstantiationException e) {
			
		} catch (IllegalAccessException e) {
			
		} catch (Throwable e) {
			
		}
		// Null after any failed load, and no error is printed, unlike ControlCustomFactory.
		return cc;
		
	}
	
}
