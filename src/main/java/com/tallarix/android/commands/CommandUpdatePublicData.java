/*
 * Refreshes the local database from a server, at most once per day unless an update is forced.
 * execute clears shared URL-suffix and selection state, then download checks the stored
 * last-update date. If a download is due, downloadFromServer asks the server for a version and
 * compares it with the stored one. When they differ, or an update is forced, it closes the
 * database helper and fetches a zipped script whose lines are handed to CommandCreateDatabase,
 * then reopens the database. The outcome is left in the inherited responseMessage field.
 */
package com.tallarix.android.commands;

import android.content.Context;

import com.tallarix.android.constants.ControlConfigParams;
import com.tallarix.android.data.ControlData;
import com.tallarix.android.db.CommandCreateDatabase;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.params.CommandParam;
import com.tallarix.android.prefs.ControlSettingsDb;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.net.CommandHttpGet;
import com.tallarix.server.common.util.ConvertUtil;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommandUpdatePublicData extends AbstractCommand {
	private static final long serialVersionUID = 1L;
	private static final int BUFFER_SIZE = 1024;
	
	@Override
	public final void execute(List<CommandParam> listCommandParam) {
		ControlConfigParams.clearUrlSuffix();
		ControlConfigParams.clearSelection();
							
		download();
	}
	
	protected final void download() {
		try {
			Context context = (Context) visionDbActivity;
			String dbLastUpdateDate = ControlSettingsDb.getDbLastUpdateDate(context);
			String todayDate = ControlData.getTodayDate();
			
			// Skips the network entirely when the stored date equals today's date, so repeated
			// runs on one day report success at once. A forced update bypasses this check.
			if (!ControlUpdate.forceUpdate() && !ConstMethods.isEmptyOrNull(dbLastUpdateDate) && dbLastUpdateDate.equals(todayDate)) {
				responseMessage = ResponseMessage.createMessageCompleted(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА);	
			} else {
				String urlBase = getUrlBase();
								
				ResponseMessage responseMessageDownload = downloadFromServer(urlBase, context);

				if (responseMessageDownload.isCompleted()) {
					// The date is recorded only after a completed download, so a failed attempt is
					// retried on the next run the same day.
					ControlSettingsDb.addDbLastUpdateDate(context, todayDate);
					responseMessage = ResponseMessage.createMessageCompleted(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА);	
				} else {
					responseMessage = responseMessageDownload;
				}
			}		
		} catch (Exception e) {
			e.printStackTrace();
			// The exception text is appended to the error message so the user sees the cause.
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());	
		}
		
	}
	
	protected ResponseMessage downloadFromServer(String urlBase, Context context) throws Exception {
		VisionDbHelper dbHelper = visionDbActivity.getDbHelper();  
		ResponseMessage responseMessageQueryUpdate = downloadFromServerQuery(EnumAction.QUERY_UPDATE, urlBase, context);
		if (!responseMessageQueryUpdate.isCompleted()) {
			return responseMessageQueryUpdate;
		}
		// The body returned by the query action is treated as the server's version string.
		String netVersion = responseMessageQueryUpdate.getMessage(); 
		// A version that does not parse as a number greater than 1 ends the update with an OK
		// result unless forced. For example, "1" and "abc" (which becomes 0) both stop here.
		if (!(toNo(netVersion)>1) && !ControlUpdate.forceUpdate()) {
			return ResponseMessage.createOkMessage();
		}
		String dbVersion = ControlSettingsDb.getDbVersion(context);
		if (!dbVersion.equals(netVersion) || ControlUpdate.forceUpdate()) { 
			// The helper is closed before the script rebuilds the database. initDb below reopens
			// it whether or not the script succeeded.
			dbHelper.close();
			ResponseMessage responseMessage = downloadRealOrTestUpdate(urlBase, context);
			if (responseMessage.isCompleted()) {
				// The version is saved only on success, so a failed script leaves the old version
				// and the next run compares again.
				ControlSettingsDb.addDbVersion(context, netVersion);
			}
			visionDbActivity.initDb();
			return responseMessage;
		} else {
			return ResponseMessage.createOkMessage();
		}
	}
	
	private ResponseMessage downloadRealOrTestUpdate(String urlBase, Context context) throws Exception {
		// A forced update requests TEST_UPDATE instead of UPDATE.
		if (ControlUpdate.forceUpdate()) {
			return downloadFromServerScript(EnumAction.TEST_UPDATE, urlBase, context);
		} else {
			return downloadFromServerScript(EnumAction.UPDATE, urlBase, context);
		}
	}
	
	/**
	 * Returns 0 for any input that Integer.parseInt rejects, including null.
	 */
	public static int toNo(String string) {
		int no;
		try {
			no = Integer.parseInt(string);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			no = 0;
		}
		return no;
	}
	
	public final ResponseMessage downloadFromServerQuery(EnumAction enumAction, String urlBase, Context context) throws Exception {		
		CommandHttpGet commandHttpGet = new CommandHttpGet(){
			@Override
			public ResponseMessage handleData(InputStream in) throws Exception {
				ResponseMessage responseMessage = ResponseMessage.createOkMessage();				
				String serverReturnMessage = ConvertUtil.convertStreamToString(in);
				// Wraps the whole response body unchanged as the completed message.
				responseMessage = ResponseMessage.createMessageCompleted(serverReturnMessage);
				return responseMessage;
			}
		};
		return commandHttpGet.execute(enumAction, urlBase, 1L, false, context);
	}
	
	public final ResponseMessage downloadFromServerScript(EnumAction enumAction, String urlBase, Context context) throws Exception {
		CommandHttpGet commandHttpGet = new CommandHttpGet(){
			@Override
			public ResponseMessage handleData(InputStream in) throws Exception {
				ResponseMessage responseMessage = ResponseMessage.createOkMessage();
				
				try {
					String dataText = CommandUpdatePublicData.unzipFile(in);
					// A null result means the archive could not be read. Throwing turns that into
					// a failed download. An empty archive yields "" instead, which returns OK
					// without touching the database.
					if (dataText == null) {
						throw new IOException("Update archive could not be read");
					}
		
					if (!ConstMethods.isEmptyOrNull(dataText)) {
						// Each line of the script becomes one list element, kept in file order for
						// CommandCreateDatabase.
						String[] data = dataText.split("\n");
						List<String> list = ControlObjectsTallarix.createListGeneric();
						for (String line : data) {
							list.add(line);
						}
						responseMessage = CommandCreateDatabase.execute(list);
					} 
				} catch (Exception e) {
					e.printStackTrace();	
					throw e;
				}
				
				return responseMessage;
			}
		};
		
		return commandHttpGet.execute(enumAction, urlBase, 1L, false, context);
	}

	/**
	 * Decodes only the first zip entry as UTF-8. Returns null when the stream is null or an
	 * IOException occurs, and an empty string when the archive has no entries.
	 */
	static String unzipFile(InputStream inputStream) {
		String result = null; 
		if (inputStream!=null) {
			try {
				ZipInputStream zis = new ZipInputStream(inputStream);
				ZipEntry ze = zis.getNextEntry();
				
				ByteArrayOutputStream bufferResult = new ByteArrayOutputStream();
				
				if(ze!=null){
		            byte[] buffer = new byte[BUFFER_SIZE];
		            int len;
		            // read returns -1 at the end of the current entry, which ends the loop before
		            // any later entry.
		            while ((len = zis.read(buffer)) > 0) {	                
		            	bufferResult.write(buffer, 0, len); 
		            }
		        }
				zis.close();
				result = bufferResult.toString("UTF-8");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public String getLabel() {
		return ConstTextpartSpecific.AŽURIRAJ_PODATKE;
	}

	@Override
	public boolean isBackupDbBefore() {
		return false;
	}

	@Override
	public String getSlowText() {
		return ConstTextpartSpecific.MOLIM_VAS_SAČEKAJTE_DOK_AŽURIRAM_PODATKE;
	}

	@Override
	public String getSlowTitle() {
		return ConstTextpartSpecific.AŽURIRAM_PODATKE;
	}

	@Override
	public boolean isAdmin() {
		return false;
	}
}
