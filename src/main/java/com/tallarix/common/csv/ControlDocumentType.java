/*
 * Hands out one shared CbadmDocumenttype per id while that instance is still referenced elsewhere,
 * otherwise builds a new one with only its id set; intern is synchronized so concurrent lookups of
 * one id get the same object, and clear discards all cached entries.
 */
package com.tallarix.common.csv;

import com.tallarix.cbadm.entity.CbadmDocumenttype;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ControlDocumentType {

	private static Map<Long, WeakReference<CbadmDocumenttype>> _map = new WeakHashMap<Long, WeakReference<CbadmDocumenttype>>();

	public static CbadmDocumenttype createDocumentType(Long dtid) {
		// Construct CbadmDocumenttype for given dtid
		return intern(dtid);
	}

	public static synchronized CbadmDocumenttype intern(Long key) {

		WeakReference<CbadmDocumenttype> existingValueRef = _map.get(key);

		// A missing entry and an entry whose instance was already garbage-collected both give null
		// here, so both lead to a new instance.
		CbadmDocumenttype existingValue = (existingValueRef != null) ? existingValueRef.get() : null;

		if (existingValue == null) {

			// create a new entry for value;

			existingValue = new CbadmDocumenttype();
			existingValue.setId(key);
			_map.put(key, new WeakReference<CbadmDocumenttype>(existingValue));

		}

		return existingValue;

	}

	public static void clear() {
		_map = new WeakHashMap();
	}

}
