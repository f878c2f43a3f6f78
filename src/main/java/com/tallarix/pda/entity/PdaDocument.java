/*
 * Holds one document row: its own texts, twenty free COLn columns, a text date, links to type,
 * person, user and state, and three child lists of items, state links and connections. Framework
 * code works through the Document interface, whose getters return the same fields as the Pda-typed
 * getters and whose setters cast their arguments down to the Pda types. addDocumentItem and
 * removeDocumentItem delegate to addPdaDocumentitem and removePdaDocumentitem, which create the
 * item list lazily and set the item's back reference. Column-keyed access covers the text columns
 * and id through chains of identity tests against the PDA_PDA_DOCUMENT constants.
 */
package com.tallarix.pda.entity;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.DocumentConnection;
import com.tallarix.framework.interfaces.document.DocumentDocumentState;
import com.tallarix.framework.interfaces.document.DocumentItem;
import com.tallarix.framework.interfaces.document.DocumentState;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;
import com.garritia.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the PDA_DOCUMENT database table.
 * 
 */
@SuppressWarnings("serial")
public class PdaDocument implements Serializable, Document {
	private static final long serialVersionUID = 1L;

	/**
	 * Equality by id through ControlEquals; this drives List.remove on lists of this entity.
	 */
	@Override
	public boolean equals(Object object) {
		// Two instances loaded separately with the same id therefore count as the same document in
		// lists.
		return ControlEquals.equalsById(object, this);
	}

	/**
	 * Separate comparison from the interface; collections ignore it and use equals.
	 */
	@Override
	public boolean equalsByCode(Object object) {
		return ControlEquals.equalsByCode(object, this);
	}

	/**
	 * Kept on the same helper as equals so that equal documents hash alike in sets and maps.
	 */
	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	private String code;

	/** Document type, held as the generic code-book entity (join DTID). */
	private UnknownEntity cbadmDocumenttype;

	/**
	 * The person of the document (join PERSONID). It is typed as Entity; the accessors built for
	 * it expect an UnknownEntity.
	 */
	private Entity cbmainPerson;

	/**
	 * User link; no column constant reaches it, so it is read and written only through its getter
	 * and setter.
	 */
	private CbadmUser cbadmUser;

	/**
	 * First of twenty free text columns, col1 to col20; each is reached both by name and by its
	 * PDA_PDA_DOCUMENT_COLn constant, and the class gives them no meaning of its own.
	 */
	private String col1;

	private String col2;

	private String col3;

	private String col4;

	private String col5;

	private String col6;

	private String col7;

	private String col8;

	private String col9;

	private String col10;

	private String col11;

	private String col12;

	private String col13;

	private String col14;

	private String col15;

	private String col16;

	private String col17;

	private String col18;

	private String col19;

	private String col20;

	/**
	 * Kept as text, as read from the column; it is not parsed here.
	 */
	private String datdoc;

	private String descr;

	/**
	 * Numeric key; the only field getValueLong serves and the value equality is keyed on.
	 */
	private Long id;

	private String name;

	/**
	 * Text column with named accessors outside the Document interface, reachable generically as
	 * PDA_PDA_DOCUMENT_OUTNO.
	 */
	private String outno;

	/** State (join DOCSTATEID). */
	private PdaDocumentstate pdaDocumentstate;

	/** Items of the document. */
	private List<PdaDocumentitem> pdaDocumentitemList;

	/** DocumentState links. */
	private List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList;

	/** Connections to other documents. */
	private List<PdaConn> pdaConnList;

	/**
	 * Text, not a number; read through getValueString like code and name.
	 */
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
	 * Part of the Document interface; the string is handed back unchanged, so any date parsing or
	 * formatting happens outside this class.
	 */
	@Override
	public String getDatdoc() {
		return datdoc;
	}

	@Override
	public void setDatdoc(String datdoc) {
		this.datdoc = datdoc;
	}

	public String getOutno() {
		return outno;
	}

	public void setOutno(String outno) {
		this.outno = outno;
	}

	public String getCol1() {
		return col1;
	}

	public void setCol1(String col1) {
		this.col1 = col1;
	}

	public String getCol2() {
		return col2;
	}

	public void setCol2(String col2) {
		this.col2 = col2;
	}

	public String getCol3() {
		return col3;
	}

	public void setCol3(String col3) {
		this.col3 = col3;
	}

	public String getCol4() {
		return col4;
	}

	public void setCol4(String col4) {
		this.col4 = col4;
	}

