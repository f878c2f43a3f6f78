package com.garritia.android.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.tallarix.android.commands.CommandInstallData;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlConfigApps;
import com.garritia.android.core.activities.VisionDbActivity;
import com.garritia.library.file.ControlFileAndroid;
import com.garritia.library.util.ControlUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class VisionDbHelperImpl extends SQLiteOpenHelper implements
		VisionDbHelper {

	private SQLiteDatabase sqliteDatabase;

	private final Context context;

	/**
	 * Returns null when the app uses no database, so callers must check for null.
	 */
	public static VisionDbHelper init(Context context) {

		VisionDbHelper helper;

		boolean dbUsed = ControlConfigApps.isDbUsed();
		if (!dbUsed) {
			helper = null;
		} else {

			helper = new VisionDbHelperImpl(context);
			helper.init();
		}

		return helper;
	}

	@Override
	public boolean backupDb() {

		try {
			File cacheDir = context.getCacheDir();
			// The copy is written over any earlier backup in the cache directory.
			File fileTo = new File(cacheDir, "incrpda.db");

			String fileName = getFileName();
			File fileFrom = new File(fileName);

			ControlFileAndroid.copy(fileFrom, fileTo);
			return true;
		} catch (Exception e) {
			// Any failure, including a missing source file, is reported as false rather than
			// thrown.
			return false;
		}
	}

	@Override
	public void init() {

		try {
			createDb();
		} catch (IOException ioe) {
			throw new Error(ConstTextpartSpecific.KREIRANJE_BAZE_NIJE_USPELO);
		}

		try {
			// An IllegalStateException on open is ignored, leaving sqliteDatabase as it was,
			// possibly null.
			openDb();
		} catch (IllegalStateException e) {
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	@Override
	public SQLiteDatabase getSQLiteDatabase() {
		return sqliteDatabase;
	}

	@Override
	public Context getContext() {
		return context;
	}

	public VisionDbHelperImpl(Context context) {
		// Version 1 with empty onCreate and onUpgrade, so the schema comes only from the bundled
		// zip and is never migrated.
		super(context, "vision3.db", null, 1);

		this.context = context;
	}

	/**
	 * Kreiranje baze - proveri da li baza postoji ako ne onda kopiraj
	 * 
	 * @throws IOException
	 */
	public void createDb() throws IOException {

		boolean dbExist = checkDb();

		// The install script runs only on first copy, never on an existing database.
		if (!dbExist) {

			// ako baza ne postoji onda kopiraj zip
			copyDbAll();

			boolean isAutoInstallScript = ControlCustomFactory.getInstance()
					.isAutoInstallScript();

			if (isAutoInstallScript) {
				installScript();
			}
		}
	}

	/**
	 * Instaliraj podatke i direktorijume u bazu
	 */
	private void installScript() {

		try {
			// Installation needs the activity, so a plain Context skips it without error.
			if (context instanceof VisionDbActivity) {

				VisionDbActivity activity = (VisionDbActivity) context;

				CommandInstallData command = new CommandInstallData();
				command.setVisionDbActivity(activity);
				command.execute(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Kopiranje baze iz zip arhive
	 * 
	 * @throws Error
	 */
	private void copyDbAll() throws Error {

		// Opening a readable database first makes the platform create the databases folder, so the
		// unzip below has somewhere to write.
		getReadableDatabase();

		try {

			copyDbZip();

		} catch (IOException e) {
			throw new Error(ConstTextpartSpecific.GRESKA_PRI_KOPRANJU_BAZE_PODATAKA);
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time
	 * you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDb() {

		SQLiteDatabase dbChecker = null;

		// Any failure to open the file read-only counts as "no database", so a corrupt file is
		// also overwritten.
		try {

			String myPath = getFileName();
			dbChecker = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

			// database doesn't exist yet.
			return false;
		} catch (Throwable e) {

			return false;
		}

		if (dbChecker != null) {
			dbChecker.close();
		}

		if (dbChecker == null) {
			return false;
		}

		// database exists, so return true
		return true;
	}

	/**
	 * Unzips the database from the zip in the assets-folder into the
	 * database folder of the application.
	 * */
	private void copyDbZip() throws IOException {

		try {

			InputStream myInput = this.context.getAssets().open(
					"vision3.zip");

			// Errors here are printed and rethrown, so createDb stops if the asset is
			// missing or cannot be unpacked.
			ControlUtil.unzipFile(myInput, ConstDb.DB_PATH);

		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		}

	}

	public void openDb() throws SQLException {
		
		// baza je vec otvorena 
		if (null != sqliteDatabase) {
			
			boolean open = sqliteDatabase.isOpen();
			if (open) {
				return;
			}
		}

		String myPath = getFileName();
		sqliteDatabase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public String getFileName() {
		// Must match the file name inside vision3.zip and the name given to the superclass.
		return ConstDb.DB_PATH + "vision3.db";
	}

	@Override
	public synchronized void close() {

		// The handle opened by openDb is not owned by the superclass, so it must be closed here as
		// well.
		if (null != sqliteDatabase) {
			sqliteDatabase.close();
		}

		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
