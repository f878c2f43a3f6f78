/*
 * User codebook entity with login fields: it holds an id, strings and links to a person, a user
 * type and a CbadmUsersecurity record. Generic code reads and writes the scalar fields by column
 * through the getValueString/setValueString and getValueLong/setValueLong pairs. The three links
 * are not reachable through those column methods and can only be set through their own setters.
 * Equality and hash code are delegated to ControlEquals, with equals going by id and equalsByCode
 * going by code.
 */
package com.tallarix.cbadm.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.CodebookSystem;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 *
 * Codebook
 * - login do systemu
 *
 */
public class CbadmUser implements Serializable, CodebookSystem
{
	@Override
	public int hashCode()
	{
		return ControlEquals.hashCode(this);
	}

	/**
	 * Compares by id through ControlEquals; removeCbadmUser in CbadmUsersecurity relies on this
	 * equals when it removes a user from its list.
	 */
	@Override
	public boolean equals(Object obj)
	{
		return ControlEquals.equalsById(obj, this);
	}

	@Override
	public boolean equalsByCode(Object obj)
	{
		return ControlEquals.equalsByCode(obj, this);
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Both this link and cbadmUsertype are typed only as Entity, so any entity implementation
	 * fits.
	 */
	private Entity cbmainPerson;
	/**
	 * Set by CbadmUsersecurity.addCbadmUser when this user is added to that record's list;
	 * removing the user from the list does not clear this field.
	 */
	private CbadmUsersecurity cbadmUsersecurity;
	private Entity cbadmUsertype;

	private String code;
	private String descr;
	private Long id;
	private String name;
	private String username;
	private String version;

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public void setCode(String code)
	{
		this.code = code;
	}

	@Override
	public String getDescr()
	{
		return descr;
	}

	@Override
	public void setDescr(String descr)
	{
		this.descr = descr;
	}

	@Override
	public Long getId()
	{
		return id;
	}

	@Override
	public void setId(Long id)
	{
		this.id = id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	@Override
	public String getVersion()
	{
		return version;
	}

	@Override
	public void setVersion(String string)
	{
		this.version = string;
	}

	public Entity getCbmainPerson()
	{
		return this.cbmainPerson;
	}

	public void setCbmainPerson(Entity cbmainPerson)
	{
		this.cbmainPerson = cbmainPerson;
	}

	public CbadmUsersecurity getCbadmUsersecurity()
	{
		return this.cbadmUsersecurity;
	}

	public void setCbadmUsersecurity(CbadmUsersecurity cbadmUsersecurity)
	{
		this.cbadmUsersecurity = cbadmUsersecurity;
	}

	public Entity getCbadmUsertype()
	{
		return this.cbadmUsertype;
	}

	public void setCbadmUsertype(Entity cbadmUsertype)
	{
		this.cbadmUsertype = cbadmUsertype;
	}

	/**
	 * Tries code, descr, name, version and username in that order and returns the first matching
	 * getter's value. For example, CBADM_CBADM_USER_USERNAME gives getUsername(). Any other
	 * column, including the id column, gives null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum columnEnum)
	{
		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_CODE ?
				getCode()
				: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_DESCR ?
						getDescr()
						: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_NAME ?
								getName()
								: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_VERSION ?
										getVersion()
										: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME ?
												getUsername()
												: null;
	}

	/**
	 * Routes value to the setter for the matching string column. A column that matches none of the
	 * five string columns is silently ignored.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value)
	{
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_CODE)
		{
			setCode(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_DESCR)
		{
			setDescr(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_NAME)
		{
			setName(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_VERSION)
		{
			setVersion(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME)
		{
			setUsername(value);
		}
	}

	/**
	 * Only CBADM_CBADM_USER_ID returns the id; every other column returns null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum)
	{

		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_ID ?
				getId()
				: null;
	}

	/**
	 * Any column other than CBADM_CBADM_USER_ID leaves the id unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value)
	{

		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USER_ID)
		{
			setId(value);
		}
	}
}
