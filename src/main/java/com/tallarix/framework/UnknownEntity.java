package com.tallarix.framework;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * A code-book row whose own type is not modelled, such as a document type or an item type. It
 * holds only the common columns; its accessors (InitEntityAccessUnknownEntity) address them with
 * the CBADM_STATE column constants. Subclasses such as CbadmDocumenttype add their own fields.
 */
public class UnknownEntity implements Serializable, Entity {

	/**
	 * Serialization form version, shared by subclasses that declare none of their own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Equality by id through ControlEquals; an entity of a subclass never equals a plain
	 * UnknownEntity.
	 */
	@Override
	public boolean equals(Object object) {
		return ControlEquals.equalsById(object, this);
	}

	@Override
	public boolean equalsByCode(Object object) {
		// Compares by code instead of id.
		return ControlEquals.equalsByCode(object, this);
	}

	@Override
	public int hashCode() {
		// Keep this on the same helper as equals so that equal entities produce the same hash
		// code.
		return ControlEquals.hashCode(this);
	}

	private String code;

	private String descr;

	/**
	 * The key used by equals and hashCode.
	 */
	private Long id;

	private String name;

	private String version;

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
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

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Covers the four text columns that InitEntityAccessUnknownEntity registers. Any other column
	 * returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		// The CBADM_STATE constants are used whatever table the row comes from, so callers must
		// pass these, not the constants of the concrete table.
		if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION) {
			return getVersion();
		}
		return null;
	}

	/**
	 * Columns not listed here are ignored without error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		// Keep this chain in step with getValueString.
		if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION) {
			setVersion(value);
		}
	}

	/**
	 * Id is the only numeric column.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		// Any other constant, including the id constant of the concrete table, yields null.
		if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_ID) {
			return getId();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		// Unknown columns are ignored. A null value clears the id.
		if (databaseColumnEnum == DatabaseColumnEnum.CBADM_CBADM_STATE_ID) {
			setId(value);
		}
	}

}
