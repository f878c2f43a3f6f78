package com.tallarix.android.text;

import com.garritia.library.consts.ControlExceptionCheck;

import java.util.MissingResourceException;

/**
 * Looks up messages in the ERP resources, falling back to the system resources.
 */
public class MessagesErpOther {

	private MessagesErpOther() {
	}

	/**
	 * Same as Messages.getString, except the key is looked up in the erp bundle before the system
	 * bundle. A MissingResourceException gives "!key!".
	 */
	public static String getString(String key) 
	{
		String result = null;
		try
		{
			result = ControlResources.getStringErpOrSystem(key);
			result = ControlTranslate.getValue(result);
		}catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			result = '!' + key + '!';
		}
		return result;
	}

}
