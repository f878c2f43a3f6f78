/*
 * Looks a key up in the default bundle, then passes the text through ControlTranslate.getValue; a
 * MissingResourceException yields the key wrapped in exclamation marks, e.g. "!ConstText.3!".
 */
package com.tallarix.android.text;

import com.garritia.library.consts.ControlExceptionCheck;

import java.util.MissingResourceException;

public class Messages {

	private Messages() {
	}

	public static String getString(String key) 
	{
		String result = null;
		try
		{
			result = ControlResources.getString(key);
			result = ControlTranslate.getValue(result);
		}catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			result = '!' + key + '!';
		}
		return result;
	}
	
	
	

}
