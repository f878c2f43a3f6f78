/*
 * Starts a refresh of public data only when the custom configuration reports that updates are
 * allowed and the device has a network connection that is up or coming up. In every other case it
 * returns without doing anything.
 */
package com.tallarix.android.system;

import com.tallarix.android.commands.CommandUpdatePublicData;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.params.CommandParam;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.android.core.activities.VisionActivity;
import com.garritia.android.net.CheckNetwork;
import com.garritia.android.net.CheckNetworkAndroid;

import java.util.List;

public class ControlAppDataUpdate {

	public static void updateData(VisionActivity visionActivity) {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if(controlCustom.isUpdateable()) {
			CheckNetwork checkConn = new CheckNetworkAndroid(visionActivity);
			if (checkConn.isConnectedOrConnecting()) {
				CommandUpdatePublicData commandUpdate = new CommandUpdatePublicData();
				// The activity is set before execute, so the command has it when it runs.
				commandUpdate.setVisionDbActivity(visionActivity);
				// No parameters are added to the list before execute.
				List<CommandParam> listParam = ControlObjectsTallarix.createListGeneric();
				commandUpdate.execute(listParam);
			}
		}
	}
	
}
