/*
 * Links one document to one document state as a serializable bean that also carries its own code,
 * name, description, id and version. The DocumentDocumentState interface reads and writes both
 * links through the Document and DocumentState types and casts to the PDA classes on write, while
 * the typed accessors use the same two fields. PdaDocumentstate.addPdaDocumentdocumentstate sets
 * the state link on this object when it adds it to its list. Column-driven access through
 * getValueString/getValueLong maps four text columns and the id onto their fields.
 */
package com.tallarix.pda.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.DocumentDocumentState;
import com.tallarix.framework.interfaces.document.DocumentState;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the PDA_DOCUMENTDOCUMENTSTATE database table.
 * 
 */
@SuppressWarnings("serial")
public class PdaDocumentdocumentstate implements Serializable, DocumentDocumentState {
	private static final long serialVersionUID = 1L;

	/**
	 * hashCode and equals both delegate to ControlEquals, and equals compares by id, so the two
	 * must be changed as a pair.
	 */
	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object object) {
		return ControlEquals.equalsById(object, this);
	}

	/**
	 * A separate code-based comparison; collections keep using the id-based equals.
	 */
	@Override
	public boolean equalsByCode(Object object) {
		return ControlEquals.equalsByCode(object, this);
	}

	private String code;

	private String descr;

	private Long id;

	private String name;

	/** DocumentState. */
	private PdaDocumentstate pdaDocumentstate;

	/** Document. */
	private PdaDocument pdaDocument;

	private String version;

	/**
	 * Returns the same field as getPdaDocumentstate, typed as the interface.
	 */
	@Override
	public DocumentState getDocumentState() {
		return pdaDocumentstate;
	}

	@Override
	public Document getDocument() {
		return pdaDocument;
	}

	/**
	 * Shares the field with setPdaDocument; a Document that is not a PdaDocument throws
	 * ClassCastException, and null clears the link.
	 */
	@Override
	public void setDocument(Document document) {
		this.pdaDocument = (PdaDocument) document;
	}

	/**
	 * Writes the field also set by setPdaDocumentstate and by
	 * PdaDocumentstate.addPdaDocumentdocumentstate; the cast rejects other DocumentState types
	 * with ClassCastException, while null passes.
	 */
	@Override
	public void setDocumentState(DocumentState documentState) {
		this.pdaDocumentstate = (PdaDocumentstate) documentState;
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

	public PdaDocument getPdaDocument() {
		return pdaDocument;
	}

	public void setPdaDocument(PdaDocument pdaDocument) {
		this.pdaDocument = pdaDocument;
	}

	public PdaDocumentstate getPdaDocumentstate() {
		return pdaDocumentstate;
	}

	public void setPdaDocumentstate(PdaDocumentstate pdaDocumentstate) {
		this.pdaDocumentstate = pdaDocumentstate;
	}

	/**
	 * Four text columns are served, for example PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION returns
	 * getVersion(); every other constant returns null, and the two links cannot be read this way.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION) {
			return getVersion();
		}
		return null;
	}

	/**
	 * Mirrors getValueString for writing; an unmatched constant is ignored without error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION) {
			setVersion(value);
		}
	}

	/**
	 * Only the id column is numeric here; any other constant returns null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID) {
			return getId();
		}
		return null;
	}

	/**
	 * Only the id is written; other constants leave the bean unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID) {
			setId(value);
		}
	}

}
