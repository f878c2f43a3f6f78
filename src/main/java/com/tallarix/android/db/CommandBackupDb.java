package com.tallarix.android.db;

import com.garritia.android.db.ConstPath;
import com.garritia.library.file.ControlFileAndroid;

import java.io.File;

/**
 * komandu za backup baze podataka
 *
 */
public class CommandBackupDb {
	
	/**
	 * restoruje bazu na osnovu prosledjenog backupa
	 * @param path
	 * @param fileBackup
	 */
	@SuppressWarnings("boxing")
	static void restoreBackup(String path, File fileBackup) {
		// A null backup means no database file existed before the install, so there is nothing to
		// put back.
		if (fileBackup != null) {
			try {
				File dbFile = new File(path);
				// The result of renameTo is ignored, so a failed rename leaves the database file
				// as it was without any signal.
				fileBackup.renameTo(dbFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * kreira backup pre install podataka
	 * @param path
	 * @return
	 */
	static File createBackup(String path) {
		File fileBackup = null;
		try {
			if (ControlFileAndroid.exists(path)) {
				final File dbFile = new File(path);
				fileBackup = new File(path + ".backup");
				// The database is moved aside rather than copied, so the install that follows
				// starts from an empty file at the same path.
				dbFile.renameTo(fileBackup);
			}
			// The data folder must exist before the database is opened at this path, even when no
			// earlier file was present.
			ControlFileAndroid.createFolders(ConstPath.DATA);
		} catch (Exception e) {
			e.printStackTrace();
			fileBackup = null;
		}
		return fileBackup;
	}
	
	/**
	 * brise backup
	 * @param fileBackup
	 */
	static void deleteBackup(File fileBackup) {
		if (fileBackup != null) {
			try {
				ControlFileAndroid.delete(fileBackup.getAbsolutePath());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
