package com.tallarix.framework.action;

import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * The Interface IServerAction.
 *
 * @param <EntityType> the generic type
 */
public interface IServerAction<EntityType extends Entity> {

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName();

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Long getId();

	/**
	 * Checks if is goes to first after successful execution.
	 *
	 * @return true, if is goes to first after successful execution
	 */
	public boolean isGoToFirstAfterSuccessfulExecution();

	/**
	 * Checks if is reloads a data after successful execution.
	 *
	 * @return true, if is reloads a data after successful execution
	 */
	public boolean isReloadDataAfterSuccessfulExecution();

	/**
	 * Checks if is so, check that is master read only.
	 *
	 * @return true, if is so, check that is master read only
	 */
	public boolean isCheckMasterReadOnly();

	/**
	 * Checks if is check read only.
	 *
	 * @return true, if is check read only
	 */
	public boolean isCheckReadOnly();

	/**
	 * Checks if is need current.
	 *
	 * @return true, if is need current
	 */
	public boolean isNeedCurrent();

	/**
	 * Checks if is shows the ok.
	 *
	 * @return true, if is shows the ok
	 */
	public boolean isShowOk();

	/**
	 * Checks if is select a after.
	 *
	 * @return true, if is select a after
	 */
	public boolean isSelectAfter();

	/**
	 * Checks if is separate a before.
	 *
	 * @return true, if is separate a before
	 */
	public boolean isSeparateBefore();

	/**
	 * Checks if is separate a after.
	 *
	 * @return true, if is separate a after
	 */
	public boolean isSeparateAfter();

	/**
	 * Checks if is takes a time.
	 *
	 * @return true, if is takes a time
	 */
	public boolean isTakeTime();

	/**
	 * Checks if is work as detail.
	 *
	 * @return true, if is work as detail
	 */
	public boolean isWorkAsDetail();

	/**
	 * Checks if is work as DAL.
	 *
	 * @return true, if is work as DAL
	 */
	public boolean isWorkAsDAL();

	/**
	 * Checks if is use application model validator.
	 *
	 * @return true, if is use application model validator
	 */
	public boolean isUseApplicationModelValidator();

	/**
	 * Checks if is enabled.
	 *
	 * @return true, if is enabled
	 */
	public boolean isEnabled();

	/**
	 * Executes the action.
	 *
	 * @param actionContext the action context
	 * @return the response action all
	 */
	public ResponseActionAll execute(IActionContext<EntityType> actionContext);

}
