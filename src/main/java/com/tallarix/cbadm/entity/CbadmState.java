/*
 * State codebook entity: it holds a few strings and an id, and lets generic code read and write
 * them by column through DatabaseColumnEnum. String columns go through getValueString and
 * setValueString, and the id column goes through getValueLong and setValueLong. Equality and hash
 * code are delegated to ControlEquals, with equals going by id and equalsByCode going by code.
 */
package com.tallarix.cbadm.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.CodebookSystem;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * Codebook
 *
 * Staty tabulka cbadm_state.
 *
 *
 */
public class CbadmState implements Serializable, CodebookSystem
{
	/**
	 * Delegated to ControlEquals so that it stays consistent with the id-based equals below.
	 */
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

	/**
	 * Holds the value behind getReadonly and setReadonly, and also the READONLY column.
	 */
	private String readonly2;

	private String code;
	private String descr;
	private Long id;
	private String name;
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

	public String getReadonly()
	{
		return readonly2;
	}

	public void setReadonly(String readonly)
	{
		this.readonly2 = readonly;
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


	/**
	 * Checks the column against each state string column in turn and returns the matching getter's
	 * value. Any other column, including CBADM_CBADM_STATE_ID or null, gives null. For example,
	 * CBADM_CBADM_STATE_NAME returns getName().
	 */
	@Override
	public String getValueString(DatabaseColumnEnum columnEnum)
	{
		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_CODE ?
				getCode()
				: columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR ?
						getDescr()
						: columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_NAME ?
								getName()
								: columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_READONLY ?
										getReadonly()
										: columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION ?
												getVersion()
												: null;
	}

	/**
	 * Stores value in the field that matches the column. Any column that does not match, including
	 * the id column, is ignored with no error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum columnEnum, String value)
	{
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_CODE)
		{
			setCode(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR)
		{
			setDescr(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_NAME)
		{
			setName(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_READONLY)
		{
			setReadonly(value);
		}
		else if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION)
		{
			setVersion(value);
		}
	}

	/**
	 * Only CBADM_CBADM_STATE_ID yields a value; every other column returns null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum columnEnum)
	{
		return columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_ID ?
				getId()
				: null;
	}

	/**
	 * Any column other than the id column leaves the entity unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum columnEnum, Long value)
	{
		if (columnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_ID)
		{
			setId(value);
		}
	}
}
