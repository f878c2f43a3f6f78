/*
 * Hands out one shared CbadmDocitemtype per id while that instance is still referenced elsewhere,
 * otherwise builds a new one with only its id set; intern is synchronized so concurrent lookups of
 * one id get the same object, and clear discards all cached entries.
 */
package com.tallarix.common.csv;

import com.tallarix.cbadm.entity.CbadmDocitemtype;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ControlDocumentitemType {

	private static Map<Long, WeakReference<CbadmDocitemtype>> _map = new WeakHashMap<Long, WeakReference<CbadmDocitemtype>>();

	public static CbadmDocitemtype createDocumentitemType(Long ditid) {
		// Construct CbadmDocitemtype for given ditid
		return intern(ditid);
	}

	public static synchronized CbadmDocitemtype intern(Long key) {

		WeakReference<CbadmDocitemtype> existingValueRef = _map.get(key);

		// A missing entry and an entry whose instance was already garbage-collected both give null
		// here, so both lead to a new instance.
		CbadmDocitemtype existingValue = (existingValueRef != null) ? existingValueRef.get() : null;

		if (existingValue == null) {

			// create a new entry for value;

			existingValue = new CbadmDocitemtype();
			existingValue.setId(key);
			_map.put(key, new WeakReference<CbadmDocitemtype>(existingValue));

		}

		return existingValue;

	}

	public static void clear() {
		_map = new WeakHashMap();
	}

}
