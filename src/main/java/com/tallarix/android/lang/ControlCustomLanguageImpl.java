/*
 * Decides the language from the app's package name, and forwards the resource name, the Cyrillic
 * flag and dynamic strings to the custom resource helpers.
 */
package com.tallarix.android.lang;

import com.tallarix.android.config.EnumForeignCameras;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.text.ControlResourcesCustom;
import com.tallarix.android.text.ControlResourcesLangCustom;

public class ControlCustomLanguageImpl implements ControlCustomLanguage {

	@Override
	public boolean isEnglish() {
		
		// Order matters: the first substring test catches one package family before the broader
		// prefix test below. Those packages stay non-English even though they share the prefix.
		boolean englishData=false;
		
		String packageName = ControlCustomFactory.getInstance().getPackageName();
		
		if (packageName.contains("com.garritia.android.bosna")) {
			
		} else if (packageName.startsWith("com.garritia.android.")) {
			englishData=true;
		} else if (packageName.startsWith("com.garritia.androidmk")) {
			englishData=true;
		} else if (EnumForeignCameras.isForeignLanguageCameraApp(packageName)) {
			englishData=true;
		} else if (packageName.equals("com.garritia.vipcallseng")) {
			englishData=true;
		}
		
		return englishData;
	}
	
	@Override
	public boolean isCroatian() {
		
		boolean croatianData=false;
		
		String packageName = ControlCustomFactory.getInstance().getPackageName();		
		
		// True for the Croatian camera package or for either of two substrings. The second
		// substring is the one isEnglish excludes, so such packages read as Croatian and not
		// English.
		croatianData=EnumForeignCameras.CROATIA.getPackageName().equals(packageName) || packageName.contains("com.garritia.androidcr") || packageName.contains("com.garritia.android.bosna");		
		
		return croatianData;
	}	

	@Override
	public String getResourcesName() {
		return ControlResourcesLangCustom.getResourceName();
	}

	@Override
	public boolean isCirilic() {
		return ControlResourcesLangCustom.isCirilic();
	}

	@Override
	public String getStringDynamic(String name) {
		return ControlResourcesCustom.getStringDynamic(name);
	}

	
}
