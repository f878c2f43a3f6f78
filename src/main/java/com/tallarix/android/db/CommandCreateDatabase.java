/*
 * Runs a list of SQL lines (read from a plain or gzip stream) as one transaction against the
 * database file at ConstPath.VISION_DB and reports the outcome as a ResponseMessage. Before
 * writing, CommandBackupDb renames the existing file to a backup, so openOrCreateDatabase starts
 * from a new file. On success the backup is deleted; on an exception the transaction is rolled
 * back, the connection closed, and the backup renamed back over the path. A first line starting
 * with "ERROR/" is returned as a not-completed message without touching the database.
 */
package com.tallarix.android.db;

import android.database.sqlite.SQLiteDatabase;

import com.tallarix.android.commands.ControlUpdate;
import com.tallarix.android.constants.ConstEncoding;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextErpOther;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.android.db.ConstPath;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;
import com.garritia.library.file.ControlFileAndroid;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * 
 * Komanda daje response poruku za prosledjenu listu tekstualnih komandi
 *
 */
@SuppressWarnings("boxing")
public class CommandCreateDatabase {
	
	/**
	 * When true, each executed statement is printed in Latin script and collected, and after the
	 * loop the whole script is saved to a timestamped install file under ConstPath.DATA.
	 */
	public static boolean debugSql = false;

	/**
	 * prima gzip inputStream, kreira listu i poziva execute
	 * @param inputStream
	 * @return
	 */
	public static ResponseMessage executeGzip(InputStream inputStream) {		
		List<String> list = CommandLoadTextFileInList.convertGzipInputStreamToStringArray(inputStream, ConstEncoding.ENCODING);		
		return execute(list);
	}

	/**
	 * prima inputStream, kreira listu i poziva execute
	 * @param inputStream
	 * @return
	 */
	public static ResponseMessage execute(InputStream inputStream) {		
		List<String> list = loadList(inputStream);		
		return execute(list);
	}
	
	/**
	 * kreira listu komandi
	 * @param inputStream
	 * @return
	 */
	public static List<String> loadList(InputStream inputStream) {
		return CommandLoadTextFileInList.load(inputStream, ConstEncoding.ENCODING);		
	}
	
	/**
	 * izvrsava prosledjenu listu komandi
	 * @param list
	 * @return
	 */
	public static ResponseMessage execute(List<String> list) {
		ResponseMessage responseMessage;
		if (list != null && !list.isEmpty()) {
			if (list.iterator().hasNext()) {
				String prvaKomanda = list.iterator().next();
				// The server reports failure in the first line, e.g. "ERROR/no data" becomes the
				// prefix text followed by "no data".
				if (prvaKomanda.startsWith("ERROR/")) {
					String poruka = ConstTextpartSpecific.СЕРВЕР_КАЖЕ_ГРЕШКА + prvaKomanda.replaceAll("ERROR/", "");
					return ResponseMessage.createMessageNotCompleted(poruka);
				}
			}
			responseMessage = ResponseMessage.createOkMessage();
			
			final String path = ConstPath.VISION_DB;
			
			// Returns null when no database file existed yet or when the rename step threw.
			final File fileBackup = CommandBackupDb.createBackup(path);
			
			// The millisecond timestamp gives each debug script its own file name.
			final String pathInstalledScript = ConstPath.DATA + "install" + System.currentTimeMillis() +".txt";
			final StringBuffer stringBufferAllSql = ControlObjects.createStringBuffer();

			final SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
			boolean restore = false;
			try {
				db.beginTransaction();
				for (String currentLine : list) {
					currentLine = currentLine.trim();
					// Blank lines and "--" comment lines are skipped; every other trimmed line
					// goes to execSQL on its own, so each line must hold one complete statement.
					if (currentLine.length() > 0 && !currentLine.startsWith("--")) {
						if (ControlUpdate.forceUpdate()) {
							System.out.println(ConstTextpartSpecific.INSTALIRAM_NAD_BAZOM_KOMANDU + currentLine);
						}
						if (debugSql) {
							String currentLineLat = ControlTranslate.cyrilicToLatin(currentLine);
							System.out.println("INSTALIRAM_NAD_BAZOM_KOMANDU " + currentLineLat);
							stringBufferAllSql.append(currentLine);
							stringBufferAllSql.append(ConstMethods.getNEW_LINE_CONST());
						}
						db.execSQL(currentLine);
					}
				}
				if (debugSql) {
					ControlFileAndroid.saveTekst(pathInstalledScript, stringBufferAllSql.toString());
				}
				db.setTransactionSuccessful();
				// Runs only if every statement succeeded, because any exception jumps to the catch
				// block before this line.
				CommandBackupDb.deleteBackup(fileBackup);
			} catch (Exception e) {
				e.printStackTrace();
				responseMessage = ResponseMessage.createMessageNotCompleted(ConstTextErpOther.ГРЕШКА_ПРИЛИКОМ_ИНСТАЛИРАЊА_ПОДАТАКА);
				// The restore runs only after endTransaction and close, so this connection no
				// longer writes to the same path.
				restore = true;
			} finally {
				// Commits when setTransactionSuccessful was reached, otherwise rolls back every
				// statement from this list.
				db.endTransaction();
			}
			db.close();
			// With a null backup (no earlier database) restoreBackup does nothing.
			if (restore) {
				CommandBackupDb.restoreBackup(path, fileBackup);
			}
		} else {
			// A null or empty list gives this message and leaves the database file as it is.
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА);
		}
		return responseMessage;
	}
		

}