	public String getCol5() {
		return col5;
	}

	public void setCol5(String col5) {
		this.col5 = col5;
	}

	public String getCol6() {
		return col6;
	}

	public void setCol6(String col6) {
		this.col6 = col6;
	}

	public String getCol7() {
		return col7;
	}

	public void setCol7(String col7) {
		this.col7 = col7;
	}

	public String getCol8() {
		return col8;
	}

	public void setCol8(String col8) {
		this.col8 = col8;
	}

	public String getCol9() {
		return col9;
	}

	public void setCol9(String col9) {
		this.col9 = col9;
	}

	public String getCol10() {
		return col10;
	}

	public void setCol10(String col10) {
		this.col10 = col10;
	}

	public String getCol11() {
		return col11;
	}

	public void setCol11(String col11) {
		this.col11 = col11;
	}

	public String getCol12() {
		return col12;
	}

	public void setCol12(String col12) {
		this.col12 = col12;
	}

	public String getCol13() {
		return col13;
	}

	public void setCol13(String col13) {
		this.col13 = col13;
	}

	public String getCol14() {
		return col14;
	}

	public void setCol14(String col14) {
		this.col14 = col14;
	}

	public String getCol15() {
		return col15;
	}

	public void setCol15(String col15) {
		this.col15 = col15;
	}

	public String getCol16() {
		return col16;
	}

	public void setCol16(String col16) {
		this.col16 = col16;
	}

	public String getCol17() {
		return col17;
	}

	public void setCol17(String col17) {
		this.col17 = col17;
	}

	public String getCol18() {
		return col18;
	}

	public void setCol18(String col18) {
		this.col18 = col18;
	}

	public String getCol19() {
		return col19;
	}

	public void setCol19(String col19) {
		this.col19 = col19;
	}

	public String getCol20() {
		return col20;
	}

	public void setCol20(String col20) {
		this.col20 = col20;
	}

	@Override
	public UnknownEntity getCbadmDocumenttype() {
		return cbadmDocumenttype;
	}

	@Override
	public void setCbadmDocumenttype(UnknownEntity cbadmDocumenttype) {
		this.cbadmDocumenttype = cbadmDocumenttype;
	}

	public Entity getCbmainPerson() {
		return cbmainPerson;
	}

	public void setCbmainPerson(Entity cbmainPerson) {
		this.cbmainPerson = cbmainPerson;
	}

