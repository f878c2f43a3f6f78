/*
 * Codebook entity for document types; it holds two plain strings and two links typed only as
 * Entity, with no behaviour of its own beyond the inherited UnknownEntity.
 */
package com.tallarix.cbadm.entity;

import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.interfaces.document.CodebookSystem;
import com.tallarix.framework.interfaces.document.Entity;

import java.io.Serializable;

/**
 *
 * Codebook
 *
 * Vedomost tabulka cbadm_documenttype.
 *
 *
 *
 */
public class CbadmDocumenttype extends UnknownEntity implements Serializable, CodebookSystem
{
	private static final long serialVersionUID = 1L;

	/**
	 * Typed as the general Entity, so any entity implementation can be stored here, and the setter
	 * does no checks.
	 */
	private Entity cbadmSubsystem;
	private Entity cbadmTable;

	/**
	 * Neither string is checked when set, so null and empty values are stored as given.
	 */
	private String shortname;
	private String tablename;

	public String getShortname()
	{
		return shortname;
	}

	public void setShortname(String shortname)
	{
		this.shortname = shortname;
	}

	public String getTablename()
	{
		return tablename;
	}

	public void setTablename(String tablename)
	{
		this.tablename = tablename;
	}

	public Entity getCbadmSubsystem()
	{
		return cbadmSubsystem;
	}

	public Entity getCbadmTable()
	{
		return cbadmTable;
	}

	public void setCbadmSubsystem(Entity cbadmSubsystem)
	{
		this.cbadmSubsystem = cbadmSubsystem;
	}

	public void setCbadmTable(Entity cbadmTable)
	{
		this.cbadmTable = cbadmTable;
	}




}
