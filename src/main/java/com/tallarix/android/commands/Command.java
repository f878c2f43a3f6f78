/*
 * Contract for a serializable command. The caller injects an activity, runs execute with
 * parameters and then reads the response message. The other methods give its labels and say
 * whether it is for admins and whether the database is backed up first.
 */
package com.tallarix.android.commands;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.params.CommandParam;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.Serializable;
import java.util.List;

/**
 * common behavior for all command
 *
 */
public interface Command extends Serializable {

	ActivityVisionCommonCore getVisionDbActivity();

	void setVisionDbActivity(ActivityVisionCommonCore visionDbActivity);

	ResponseMessage getResponseMessage();

	List<CommandParam> getListCommandParam();

	String getUrlBase();

	Long getUserIdForPhone();

	void execute(List<CommandParam> listCommandParam);

	boolean isBackupDbBefore();

	boolean isAdmin();

	String getLabel();

	String getSlowText();

	String getSlowTitle();
}
