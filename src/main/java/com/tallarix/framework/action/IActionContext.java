package com.tallarix.framework.action;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Context that is passed when executing action.
 * 
 * @param <EntityType>
 */
public interface IActionContext<EntityType extends Entity> {

	/**
	 * Gets the current element.
	 * 
	 * @return the current element
	 */
	public EntityType getCurrentElement();

	/**
	 * Gets the logged user.
	 * 
	 * @return the logged user
	 */
	public CbadmUser getLoggedUser();
	/**
	 * Returns the subsystem bean the action runs against.
	 */
	public TallarixAppSessionBean<EntityType> getAppSessionBean();
	
}
