/*
 * Contract for a helper that exposes the SQLite database and a Context, with init, close and
 * backup.
 */
package com.tallarix.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface VisionDbHelper {
	void init();
	SQLiteDatabase getSQLiteDatabase();
	void close();
	boolean backupDb();
	Context getContext();
}
