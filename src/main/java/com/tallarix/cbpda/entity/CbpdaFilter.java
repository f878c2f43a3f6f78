/*
 * Holds one filter definition as plain fields plus three links: the document type, the user and
 * the list of its value rows. Generic framework code reaches the text fields through
 * getValueString and setValueString and the numbers id and no through getValueLong and
 * setValueLong, each a chain of identity tests against the CBPDA_CBPDA_FILTER constants that calls
 * the named accessor. The three links have no column constant here; they are set and read only
 * through their own getters and setters.
 */
package com.tallarix.cbpda.entity;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.CodebookUser;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;
import java.util.List;

/**
 * A filter over the documents of one document type: it names the document column (colname) that
 * its CbpdaFiltervalue rows are matched against. Equality and hashing go through ControlEquals,
 * keyed by id.
 */
public class CbpdaFilter implements Serializable, CodebookUser {

	private static final long serialVersionUID = 1L;

	/** 'Y' when the filter is offered. */
	private String available;

	private String code;

	/** Name of the document column the filter applies to, normally COLn. */
	private String colname;

	private String descr;

	private Long id;

	private String name;

	/**
	 * Number kept as a Long, null until set, and read generically with CBPDA_CBPDA_FILTER_NO.
	 */
	private Long no;

	private String version;

	/** Document type (join DTID). */
	private UnknownEntity cbadmDocumenttype;

	/**
	 * User link; like the document type it is reached only by its own getter and setter.
	 */
	private CbadmUser cbadmUser;

	/**
	 * The setter stores the given list itself and null stays null, so callers test for null before
	 * iterating the value rows.
	 */
	private List<CbpdaFiltervalue> cbpdaFiltervalueList;

	/**
	 * Hash and equality go through the same helper; changing one without the other breaks
	 * hash-based sets and maps of filters.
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

	/**
	 * Returned as stored; the class neither checks the value nor normalizes its case, so the
	 * comparison with 'Y' is left to callers.
	 */
	public String getAvailable() {
		return available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	public String getColname() {
		return colname;
	}

	public void setColname(String colname) {
		this.colname = colname;
	}

	@Override
	public String getDescr() {
		return descr;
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
		return name;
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
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	public UnknownEntity getCbadmDocumenttype() {
		return cbadmDocumenttype;
	}

	public void setCbadmDocumenttype(UnknownEntity cbadmDocumenttype) {
		this.cbadmDocumenttype = cbadmDocumenttype;
	}

	public CbadmUser getCbadmUser() {
		return cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	public List<CbpdaFiltervalue> getCbpdaFiltervalueList() {
		return cbpdaFiltervalueList;
	}

	public void setCbpdaFiltervalueList(List<CbpdaFiltervalue> cbpdaFiltervalueList) {
		this.cbpdaFiltervalueList = cbpdaFiltervalueList;
	}

	/**
	 * Maps only the six text columns; any other column, including id, no and the links,
	 * returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		// A null column, ID or NO passes every test and returns null; for example COLNAME is the
		// third test and returns getColname().
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE) {
			return getAvailable();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME) {
			return getColname();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_VERSION) {
			return getVersion();
		}
		return null;
	}

	/**
	 * Unknown columns are silently ignored.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE) {
			setAvailable(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME) {
			setColname(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_VERSION) {
			setVersion(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		// Only id and no are numeric; any other constant or null returns null.
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID) {
			return getId();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO) {
			return getNo();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		// Writing ID re-keys the filter for equals and hashCode.
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID) {
			setId(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO) {
			setNo(value);
		}
	}

}
