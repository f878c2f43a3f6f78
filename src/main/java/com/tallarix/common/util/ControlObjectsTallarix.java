package com.tallarix.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class contains utility methods over {@link Object}.
 * 
 */
public final class ControlObjectsTallarix {
	/**
	 * This method returns a boolean value that specifies whether the values passed in argument
	 * changed value, considering null value as a valid one.
	 * 
	 * @param oldValue
	 *            : old snapshot of the value.
	 * @param newValue
	 *            : new current value.
	 * @return a boolean value that specifies whether the values passed in argument changed value.
	 */
	public static final boolean isValueChanged(Object oldValue, Object newValue) {
		// preset the function return value
		boolean changed = false;

		// if not both values are null
		if (!((oldValue == null) && (newValue == null))) {
			// if old value is null and new one is not
			if ((oldValue == null) && (newValue != null)) {
				// then we consider the value has changed
				changed = true;
				// else, if old value is not null and the new one is
			} else if ((oldValue != null) && (newValue == null)) {
				// then we consider the value has changed
				changed = true;
			} else {// if both values are not null, we compare their text value
					// convert 1st argument to text
				String oldValueSting = oldValue.toString();
				// convert 2d argument to text
				String newValueSting = newValue.toString();
				// test if they are equals
				if (!oldValueSting.equals(newValueSting)) {
					// then we consider the value has changed
					changed = true;
				}
			}
		}

		// Non-null values are compared by toString, so an Integer 1 and a String "1" count as
		// unchanged; two nulls count as unchanged.
		return changed;
	}

	/**
	 * This method will get generic argument and it will return some generic type.
	 * 
	 * @param <T>
	 *            type of list that is returned from Generic method.
	 * @param collection
	 *            parameter, not used.
	 * @return list of generic type, that will just create new empty list.
	 */
	public static <T> List<T> createListGenericNew(Collection<T> collection) {
		// The argument only fixes T for the compiler; its contents are ignored and the list is
		// always empty.
		return new ArrayList<T>();
	}

	/**
	 * This method will return a new list of some generic type.
	 * 
	 * @param <T>
	 *            type of list that is returned from Generic method.
	 * @return list of generic type, that will just create new list.
	 */
	public static <T> List<T> createListGeneric() {
		return new ArrayList<T>();
	}

	/**
	 * This method will get generic argument and it will return some generic type.
	 * 
	 * @param <T>
	 *            type of list that is returned from Generic method.
	 * @param collection
	 *            parameter.
	 * @return new list of generic type, containing the elements of the collection.
	 */
	public static <T> List<T> createListGeneric(Collection<T> collection) {
		// Copies the elements, so later changes to the returned list do not affect the given
		// collection.
		return new ArrayList<T>(collection);
	}

	/**
	 * This method creates a new list of lists.
	 * 
	 * @return list of list of object.
	 */
	public static List<List<Object>> createListOfListOfObject() {
		return new ArrayList<List<Object>>();
	}

	/**
	 * Create a map which implementation depends on the used JDK.
	 * 
	 * @return map You shouldn't assume that the created map is really an instance of the HashMap.
	 */
	public static <T, K> HashMap<T, K> createMap() {
		return new HashMap<T, K>();
	}

	/**
	 * Create a map which implementation depends on the used JDK.
	 * 
	 * @param <T>
	 *            .
	 * @param <K>
	 *            .
	 * @return map You shouldn't assume that the created map is really an instance of the HashMap.
	 */
	public static <T, K> Map<T, K> createMapGeneric() {
		return new HashMap<T, K>();
	}

	/**
	 * Create a map which implementation depends on the used JDK.
	 * 
	 * @param <T>
	 *            .
	 * @param <K>
	 *            .
	 * @param key
	 *            not used
	 * @param value
	 *            not used
	 * @return map You shouldn't assume that the created map is really an instance of the HashMap.
	 */
	public static <T, K> Map<T, K> createMapGenericNew(T key, K value) {
		// Key and value only fix the type parameters; they are not put into the map.
		return new HashMap<T, K>();
	}

	/**
	 * Create a map which implementation depends on the used JDK.
	 * 
	 * @return map You shouldn't assume that the created map is really an instance of the HashMap.
	 */
	public static HashMap<String, String[]> createMapOfArray() {
		return new HashMap<String, String[]>();
	}

	/**
	 * Create a map which implementation depends on the used JDK.
	 * 
	 * @param <T>
	 * @param <K>
	 * @return map You shouldn't assume that the created map is really an instance of the HashMap.
	 */
	public static <T, K> Map<T[], K[]> createMapOfArrays() {
		return new HashMap<T[], K[]>();
	}

	/**
	 * This method creates some class of Set, whose concrete type is hidden by interface, encapsulate this code.
	 * 
	 * @param <T> .
	 * @return set.
	 */
	public static <T> Set<T> createSetGeneric() {
		return new HashSet<T>();
	}

	/**
	 * This method returns an instance of the {@link StringBuffer}.
	 * 
	 * @return "" buffer.
	 */
	public static StringBuffer createStringBuffer() {
		// StringBuffer is synchronized, unlike StringBuilder.
		return new StringBuffer("");
	}

}
