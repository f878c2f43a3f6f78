/*
 * Base for server actions that work on a single PdaDocumentitem and share one VisionDbHelper from
 * the subclass. Every IServerAction flag except the two read-only checks and the validator switch
 * is final with a fixed value, isTakeTime included, so item actions always report false for it.
 */
package com.tallarix.server.actions.item;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocumentitem;

public abstract class AbstractServerActionItem implements IServerAction<PdaDocumentitem> {

	/**
	 * Database helper given at construction, kept for subclasses to run their queries.
	 */
	protected final VisionDbHelper visionDbHelper;

	public AbstractServerActionItem(VisionDbHelper visionDbHelper) {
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
	 * Final here, unlike in AbstractServerActionPda, so no item action can report true.
	 */
	public final boolean isTakeTime() {
		return false;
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
