/*
 * Represents one document state record: text fields including datof, lat and lon, an id, links to
 * an action Entity, a CbadmState and a user, and two child lists. The add methods create each list
 * lazily and point every added child back at this state, while the remove methods only drop list
 * entries. DocumentState callers see both lists through wildcard-typed getters that return the
 * same list instances. Column-driven access through getValueString/getValueLong covers seven text
 * columns and the id.
 */
package com.tallarix.pda.entity;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.DocumentDocumentState;
import com.tallarix.framework.interfaces.document.DocumentState;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;
import com.garritia.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the PDA_DOCUMENTSTATE database table.
 * 
 */
@SuppressWarnings("serial")
public class PdaDocumentstate implements Serializable, DocumentState {
	private static final long serialVersionUID = 1L;

	/**
	 * hashCode and the id-based equals both delegate to ControlEquals; list removal below relies
	 * on the children's equals, not this one.
	 */
	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	@Override
	public boolean equals(Object object) {
		return ControlEquals.equalsById(object, this);
	}

	@Override
	public boolean equalsByCode(Object object) {
		return ControlEquals.equalsByCode(object, this);
	}

	private String code;

	private String datof;

	/** Entity. */
	private Entity cbadmAction;

	/** State. */
	private CbadmState cbadmState;

	private CbadmUser cbadmUser;

	private String descr;

	private Long id;

	/**
	 * Kept as text, and column access passes it through unchanged with no parsing.
	 */
	private String lat;

	private String lon;

	private String name;

	/** Document. */
	private List<PdaDocument> pdaDocumentList;

	/** DocumentState. */
	private List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList;

	private String version;

	/**
	 * Returns the same instance as getPdaDocumentList, so it is null until addPdaDocument or
	 * setPdaDocumentList runs, and once created, later additions show through it.
	 */
	@Override
	public List<? extends Document> getListDocument() {
		return pdaDocumentList;
	}

	/**
	 * Same instance as getPdaDocumentdocumentstateList, null until the first add or set.
	 */
	@Override
	public List<? extends DocumentDocumentState> getListDocumentDocumentState() {
		return pdaDocumentdocumentstateList;
	}

	@Override
	public void addDocumentDocumentState(DocumentDocumentState documentDocumentState) {

	}

	@Override
	public void removeDocumentDocumentState(DocumentDocumentState documentDocumentState) {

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
	public String getDatof() {
		return datof;
	}

	@Override
	public void setDatof(String datof) {
		this.datof = datof;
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

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	@Override
	public Entity getCbadmAction() {
		return cbadmAction;
	}

	@Override
	public void setCbadmAction(Entity cbadmAction) {
		this.cbadmAction = cbadmAction;
	}

	@Override
	public CbadmState getCbadmState() {
		return cbadmState;
	}

	@Override
	public void setCbadmState(CbadmState cbadmState) {
		this.cbadmState = cbadmState;
	}

	@Override
	public CbadmUser getCbadmUser() {
		return cbadmUser;
	}

	@Override
	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	public List<PdaDocument> getPdaDocumentList() {
		return pdaDocumentList;
	}

	/**
	 * Replaces the list wholesale and, unlike addPdaDocument, sets no back-reference on its
	 * elements.
	 */
	public void setPdaDocumentList(List<PdaDocument> pdaDocumentList) {
		this.pdaDocumentList = pdaDocumentList;
	}

	/**
	 * Creates the list on first use, appends with no duplicate check, then sets the document's
	 * state link to this; the argument must not be null because its setter is called. Example:
	 * adding one document twice leaves it in the list twice.
	 */
	public PdaDocument addPdaDocument(PdaDocument pdaDocument) {
		if (pdaDocumentList == null) {
			pdaDocumentList = ControlObjects.createListGeneric();
		}
		pdaDocumentList.add(pdaDocument);
		pdaDocument.setPdaDocumentstate(this);

		return pdaDocument;
	}

	/**
	 * List.remove drops only the first element equal to the argument, so after two adds of one
	 * document a single call leaves one copy. The document keeps its reference to this state, and
	 * when the list is still null nothing happens.
	 */
	public PdaDocument removePdaDocument(PdaDocument pdaDocument) {
		if (pdaDocumentList != null) {
			pdaDocumentList.remove(pdaDocument);
		}
		return pdaDocument;
	}

	public List<PdaDocumentdocumentstate> getPdaDocumentdocumentstateList() {
		return pdaDocumentdocumentstateList;
	}

	/**
	 * Sets the list as given, without touching the state link on its elements.
	 */
	public void setPdaDocumentdocumentstateList(List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList) {
		this.pdaDocumentdocumentstateList = pdaDocumentdocumentstateList;
	}

	/**
	 * Same pattern as addPdaDocument: lazy list, plain append, then the link's state field is set,
	 * which is the value its getDocumentState returns afterwards.
	 */
	public PdaDocumentdocumentstate addPdaDocumentdocumentstate(PdaDocumentdocumentstate pdaDocumentdocumentstate) {
		if (pdaDocumentdocumentstateList == null) {
			pdaDocumentdocumentstateList = ControlObjects.createListGeneric();
		}
		pdaDocumentdocumentstateList.add(pdaDocumentdocumentstate);
		pdaDocumentdocumentstate.setPdaDocumentstate(this);

		return pdaDocumentdocumentstate;
	}

	/**
	 * Removes one matching entry by equals and leaves the link's state field as it was; a null
	 * list makes this a no-op.
	 */
	public PdaDocumentdocumentstate removePdaDocumentdocumentstate(
			PdaDocumentdocumentstate pdaDocumentdocumentstate) {
		if (pdaDocumentdocumentstateList != null) {
			pdaDocumentdocumentstateList.remove(pdaDocumentdocumentstate);
		}
		return pdaDocumentdocumentstate;
	}

	/**
	 * Seven text columns map here, for example PDA_PDA_DOCUMENTSTATE_LAT returns getLat(); the
	 * lists and linked entities cannot be read this way, and any other constant returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION) {
			return getVersion();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF) {
			return getDatof();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT) {
			return getLat();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON) {
			return getLon();
		}
		return null;
	}

	/**
	 * Mirrors getValueString; an unmatched constant changes nothing and raises no error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION) {
			setVersion(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF) {
			setDatof(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT) {
			setLat(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON) {
			setLon(value);
		}
	}

	/**
	 * The id is the only numeric column; every other constant returns null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID) {
			return getId();
		}
		return null;
	}

	/**
	 * Writes only the id; other constants are ignored.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID) {
			setId(value);
		}
	}

}
