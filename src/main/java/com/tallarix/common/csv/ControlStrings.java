package com.tallarix.common.csv;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ControlStrings {
	private static Map<String, WeakReference<String>> _map = new WeakHashMap<String, WeakReference<String>>();

	/**
	 * When true, strings are returned as given, without interning.
	 */
	private static boolean notIntern = true;

	public static synchronized String intern(String key) {

		String someObject = key;

		// With notIntern true, which nothing shown changes, the key is returned as given and the
		// map is never touched.
		if (!notIntern) {

			WeakReference<String> weakRef = _map.get(key);

			String value = (weakRef != null) ? weakRef.get() : null;

			if (value != null)
				someObject = value;

			else {

				// create a new entry for value;

				someObject = new String(key);
				// The new copy is both key and referent, so the entry lives only while some caller
				// holds that copy.
				_map.put(someObject, new WeakReference<String>(someObject));

			}
		}

		return someObject;

	}

	/**
	 * Has no effect.
	 * 
	 * @param useInterningParam
	 */
	public static void setUseInterning(boolean useInterningParam) {
	}

	/**
	 * Swaps in a new empty map; strings already handed out stay valid.
	 */
	public static void clear() {
		_map = new WeakHashMap();
	}

}
