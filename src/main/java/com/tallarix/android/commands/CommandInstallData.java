/*
 * Loads SQL statements from numbered asset files and runs them as one list to fill the database,
 * storing the outcome as the response message. The file count comes from the custom factory.
 */
package com.tallarix.android.commands;

import android.content.Context;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.db.CommandCreateDatabase;
import com.tallarix.android.params.CommandParam;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.InputStream;
import java.util.List;

public class CommandInstallData extends AbstractCommand {
	private static final long serialVersionUID = 4273102010639090625L;
	
	@Override
	public void execute(List<CommandParam> listCommandParam) {
		try {
			List<String> list = ControlObjectsTallarix.createListGeneric();			
			int files = ControlCustomFactory.getInstance().getNoOfTestFiles(); 
			for (int i=1; i<=files; i++) {
				Context context = (Context) visionDbActivity; 
				// With a count of 3 this opens database1.sql, database2.sql and database3.sql in
				// order; with a count of zero or less an empty list is executed.
				InputStream inputStream =context.getAssets().open("database" + i + ".sql");
				List<String> list1 = CommandCreateDatabase.loadList(inputStream);
				list.addAll(list1);
			}
			responseMessage = CommandCreateDatabase.execute(list);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a missing asset, leaves a not-completed message with the
			// exception text and skips the ok check.
			responseMessage = ResponseMessage.createMessageNotCompleted(getErrorInstallMessage() + e.getMessage());
			return;
		}
		// Only a result equal to the ok message is replaced; any other result is kept as returned.
		if (responseMessage.equals(ResponseMessage.createOkMessage())) {
			responseMessage = ResponseMessage.createMessageCompleted(getOkInstallMessage());
		}
	}

	protected String getOkInstallMessage() {
		return "";
	}

	protected String getErrorInstallMessage() {
		return "";
	}

	@Override
	public String getSlowText() {
		return "";
	}

	@Override
	public String getSlowTitle() {
		return "";
	}

	@Override
	public String getLabel() {
		return "";
	}

	@Override
	public boolean isAdmin() {
		return true;
	}

	@Override
	public boolean isBackupDbBefore() {
		return false;
	}
}
