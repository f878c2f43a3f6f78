package com.garritia.android.db;

/**
 * Database location shared by the activities and the database helper.
 */
public class ConstDb {

	/**
	 * Directory of the database files with a trailing slash, e.g. "/data/data/<package>/databases/".
	 * Not final: ControlVisionActivityData.initDbParams sets it from the activity's database
	 * package before the helper is opened, and VisionDbHelperImpl reads it.
	 */
	public static String DB_PATH;
}
