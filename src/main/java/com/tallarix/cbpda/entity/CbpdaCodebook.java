/*
 * Holds one code-book row as plain fields and lets generic framework code read and write them by
 * column constant instead of by getter name. getValueString and setValueString cover the code, the
 * twenty COLn texts, descr, name and version; getValueLong and setValueLong cover id and typeid.
 * Each column-keyed method compares the given enum by identity against the CBPDA_CBPDA_CODEBOOK
 * constants in a fixed chain and calls the matching named getter or setter, so both kinds of
 * access always reach the same fields. A column of the other kind, or of another table, reads as
 * null and is ignored on write.
 */
package com.tallarix.cbpda.entity;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.CodebookSystem;
import com.garritia.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * A general code-book row of the CBPDA_CODEBOOK table: a type id and twenty free text columns.
 * Equality and hashing go through ControlEquals, keyed by id.
 */
public class CbpdaCodebook implements Serializable, CodebookSystem {

	/**
	 * Fixed stream version for Java serialization; keeping it constant lets a row written by one
	 * build be read by another whose fields are compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Text code of the row, read and written generically as the CBPDA_CBPDA_CODEBOOK_CODE column.
	 */
	private String code;

	/**
	 * First of twenty free text columns, col1 to col20; each is reached both by its own getter and
	 * setter and by the matching CBPDA_CBPDA_CODEBOOK_COLn constant, and the class gives them no
	 * meaning of its own.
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
	 * Numeric key, null until set; it is read generically only through getValueLong with
	 * CBPDA_CBPDA_CODEBOOK_ID.
	 */
	private Long id;

	private String name;

	/** Kind of code-book the row belongs to; a plain number, not a link. */
	private Long typeid;

	/**
	 * Kept as text, not a number, so it travels through getValueString like the other text
	 * columns.
	 */
	private String version;

	/**
	 * Both hashCode and equals delegate to ControlEquals; a change to one must keep the pair
	 * consistent, since hash-based sets and maps need equal rows to give equal hashes.
	 */
	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	/**
	 * List.remove, contains and indexOf use this method, so lists of code-book rows find a row
	 * through this comparison rather than by object identity.
	 */
	@Override
	public boolean equals(Object obj) {
		return ControlEquals.equalsById(obj, this);
	}

	/**
	 * A second comparison from the CodebookSystem interface; collections never call it, they use
	 * equals only.
	 */
	@Override
	public boolean equalsByCode(Object obj) {
		return ControlEquals.equalsByCode(obj, this);
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * The named accessors are plain field reads and writes; the column-keyed methods below call
	 * them, so logic added to one of them also applies to access by DatabaseColumnEnum.
	 */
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

	public Long getTypeid() {
		return typeid;
	}

	public void setTypeid(Long typeid) {
		this.typeid = typeid;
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
	 * Maps a column enum to a text field. Any other column returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum databaseColumnEnum) {
		// Enum constants are singletons, so == identifies the column, and a null argument matches
		// no branch and reaches the final return null. For example CBPDA_CBPDA_CODEBOOK_COL7
		// passes the code test and the first six column tests and returns getCol7().
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_CODE) {
			return getCode();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL1) {
			return getCol1();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL2) {
			return getCol2();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL3) {
			return getCol3();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL4) {
			return getCol4();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL5) {
			return getCol5();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL6) {
			return getCol6();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL7) {
			return getCol7();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL8) {
			return getCol8();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL9) {
			return getCol9();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL10) {
			return getCol10();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL11) {
			return getCol11();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL12) {
			return getCol12();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL13) {
			return getCol13();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL14) {
			return getCol14();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL15) {
			return getCol15();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL16) {
			return getCol16();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL17) {
			return getCol17();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL18) {
			return getCol18();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL19) {
			return getCol19();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL20) {
			return getCol20();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_DESCR) {
			// A new text column needs a branch here and a matching one in setValueString, or the
			// two methods stop mirroring each other.
			return getDescr();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_NAME) {
			return getName();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_VERSION) {
			return getVersion();
		}
		// Also reached for id and typeid; a caller cannot tell such a column from a text column
		// whose value is null.
		return null;
	}

	@Override
	public void setValueString(DatabaseColumnEnum databaseColumnEnum, String value) {
		// Mirrors getValueString branch for branch, so a value written under a constant is read
		// back under the same constant; an unmatched column, id and typeid included, is dropped
		// without error and the row stays unchanged.
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_CODE) {
			setCode(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL1) {
			setCol1(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL2) {
			setCol2(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL3) {
			setCol3(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL4) {
			setCol4(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL5) {
			setCol5(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL6) {
			setCol6(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL7) {
			setCol7(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL8) {
			setCol8(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL9) {
			setCol9(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL10) {
			setCol10(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL11) {
			setCol11(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL12) {
			setCol12(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL13) {
			setCol13(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL14) {
			setCol14(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL15) {
			setCol15(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL16) {
			setCol16(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL17) {
			setCol17(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL18) {
			setCol18(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL19) {
			setCol19(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL20) {
			setCol20(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_DESCR) {
			setDescr(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_NAME) {
			setName(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_VERSION) {
			setVersion(value);
		}
	}

	@Override
	public Long getValueLong(DatabaseColumnEnum databaseColumnEnum) {
		// Only id and typeid are served here; the code or any text column yields null.
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_ID) {
			return getId();
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_TYPEID) {
			return getTypeid();
		}
		return null;
	}

	@Override
	public void setValueLong(DatabaseColumnEnum databaseColumnEnum, Long value) {
		// Writing the ID column replaces the key that equals and hashCode rely on, so the row
		// should not be re-keyed while it sits in a hash set or map.
		if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_ID) {
			setId(value);
		} else if (databaseColumnEnum == DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_TYPEID) {
			setTypeid(value);
		}
	}

}
