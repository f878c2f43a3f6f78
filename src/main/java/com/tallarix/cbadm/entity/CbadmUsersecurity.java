/*
 * Security record tied to users: it holds code, lock flag, password, date and other string fields,
 * plus one CbadmUser and a list of CbadmUser. Generic code reads and writes the scalar fields by
 * column through the value methods, where only the id travels as a Long and every other field
 * travels as a String. addCbadmUser keeps both sides of the link in step by adding the user to the
 * list and pointing the user back at this record. Equality is delegated to ControlEquals, with
 * equals going by id and equalsByCode going by code.
 */
package com.tallarix.cbadm.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.CodebookSystem;
import com.garritia.library.consts.ControlEquals;
import com.garritia.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

/**
 *
 * Codebook
 * - login do systemu
 *
 */
public class CbadmUsersecurity implements Serializable, CodebookSystem
{
	@Override
	public int hashCode()
	{
		return ControlEquals.hashCode(this);
	}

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

	private CbadmUser cbadmUser;
	/**
	 * Stays null until addCbadmUser or setCbadmUserList is called, so callers of getCbadmUserList
	 * must handle null.
	 */
	private List<CbadmUser> cbadmUserList;

	private String code;
	/**
	 * The date is kept as a String, and no format is checked by the setters or the column methods.
	 */
	private String dateof;
	private String descr;
	private Long id;
	private String locked;
	private String name;
	private String password;
	private String version;

	public CbadmUsersecurity()
	{
		// blank constructor
	}

	/**
	 * Sets every scalar field and the single user, but leaves cbadmUserList null. The user passed
	 * in is not given a back-reference to this record.
	 */
	public CbadmUsersecurity(String code, String dateof, String descr, Long id, String locked,
			String name, String password, String version, CbadmUser cbadmUser)
	{
		super();
		this.code = code;
		this.dateof = dateof;
		this.descr = descr;
		this.id = id;
		this.locked = locked;
		this.name = name;
		this.password = password;
		this.version = version;
		this.cbadmUser = cbadmUser;
	}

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

	public String getDateof()
	{
		return dateof;
	}

	public void setDateof(String dateof)
	{
		this.dateof = dateof;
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

	public String getLocked()
	{
		return locked;
	}

	public void setLocked(String locked)
	{
		this.locked = locked;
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

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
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

	public CbadmUser getCbadmUser()
	{
		return this.cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser)
	{
		this.cbadmUser = cbadmUser;
	}

	public List<CbadmUser> getCbadmUserList()
	{
		return this.cbadmUserList;
	}

	public void setCbadmUserList(List<CbadmUser> cbadmUserList)
	{
		this.cbadmUserList = cbadmUserList;
	}

	/**
	 * Creates the list on first use, appends the user and then sets the user's back-reference to
	 * this record. cbadmUser must not be null, because its setter is called after the add. Adding
	 * the same user twice puts two entries in the list.
	 */
	public CbadmUser addCbadmUser(CbadmUser cbadmUser)
	{
		if (cbadmUserList == null)
		{
			cbadmUserList = ControlObjects.createListGeneric();
		}
		cbadmUserList.add(cbadmUser);
		cbadmUser.setCbadmUsersecurity(this);
		return cbadmUser;
	}

	/**
	 * Removes the first list entry equal by id to cbadmUser, and does nothing if the list was
	 * never created. Only the list is changed; the user's own cbadmUsersecurity reference is left
	 * as it was. The argument is returned whether or not it was found.
	 */
	public CbadmUser removeCbadmUser(CbadmUser cbadmUser)
	{
		if (cbadmUserList != null)
		{
			cbadmUserList.remove(cbadmUser);
		}
		return cbadmUser;
	}

	/**
	 * Checks the seven string columns in turn: code, descr, name, version, dateof, locked and
	 * password. It returns the first matching getter's value. For example,
	 * CBADM_CBADM_USERSECURITY_LOCKED gives getLocked(). The id column or any other column gives
	 * null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum columnEnum)
	{
		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE ?
				getCode()
				: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DESCR ?
						getDescr()
						: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_NAME ?
								getName()
								: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_VERSION ?
										getVersion()
										: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DATEOF ?
												getDateof()
												: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_LOCKED ?
														getLocked()
														: columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_PASSWORD ?
																getPassword()
																: null;
	}

	/**
	 * Stores value in the field for the matching string column in the same order as the getter;
	 * unknown columns and the id column are ignored without error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value)
	{
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE)
		{
			setCode(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DESCR)
		{
			setDescr(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_NAME)
		{
			setName(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_VERSION)
		{
			setVersion(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DATEOF)
		{
			setDateof(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_LOCKED)
		{
			setLocked(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_PASSWORD)
		{
			setPassword(value);
		}
	}

	/**
	 * Only CBADM_CBADM_USERSECURITY_ID yields a value; all other columns return null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum)
	{

		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_ID ?
				getId()
				: null;
	}

	/**
	 * A column other than the id column leaves this record unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value)
	{

		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_ID)
		{
			setId(value);
		}
	}
}
