/*
 * Holds one filter value record as plain fields, with references to its parent CbpdaFilter and to
 * a CbadmUser. Equality and hashing are delegated to ControlEquals, and equalsByCode offers a
 * comparison by code. The getValueString/setValueString and getValueLong/setValueLong pairs map
 * DatabaseColumnEnum constants onto fields, so generic framework code can read and write columns
 * without knowing this class. The two object references have no column mapping here and are
 * reached only through their own getters and setters.
 */
package com.tallarix.cbpda.entity;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.CodebookUser;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

public class CbpdaFiltervalue implements Serializable, CodebookUser {

    private static final long serialVersionUID = 1L;


	private String available;

	private String code;
	
	private String colvalue;

	private String descr;

	private Long id;

	private String name;

	private Long no;

	private String version;

	/**
	 * Parent filter link. No DatabaseColumnEnum branch below reads or writes it.
	 */
	private CbpdaFilter cbpdaFilter;
	
	private CbadmUser cbadmUser;


    public CbpdaFiltervalue() {
	}

	/**
	 * Arguments follow the field declaration order. Swapping two String arguments, such as code
	 * and name, still compiles and silently stores values in the wrong fields.
	 */
	public CbpdaFiltervalue(String available, String code, String colvalue, String descr, Long id, String name,
			Long no, String version, CbpdaFilter cbpdaFilter, CbadmUser cbadmUser) {
		super();
		this.available = available;
		this.code = code;
		this.colvalue = colvalue;
		this.descr = descr;
		this.id = id;
		this.name = name;
		this.no = no;
		this.version = version;
		this.cbpdaFilter = cbpdaFilter;
		this.cbadmUser = cbadmUser;
	}

    /**
     * hashCode and equals both go through ControlEquals. Change them together, because equal
     * objects must hash alike for HashMap and HashSet lookups to work.
     */
    @Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}

	@Override
	public boolean equalsByCode(Object obj) {
		return ControlEquals.equalsByCode(obj, this);
	}
	
	public String getAvailable() {
		return this.available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getColvalue() {
		return this.colvalue;
	}

	public void setColvalue(String colvalue) {
		this.colvalue = colvalue;
	}
	
	@Override
	public String getDescr() {
		return this.descr;
	}

	@Override
	public void setDescr(String descr) {
		this.descr = descr;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public Long getNo() {
		return no;
	}

	public void setNo(Long no) {
		this.no = no;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	public CbpdaFilter getCbpdaFilter() {
		return this.cbpdaFilter;
	}

	public void setCbpdaFilter(CbpdaFilter cbpdaFilter) {
		this.cbpdaFilter = cbpdaFilter;
	}

	public CbadmUser getCbadmUser() {
		return cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	/**
	 * Picks the String field for the given column constant. For example,
	 * CBPDA_CBPDA_FILTERVALUE_NAME returns getName(). Any other constant, including ID, NO or a
	 * null argument, falls through every == test and yields null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
        return
			databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_CODE ? getCode() :
			databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR ? getDescr() :
			databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME ? getName() :
			databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_VERSION ? getVersion() :
			databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_AVAILABLE ? getAvailable() :
			databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE ? getColvalue() :
			null;
	}

	/**
	 * Columns that are not String columns are ignored without error. A call with
	 * CBPDA_CBPDA_FILTERVALUE_ID therefore changes nothing, and numeric columns must go through
	 * setValueLong.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_VERSION) {
			setVersion(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_AVAILABLE) {
			setAvailable(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE) {
			setColvalue(value);
		}
	}
	
	/**
	 * ID and NO are the only numeric columns: CBPDA_CBPDA_FILTERVALUE_NO returns getNo(), and
	 * every other constant returns null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		return databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID
				? getId() : databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO ? getNo() : null;
	}

	/**
	 * Any constant other than ID or NO is dropped without effect, mirroring setValueString.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID) {
			setId(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO) {
			setNo(value);
		}
	}

}
