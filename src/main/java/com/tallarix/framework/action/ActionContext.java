package com.tallarix.framework.action;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Context that is passed when executing action.
 *
 */
public class ActionContext<EntityType extends Entity> implements IActionContext<EntityType> {

	/**
	 * current entity
	 */
	private EntityType current = null;

	/**
	 * logged system user
	 */
	private CbadmUser user = null;

	/**
	 * application bean is subsystem bean that contains everything
	 */
	private TallarixAppSessionBean<EntityType> applicationBean = null;

	/**
	 * Creates the context.
	 *
	 * @param current the current
	 * @param user the user
	 * @param applicationBean the application bean
	 */
	public ActionContext(EntityType current, CbadmUser user, TallarixAppSessionBean<EntityType> applicationBean) {
		// The context only holds references; none of the three is copied or checked for null.
		super();
		this.current = current;
		this.user = user;
		this.applicationBean = applicationBean;

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.tallarix.framework.action.IActionContext#getCurrentElement()
	 */
	@Override
	public EntityType getCurrentElement() {
		return this.current;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.tallarix.framework.action.IActionContext#getLoggedUser()
	 */
	@Override
	public CbadmUser getLoggedUser() {
		return this.user;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.tallarix.framework.action.IActionContext#getAppSessionBean()
	 */
	@Override
	public TallarixAppSessionBean<EntityType> getAppSessionBean() {
		return this.applicationBean;
	}

}