	public CbadmUser getCbadmUser() {
		return cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	/**
	 * Same field the interface exposes as getDocumentState; a value set through either setter is
	 * seen by both getters.
	 */
	public PdaDocumentstate getPdaDocumentstate() {
		return pdaDocumentstate;
	}

	public void setPdaDocumentstate(PdaDocumentstate pdaDocumentstate) {
		this.pdaDocumentstate = pdaDocumentstate;
	}

	/**
	 * Returns the same field as getPdaDocumentstate, seen through the framework type.
	 */
	@Override
	public DocumentState getDocumentState() {
		return pdaDocumentstate;
	}

	/**
	 * Only a PdaDocumentstate, or null, is accepted. Any other DocumentState implementation throws
	 * ClassCastException at the cast.
	 */
	@Override
	public void setDocumentState(DocumentState documentState) {
		this.pdaDocumentstate = (PdaDocumentstate) documentState;
	}

	public List<PdaDocumentitem> getPdaDocumentitemList() {
		return pdaDocumentitemList;
	}

	/**
	 * Stores the given list as is and, unlike addPdaDocumentitem, does not set the items' back
	 * reference; a later add appends to this same list.
	 */
	public void setPdaDocumentitemList(List<PdaDocumentitem> pdaDocumentitemList) {
		this.pdaDocumentitemList = pdaDocumentitemList;
	}

	/**
	 * Creates the list on first use, appends the item and points the item back at this document
	 * so both sides agree. The argument must not be null.
	 */
	public PdaDocumentitem addPdaDocumentitem(PdaDocumentitem pdaDocumentitem) {
		if (pdaDocumentitemList == null) {
			pdaDocumentitemList = ControlObjects.createListGeneric();
		}
		// No check is made for an item already present: adding an equal item again appends a
		// second entry, and removePdaDocumentitem takes out only the first one per call.
		pdaDocumentitemList.add(pdaDocumentitem);
		// Set after the add; an item that belonged to another document stays in that document's
		// list, since nothing removes it there.
		pdaDocumentitem.setPdaDocument(this);

		return pdaDocumentitem;
	}

	/**
	 * Removes the first item equal by id. A null list or an absent item is a no-op.
	 */
	public PdaDocumentitem removePdaDocumentitem(PdaDocumentitem pdaDocumentitem) {
		if (pdaDocumentitemList != null) {
			// List.remove uses equals, so a different instance with the same id is removed too;
			// the removed item keeps its back reference to this document.
			pdaDocumentitemList.remove(pdaDocumentitem);
		}
		return pdaDocumentitem;
	}

	/**
	 * Returns the live item list, not a copy, and null until a list is set or a first add creates
	 * one.
	 */
	@Override
	public List<? extends DocumentItem> getListDocumentItem() {
		return pdaDocumentitemList;
	}

	/**
	 * Only a PdaDocumentitem is accepted; another DocumentItem type throws ClassCastException.
	 */
	@Override
	public void addDocumentItem(DocumentItem documentItem) {
		addPdaDocumentitem((PdaDocumentitem) documentItem);
	}

	@Override
	public void removeDocumentItem(DocumentItem documentItem) {
		// Like addDocumentItem it casts first, so another DocumentItem type throws
		// ClassCastException even when the list is null.
		removePdaDocumentitem((PdaDocumentitem) documentItem);
	}

	public List<PdaDocumentdocumentstate> getPdaDocumentdocumentstateList() {
		return pdaDocumentdocumentstateList;
	}

	public void setPdaDocumentdocumentstateList(List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList) {
		this.pdaDocumentdocumentstateList = pdaDocumentdocumentstateList;
	}

	/**
	 * Returns the live list stored by setPdaDocumentdocumentstateList, or null if none was set;
	 * getListDocumentConnection does the same for the connections.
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

	public List<PdaConn> getPdaConnList() {
		return pdaConnList;
	}

	public void setPdaConnList(List<PdaConn> pdaConnList) {
		this.pdaConnList = pdaConnList;
	}

	@Override
	public List<? extends DocumentConnection> getListDocumentConnection() {
		return pdaConnList;
	}

	@Override
	public void addDocumentConnection(DocumentConnection documentConnection) {

	}

	@Override
	public void removeDocumentConnection(DocumentConnection documentConnection) {

	}

	/**
	 * Maps a column enum to a text field, covering every text column that InitEntityAccessPdaDocument registers. Any other column returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		// A null column or PDA_PDA_DOCUMENT_ID falls through every test to null; for example OUTNO
		// is tested after the twenty COLn, DATDOC, DESCR and NAME branches and returns getOutno().
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1) {
			return getCol1();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2) {
			return getCol2();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3) {
			return getCol3();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4) {
			return getCol4();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5) {
			return getCol5();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6) {
			return getCol6();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7) {
			return getCol7();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8) {
			return getCol8();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9) {
			return getCol9();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10) {
			return getCol10();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11) {
			return getCol11();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12) {
			return getCol12();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13) {
			return getCol13();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14) {
			return getCol14();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15) {
			return getCol15();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16) {
			return getCol16();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17) {
			return getCol17();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18) {
			return getCol18();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19) {
			return getCol19();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20) {
			return getCol20();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATDOC) {
			// The column-keyed path gives the same unparsed string as getDatdoc.
			return getDatdoc();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_OUTNO) {
			return getOutno();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION) {
			return getVersion();
		}
		// Also reached for the type, person, user and state links, which have no text form here.
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		// Mirrors getValueString branch for branch; a column with no branch, id included, is
		// dropped and the document is left as it was.
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1) {
			setCol1(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2) {
			setCol2(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3) {
			setCol3(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4) {
			setCol4(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5) {
			setCol5(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6) {
			setCol6(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7) {
			setCol7(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8) {
			setCol8(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9) {
			setCol9(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10) {
			setCol10(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11) {
			setCol11(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12) {
			setCol12(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13) {
			setCol13(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14) {
			setCol14(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15) {
			setCol15(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16) {
			setCol16(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17) {
			setCol17(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18) {
			setCol18(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19) {
			setCol19(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20) {
			setCol20(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATDOC) {
			// Stored exactly as passed, with no check that the text is a date.
			setDatdoc(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_OUTNO) {
			setOutno(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION) {
			setVersion(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		// Id is the only column this method serves; any other constant, or null, gives null.
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID) {
			return getId();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID) {
			// Writing ID re-keys the document for equals and hashCode, so it should not change
			// while the document sits in a hash set or map or in a list searched with remove.
			setId(value);
		}
	}

}
