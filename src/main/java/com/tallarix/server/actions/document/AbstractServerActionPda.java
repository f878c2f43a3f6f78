/*
 * Base for server actions that work on a PdaDocument and share one VisionDbHelper passed in by
 * subclasses. It answers the IServerAction flags with fixed values, and the final methods cannot
 * be changed by subclasses. Only isTakeTime and the three check and validator flags may be
 * overridden.
 */
package com.tallarix.server.actions.document;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;

public abstract class AbstractServerActionPda implements IServerAction<PdaDocument> {

	/**
	 * Database helper given at construction, kept for subclasses to run their queries.
	 */
	protected final VisionDbHelper visionDbHelper;
	
	public AbstractServerActionPda(final VisionDbHelper visionDbHelper){
		this.visionDbHelper = visionDbHelper;
	}
	
	public final boolean isWorkAsDAL() {
		return false;
	}

	public final boolean isEnabled() {
		return true;
	}

	public final boolean isGoToFirstAfterSuccessfulExecution() {
		return false;
	}

	public final boolean isNeedCurrent() {
		return true;
	}

	public final boolean isReloadDataAfterSuccessfulExecution() {
		return false;
	}

	public final boolean isSelectAfter() {
		return false;
	}

	public final boolean isSeparateAfter() {
		return false;
	}

	public final boolean isSeparateBefore() {
		return false;
	}

	public final boolean isShowOk() {
		return false;
	}

	/**
	 * Left non-final so subclasses can turn it off, as AbstractServerActionOpenDocument does.
	 */
	public boolean isTakeTime() {
		return true;
	}

	public final boolean isWorkAsDetail() {
		return false;
	}

	/**
	 * Read-only checks and the model validator are off by default and may be enabled by a
	 * subclass.
	 */
	public boolean isCheckMasterReadOnly() {
		return false;
	}

	public boolean isCheckReadOnly() {
		return false;
	}

	public boolean isUseApplicationModelValidator() {
		return false;
	}

}
