/*
 * Wraps the app's private SharedPreferences file, whose name comes from the ControlCustom
 * instance, with typed read and write helpers keyed by EnumPrefs names or raw string keys. The
 * Context and EnumPrefs overloads resolve down to the SharedPreferences-and-string-key overloads,
 * which do the work. Each of those opens a fresh Editor, puts one value and commits it
 * synchronously, so each write is a separate disk write. A public apply helper uses Editor.apply,
 * found by reflection, when it exists, and commits otherwise.
 */
package com.tallarix.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class ControlSettings {

	/**
	 * Looked up once when the class initialises; it is null when the platform's Editor has no
	 * apply method, and only the apply helper reads it.
	 */
	private static final Method methodApplyMethod = findApplyMethod();

	/**
	 * Reads the same file as every other method here, so the map holds all entries written through
	 * this class, with values of mixed types.
	 */
	public static Map<String, ?> getAll(Context context) {
		SharedPreferences settings = getSharedPreferences(context);
		return settings.getAll();
	}

	/**
	 * Failures while removing are printed, not thrown, whereas exceptions from the addValue
	 * methods propagate to the caller.
	 */
	public static void removeByKey(Context context, String id) {
		try {
			SharedPreferences settings = getSharedPreferences(context);
			Editor editor = settings.edit();
			editor.remove(id);
			commit(editor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The Context overloads for Long, Integer and Boolean fetch the preferences once and call the
	 * matching string-key overload; the String one goes through the Context-and-key overload,
	 * which fetches them itself.
	 */
	public static void addValue(Context context, EnumPrefs enumPrefs, Long data) {
		SharedPreferences settings = getSharedPreferences(context);
		String id = enumPrefs.getName();
		addValue(settings, id, data);
	}

	public static void addValue(Context context, EnumPrefs enumPrefs,
			Integer data) {
		SharedPreferences settings = getSharedPreferences(context);
		String id = enumPrefs.getName();
		addValue(settings, id, data);
	}

	public static void addValue(Context context, EnumPrefs enumPrefs,
			String data) {
		String id = enumPrefs.getName();
		addValue(context, id, data);
	}
	
	public static void addValue(Context context, EnumPrefs enumPrefs, Boolean data) {
		String id = enumPrefs.getName();

		SharedPreferences settings = getSharedPreferences(context);

		addValue(settings, id, data);
	}
	
	public static void addValue(Context context, String id, String data) {
		SharedPreferences settings = getSharedPreferences(context);
		addValue(settings, id, data);
	}

	/**
	 * These overloads let a caller that already holds the SharedPreferences, as
	 * ControlSettingsUser.loginOk does, write several values without looking the file up again;
	 * each value is still committed on its own.
	 */
	public static void addValue(SharedPreferences settings, EnumPrefs enumPrefs,
			Boolean data) {
		String id = enumPrefs.getName();
		addValue(settings, id, data);

	}

	public static void addValue(SharedPreferences settings, EnumPrefs enumPrefs,
			Integer data) {
		String id = enumPrefs.getName();
		addValue(settings, id, data);
	}

	public static void addValue(SharedPreferences settings, EnumPrefs enumPrefs,
			Long data) {
		String id = enumPrefs.getName();
		addValue(settings, id, data);
	}

	public static void addValue(SharedPreferences settings, EnumPrefs enumPrefs,
			String data) {
		String id = enumPrefs.getName();
		addValue(settings, id, data);
	}
	
	/**
	 * data is unboxed for putBoolean, so a null Boolean throws NullPointerException before
	 * anything is written.
	 */
	public static void addValue(SharedPreferences settings, String id,
			Boolean data) {
		Editor editor = settings.edit();
		editor.putBoolean(id, data);
		commit(editor);
	}

	/**
	 * As with Boolean, a null Integer throws NullPointerException on unboxing.
	 */
	public static void addValue(SharedPreferences settings, String id,
			Integer data) {
		Editor editor = settings.edit();
		editor.putInt(id, data);
		commit(editor);
	}

	/**
	 * Unlike the Boolean and Integer overloads, a null Long is stored as 0 instead of throwing;
	 * for example, writing a null user id leaves 0L, which reads back the same as the getters'
	 * default of 0L.
	 */
	public static void addValue(SharedPreferences settings, String id, Long data) {
		Editor editor = settings.edit();
		long valueToPut;
		if (data == null) {
			valueToPut = 0L;
		} else {
			valueToPut = data;
		}
		editor.putLong(id, valueToPut);
		commit(editor);
	}
	
	/**
	 * A null String is passed straight to putString, which Android treats like remove for that
	 * key.
	 */
	public static void addValue(SharedPreferences settings, String id,
			String data) {
		Editor editor = settings.edit();
		editor.putString(id, data);
		commit(editor);
	}

	/**
	 * Every read and write in the prefs classes funnels through here, so all values share one
	 * app-private file named by ControlCustom.getSharedPreferenceKey; the factory instance is
	 * fetched on each call.
	 */
	public static SharedPreferences getSharedPreferences(Context context) {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		String sharedPreferenceKey = controlCustom.getSharedPreferenceKey();
		return context.getSharedPreferences(sharedPreferenceKey, Context.MODE_PRIVATE);
	}

	public static Boolean getValueBoolean(Context context, EnumPrefs enumPrefs, Boolean defaultValue) {
		SharedPreferences sharedPreferences = getSharedPreferences(context);
		return getValueBoolean(enumPrefs, defaultValue, sharedPreferences);
	}

	/**
	 * The Boolean default is unboxed for getBoolean, so it must not be null; the primitive result
	 * is boxed on return.
	 */
	public static Boolean getValueBoolean(EnumPrefs enumPrefs,
			Boolean defaultValue, SharedPreferences sharedPreferences) {
		String id = enumPrefs.getName();
		return sharedPreferences.getBoolean(id, defaultValue);
	}

	public static Long getValueLong(Context context, EnumPrefs enumPrefs,
			Long defaultValue) {
		SharedPreferences sharedPreferences = getSharedPreferences(context);
		return getValueLong(enumPrefs, defaultValue, sharedPreferences);
	}

	/**
	 * The default must not be null, because it is unboxed; getLong also throws ClassCastException
	 * if the key holds a value of another type.
	 */
	public static Long getValueLong(EnumPrefs enumPrefs, Long defaultValue,
			SharedPreferences sharedPreferences) {
		String id = enumPrefs.getName();
		return sharedPreferences.getLong(id, defaultValue);
	}

	public static Integer getValueInt(Context context, EnumPrefs enumPrefs,
			Integer defaultValue) {
		SharedPreferences sharedPreferences = getSharedPreferences(context);
		return getValueInt(enumPrefs, defaultValue, sharedPreferences);
	}

	/**
	 * The same unboxing and type rules apply here as in the Long reader, with an int value.
	 */
	public static Integer getValueInt(EnumPrefs enumPrefs,
			Integer defaultValue, SharedPreferences sharedPreferences) {
		String name = enumPrefs.getName();
		return sharedPreferences.getInt(name, defaultValue);
	}

	public static String getValueString(Context context, EnumPrefs enumPrefs,
			String defaultValue) {
		String name = enumPrefs.getName();
		return getValueString(context, name, defaultValue);
	}

	public static String getValueString(EnumPrefs enumPrefs,
			String defaultValue, SharedPreferences sharedPreferences) {
		String name = enumPrefs.getName();
		return sharedPreferences.getString(name, defaultValue);
	}

	public static String getValueString(Context context, String name,
			String defaultValue) {

		SharedPreferences sharedPreferences = getSharedPreferences(context);

		return sharedPreferences.getString(name, defaultValue);
	}

	/**
	 * Commits an {@link Editor}'s changes synchronously.
	 * 
	 * @param editor
	 *            The {@link Editor} to use to commit changes.
	 */
	private static void commit(Editor editor) {
		editor.commit();
	}

	/**
	 * Retrieves the {@code Editor.apply()} method via reflection where it is
	 * available.
	 * 
	 * @return A {@link Method} for {@code Editor.apply()}, or null if apply()
	 *         isn't present on this platform.
	 */
	private static Method findApplyMethod() {
		try {
			Class<Editor> cls = Editor.class;
			return cls.getMethod("apply");
		} catch (NoSuchMethodException e) {
			// fall through
		}
		return null;
	}

	/**
	 * Applies {@link Editor} changes. If available,
	 * SharedPreferences.Editor#apply() is used, otherwise this calls commit().
	 * 
	 * @param editor
	 *            An Editor.
	 */
	public static void apply(Editor editor) {
		if (methodApplyMethod != null) {
			// If the reflective call fails with InvocationTargetException or
			// IllegalAccessException, control falls through to commit, so the changes are still
			// written, synchronously; other exceptions from invoke propagate.
			try {
				methodApplyMethod.invoke(editor);
				return;
			} catch (InvocationTargetException e) {
				// fall through
			} catch (IllegalAccessException e) {
				// fall through
			}
		}
		editor.commit();
	}

}
