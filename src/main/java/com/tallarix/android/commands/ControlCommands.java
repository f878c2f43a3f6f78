/*
 * Records successful commands and keeps process-wide restart flags in static fields that other
 * code reads and clears through the accessors. setLastSuccessful stores the command's class name
 * in settings. If the custom configuration marks that name for alert, it also raises the sync and
 * system restart flags.
 */
package com.tallarix.android.commands;

import android.content.Context;

import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactoryComplex;

public class ControlCommands {
	
	private static boolean restartDocumentListFavoritesAll = false;
	private static boolean restartSync = false;
	private static boolean restartSystem = false;

	
	public static void setLastSuccessful(Command command, Context context) {
		String name = command.getClass().getName();			
		ControlSettingsCommand.addLastSuccessful(context, name);
		ControlCustomComplex controlCustomComplex = ControlCustomFactoryComplex.getInstance();  
		boolean isForAlert = controlCustomComplex.isForAlert(name);
		
		// This method only ever sets flags to true; they stay set until a setter clears them, and
		// the favorites flag is left as it is.
		if (isForAlert) {
			restartSync = true;
			restartSystem = true;
		}		
	}
	
	
	public static boolean isRestartDocumentListFavoritesAll() {
		return restartDocumentListFavoritesAll;
	}

	public static void setRestartDocumentListFavoritesAll(
			boolean restartDocumentListFavoritesAll) {
		ControlCommands.restartDocumentListFavoritesAll = restartDocumentListFavoritesAll;
	}

	public static boolean isRestartSync() {
		return restartSync;
	}

	public static void setRestartSync(boolean restartSync) {
		ControlCommands.restartSync = restartSync;
	}

	public static boolean isRestartSystem() {
		return restartSystem;
	}

	public static void setRestartSystem(boolean restartSystem) {
		ControlCommands.restartSystem = restartSystem;
	}
}
