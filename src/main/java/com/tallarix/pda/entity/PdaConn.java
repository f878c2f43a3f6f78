/*
 * Holds one connection row as a plain serializable bean with text fields, numeric keys, and
 * references to a user, a document, a document item and three Entity-typed links. Framework code
 * built on DocumentConnection reads and writes these values either through the typed getters and
 * setters or through getValueString/getValueLong and their setters, which map one
 * DatabaseColumnEnum constant onto one field each. Equality and hashing are both handed to
 * ControlEquals, and equalsByCode offers a separate comparison by code. The document link is a
 * single field shared by the interface accessors and the PdaDocument-typed accessors.
 */
package com.tallarix.pda.entity;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.DocumentConnection;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the PDA_CONN database table.
 * 
 */
@SuppressWarnings("serial")
public class PdaConn implements Serializable, DocumentConnection {
	private static final long serialVersionUID = 1L;

	/**
	 * Equality goes through ControlEquals.equalsById and hashCode through ControlEquals.hashCode,
	 * so change the two together to keep equal objects hashing alike.
	 */
	@Override
	public boolean equals(Object object) {
		return ControlEquals.equalsById(object, this);
	}

	/**
	 * Kept apart from equals: hash-based collections and List.remove still use the id-based
	 * equals, not this code-based check.
	 */
	@Override
	public boolean equalsByCode(Object object) {
		return ControlEquals.equalsByCode(object, this);
	}

	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	private String code;

	/** Entity. */
	private Entity cbadmConntype;

	/** Entity. */
	private Entity cbadmDocitemtype;

	/** Entity. */
	private Entity cbadmDocumenttype;

	private CbadmUser cbadmUser;

	private String descr;

	private Long dgid;

	private Long digid;

	private Long id;

	private String name;

	/** Document. */
	private PdaDocument pdaDocument;

	/**
	 * Only the typed accessors below reach this field; the interface methods and the column
	 * mapping do not.
	 */
	private PdaDocumentitem pdaDocumentitem;

	private String version;

	@Override
	public Document getDocument() {
		return pdaDocument;
	}

	/**
	 * Writes the same field as setPdaDocument; the cast throws ClassCastException for any Document
	 * that is not a PdaDocument, while null passes and clears the link.
	 */
	@Override
	public void setDocument(Document document) {
		this.pdaDocument = (PdaDocument) document;
	}

	/**
	 * Returns null in every case, because this class keeps no field for it.
	 */
	@Override
	public Document getDocumentG() {
		return null;
	}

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
	public Long getDgid() {
		return dgid;
	}

	@Override
	public void setDgid(Long dgid) {
		this.dgid = dgid;
	}

	public Long getDigid() {
		return digid;
	}

	public void setDigid(Long digid) {
		this.digid = digid;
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

	public Entity getCbadmConntype() {
		return cbadmConntype;
	}

	public void setCbadmConntype(Entity cbadmConntype) {
		this.cbadmConntype = cbadmConntype;
	}

	public PdaDocument getPdaDocument() {
		return pdaDocument;
	}

	public void setPdaDocument(PdaDocument pdaDocument) {
		this.pdaDocument = pdaDocument;
	}

	public PdaDocumentitem getPdaDocumentitem() {
		return pdaDocumentitem;
	}

	public void setPdaDocumentitem(PdaDocumentitem pdaDocumentitem) {
		this.pdaDocumentitem = pdaDocumentitem;
	}

	public Entity getCbadmDocitemtype() {
		return cbadmDocitemtype;
	}

	public void setCbadmDocitemtype(Entity cbadmDocitemtype) {
		this.cbadmDocitemtype = cbadmDocitemtype;
	}

	public Entity getCbadmDocumenttype() {
		return cbadmDocumenttype;
	}

	public void setCbadmDocumenttype(Entity cbadmDocumenttype) {
		this.cbadmDocumenttype = cbadmDocumenttype;
	}

	public CbadmUser getCbadmUser() {
		return cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	/**
	 * Compares the enum constant by identity against three columns, for example PDA_PDA_CONN_NAME
	 * returns getName(); any other constant, including null or another table's column, returns
	 * null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_NAME) {
			return getName();
		}
		return null;
	}

	/**
	 * An unmatched column is ignored without error, so a wrong constant leaves the bean unchanged.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_NAME) {
			setName(value);
		}
	}

	/**
	 * ID, DGID and DIGID map to their fields; any other constant returns null, which a caller
	 * cannot tell apart from a field that is itself unset.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_ID) {
			return getId();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_DGID) {
			return getDgid();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_DIGID) {
			return getDigid();
		}
		return null;
	}

	/**
	 * Unmatched columns change nothing, and a null value is stored as null in the matched field.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_ID) {
			setId(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_DGID) {
			setDgid(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_CONN_DIGID) {
			setDigid(value);
		}
	}

}
