/*
 * Holds one document item row: its id, code, name, description, version, order number, twenty free
 * text columns, and links to an item type, a user and a parent document. Generic callers read and
 * write fields by DatabaseColumnEnum. Text columns go through getValueString/setValueString, and
 * the id alone goes through getValueLong/setValueLong. Equality and hashing both go to
 * ControlEquals. getDocument/setDocument expose the same pdaDocument field that
 * getPdaDocument/setPdaDocument use, typed as the Document interface.
 */
package com.tallarix.pda.entity;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Document;
import com.tallarix.framework.interfaces.document.DocumentItem;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the PDA_DOCUMENTITEM database table.
 * 
 */
@SuppressWarnings("serial")
public class PdaDocumentitem implements Serializable, DocumentItem {
	/**
	 * Serialization form version for this item record.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Equality by id through ControlEquals; this drives List.remove on lists of this entity.
	 */
	@Override
	public boolean equals(Object object) {
		// The argument order is the other object first and this second; hashCode below also goes
		// through ControlEquals, so the two stay consistent only while both keep delegating there.
		return ControlEquals.equalsById(object, this);
	}

	@Override
	public boolean equalsByCode(Object object) {
		// This is a second comparison next to equals; hash-based collections and List.remove still
		// use equals and hashCode, not this method.
		return ControlEquals.equalsByCode(object, this);
	}

	@Override
	public int hashCode() {
		// Hash-based sets and maps rely on this agreeing with equals, so a change to one of them
		// needs the same change in the other.
		return ControlEquals.hashCode(this);
	}

	/**
	 * Item type (join DITID). It is typed as Entity; callers store a CbadmDocitemtype or an
	 * UnknownEntity.
	 */
	private Entity cbadmDocitemtype;

	/**
	 * The user link has no DatabaseColumnEnum case, so it is reachable only through its own getter
	 * and setter, not through the generic value methods.
	 */
	private CbadmUser cbadmUser;

	/**
	 * Read and written generically through PDA_PDA_DOCUMENTITEM_CODE, and the field compared by
	 * equalsByCode through ControlEquals.
	 */
	private String code;

	/**
	 * col1 to col20 are plain text slots, each reached generically through the matching
	 * PDA_PDA_DOCUMENTITEM_COLn constant, for example COL7 to col7.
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

	private String descr;

	/**
	 * A Long rather than a long, so it is null until assigned; it is the only field served by
	 * getValueLong/setValueLong.
	 */
	private Long id;

	private String name;

	/**
	 * Order of the item within its document. The column is numeric but is registered as text, so
	 * it is kept as a String.
	 */
	private String no;

	/** Document (join DID). */
	private PdaDocument pdaDocument;

	/**
	 * Kept as text and reached generically through PDA_PDA_DOCUMENTITEM_VERSION.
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
	 * Returns the raw text, so any ordering by it compares strings unless the caller parses them:
	 * "10" sorts before "9" as text.
	 */
	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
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

	/**
	 * The declared type is Entity, so a caller that needs item-type behaviour has to check what
	 * was actually stored before casting.
	 */
	@Override
	public Entity getCbadmDocitemtype() {
		return cbadmDocitemtype;
	}

	@Override
	public void setCbadmDocitemtype(Entity cbadmDocitemtype) {
		this.cbadmDocitemtype = cbadmDocitemtype;
	}

	public CbadmUser getCbadmUser() {
		return cbadmUser;
	}

	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}

	/**
	 * Same field that getDocument returns; this getter keeps the concrete PdaDocument type.
	 */
	public PdaDocument getPdaDocument() {
		return pdaDocument;
	}

	public void setPdaDocument(PdaDocument pdaDocument) {
		this.pdaDocument = pdaDocument;
	}

	/**
	 * Returns the same field as getPdaDocument, typed as the Document interface for framework
	 * callers.
	 */
	@Override
	public Document getDocument() {
		return pdaDocument;
	}

	@Override
	public void setDocument(Document document) {
		// The cast throws ClassCastException for any Document that is not a PdaDocument; null
		// passes the cast and clears the link.
		this.pdaDocument = (PdaDocument) document;
	}

	/**
	 * Maps a column enum to a text field, covering every text column that InitEntityAccessPdaDocumentitem registers, NO included. Any other column returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		// Constants are compared by identity, so each matches exactly one branch and branch order
		// does not matter; a null argument matches none and falls through to null. Example:
		// PDA_PDA_DOCUMENTITEM_NO returns the no field as text.
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1) {
			return getCol1();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL2) {
			return getCol2();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3) {
			return getCol3();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL4) {
			return getCol4();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL5) {
			return getCol5();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL6) {
			return getCol6();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL7) {
			return getCol7();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL8) {
			return getCol8();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL9) {
			return getCol9();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL10) {
			return getCol10();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL11) {
			return getCol11();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL12) {
			return getCol12();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL13) {
			return getCol13();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL14) {
			return getCol14();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL15) {
			return getCol15();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL16) {
			return getCol16();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL17) {
			return getCol17();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL18) {
			return getCol18();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19) {
			return getCol19();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20) {
			return getCol20();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DESCR) {
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO) {
			return getNo();
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_VERSION) {
			return getVersion();
		}
		// Reached for PDA_PDA_DOCUMENTITEM_ID, for columns of other tables, and for null. It is
		// also what a matched but unset field gives, so a caller cannot tell "unknown column" from
		// "empty value".
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		// Mirrors getValueString branch for branch, so a column added to one must be added to the
		// other. Any unmatched constant, including ID, is ignored without error, and the value is
		// stored as given with no conversion or trimming.
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1) {
			setCol1(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL2) {
			setCol2(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3) {
			setCol3(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL4) {
			setCol4(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL5) {
			setCol5(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL6) {
			setCol6(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL7) {
			setCol7(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL8) {
			setCol8(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL9) {
			setCol9(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL10) {
			setCol10(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL11) {
			setCol11(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL12) {
			setCol12(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL13) {
			setCol13(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL14) {
			setCol14(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL15) {
			setCol15(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL16) {
			setCol16(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL17) {
			setCol17(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL18) {
			setCol18(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19) {
			setCol19(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20) {
			setCol20(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO) {
			setNo(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_VERSION) {
			setVersion(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		// ID is the only numeric column handled; every other constant, and null, yields null.
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID) {
			return getId();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		// Any other constant is ignored; a null value passes through and clears the id.
		if (databaseColumnEnum == DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID) {
			setId(value);
		}
	}

}
