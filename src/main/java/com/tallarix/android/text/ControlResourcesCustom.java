/*
 * Serves text from the cameras and labels bundles, both loaded once at class initialization
 * through ControlResources. Each lookup returns the key itself when the entry is missing, empty,
 * or the bundle is null.
 */
package com.tallarix.android.text;

import com.garritia.library.consts.ConstMethods;

import java.util.ResourceBundle;

public class ControlResourcesCustom {

	private final static ResourceBundle RESOURCE_BUNDLE_CAMERAS = ControlResources.getResourcesCameras(); 
	
	private final static ResourceBundle RESOURCE_BUNDLE_LABELS = ControlResources.getResourcesLabels();
	
	public static String getStringCameras(String key) {
		return ControlResources.getString(RESOURCE_BUNDLE_CAMERAS, key);
	}
	
	public static String getStringDynamic(String key) {
		String result = key;
		try {
			final String temp = RESOURCE_BUNDLE_LABELS.getString(result);
			if (!ConstMethods.isEmptyOrNull(temp)) {
				result = temp;
			}
		}catch (Exception e) {
		}
		return result;
	}

}
