/*
 * Describes database columns as static constant objects, each pairing a table from
 * DatabaseTableEnum with the column's name, its SQL type as text, and a numeric position within
 * that table. The constants are built once when the class is initialized and hold only final
 * fields, so other code reads them through the four getters with no setup and no required call
 * order. Both constructors end in the four-argument one, so every instance carries the same four
 * pieces of data whichever form created it. Nothing here looks a column up by name or index;
 * callers refer to a constant directly.
 */
package com.tallarix.framework.enums.database;

/**
 * The suppressed keys silence compiler and IDE warnings about constants or parameters that are
 * never read and about the many near-identical declaration lines below; they have no effect at run
 * time.
 */
@SuppressWarnings( { "unused", "Duplicates" } )
public class DatabaseColumnEnum {
	// Constants are grouped by table, and within each group the index values run from 1 up to the
	// group's size with no gaps or repeats, e.g. the eleven PDA_PDA_DOCUMENTSTATE columns take 1
	// through 11. Declaration order within a group does not follow the index, and the same column
	// name gets different indexes in different tables: ID is 1 in most groups, but 2 in
	// CBPDA_CBPDA_FILTER, where NO is 1, and 3 in PDA_PDA_DOCUMENTSTATE. A column added to a group
	// should take an unused index in that group to keep the run unbroken.
	public static DatabaseColumnEnum
		 CBADM_CBADM_USERSECURITY_NAME = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "NAME", "VARCHAR2", 3)
		 , CBADM_CBADM_USERSECURITY_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "VERSION", "TIMESTAMP(6)", 9)
		 , CBADM_CBADM_USERSECURITY_ID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "ID", "NUMBER", 1)
		 , CBADM_CBADM_USERSECURITY_DATEOF = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "DATEOF", "DATE", 8)
		 , CBADM_CBADM_USERSECURITY_PASSWORD = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "PASSWORD", "VARCHAR2", 6)
		 , CBADM_CBADM_USERSECURITY_LOCKED = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "LOCKED", "VARCHAR2", 7)
		 , CBADM_CBADM_USERSECURITY_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "DESCR", "VARCHAR2", 4)
		 , CBADM_CBADM_USERSECURITY_USERID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "USERID", "NUMBER", 5)
		 , CBADM_CBADM_USERSECURITY_CODE = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USERSECURITY, "CODE", "VARCHAR2", 2)
		 , CBADM_CBADM_USER_USERSECURITYID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "USERSECURITYID", "NUMBER", 8)
		 , CBADM_CBADM_USER_NAME = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "NAME", "VARCHAR2", 3)
		 , CBADM_CBADM_USER_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "VERSION", "TIMESTAMP(6)", 9)
		 , CBADM_CBADM_USER_ID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "ID", "NUMBER", 1)
		 , CBADM_CBADM_USER_USERNAME = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "USERNAME", "VARCHAR2", 7)
		 , CBADM_CBADM_USER_USERTYPEID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "USERTYPEID", "NUMBER", 5)
		 , CBADM_CBADM_USER_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "DESCR", "VARCHAR2", 4)
		 , CBADM_CBADM_USER_PERSONID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "PERSONID", "NUMBER", 6)
		 , CBADM_CBADM_USER_CODE = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_USER, "CODE", "VARCHAR2", 2)
		 , CBADM_CBADM_STATE_NAME = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_STATE, "NAME", "VARCHAR2", 3)
		 , CBADM_CBADM_STATE_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_STATE, "VERSION", "TIMESTAMP(6)", 6)
		 , CBADM_CBADM_STATE_ID = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_STATE, "ID", "NUMBER", 1)
		 , CBADM_CBADM_STATE_READONLY = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_STATE, "READONLY", "VARCHAR2", 5)
		 , CBADM_CBADM_STATE_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_STATE, "DESCR", "VARCHAR2", 4)
		 , CBADM_CBADM_STATE_CODE = new DatabaseColumnEnum(DatabaseTableEnum.CBADM_CBADM_STATE, "CODE", "VARCHAR2", 2)
		 , CBPDA_CBPDA_CODEBOOK_COL20 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL20", "VARCHAR2", 25)
		 , CBPDA_CBPDA_CODEBOOK_COL7 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL7", "VARCHAR2", 12)
		 , CBPDA_CBPDA_CODEBOOK_COL6 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL6", "VARCHAR2", 11)
		 , CBPDA_CBPDA_CODEBOOK_COL5 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL5", "VARCHAR2", 10)
		 , CBPDA_CBPDA_CODEBOOK_COL4 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL4", "VARCHAR2", 9)
		 , CBPDA_CBPDA_CODEBOOK_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "VERSION", "TIMESTAMP(6)", 26)
		 , CBPDA_CBPDA_CODEBOOK_COL3 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL3", "VARCHAR2", 8)
		 , CBPDA_CBPDA_CODEBOOK_COL2 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL2", "VARCHAR2", 7)
		 , CBPDA_CBPDA_CODEBOOK_COL19 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL19", "VARCHAR2", 24)
		 , CBPDA_CBPDA_CODEBOOK_COL1 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL1", "VARCHAR2", 6)
		 , CBPDA_CBPDA_CODEBOOK_ID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "ID", "NUMBER", 1)
		 , CBPDA_CBPDA_CODEBOOK_COL16 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL16", "VARCHAR2", 21)
		 , CBPDA_CBPDA_CODEBOOK_COL15 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL15", "VARCHAR2", 20)
		 , CBPDA_CBPDA_CODEBOOK_COL18 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL18", "VARCHAR2", 23)
		 , CBPDA_CBPDA_CODEBOOK_COL17 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL17", "VARCHAR2", 22)
		 , CBPDA_CBPDA_CODEBOOK_COL12 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL12", "VARCHAR2", 17)
		 , CBPDA_CBPDA_CODEBOOK_COL11 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL11", "VARCHAR2", 16)
		 , CBPDA_CBPDA_CODEBOOK_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "DESCR", "VARCHAR2", 5)
		 , CBPDA_CBPDA_CODEBOOK_COL9 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL9", "VARCHAR2", 14)
		 , CBPDA_CBPDA_CODEBOOK_COL14 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL14", "VARCHAR2", 19)
		 , CBPDA_CBPDA_CODEBOOK_COL8 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL8", "VARCHAR2", 13)
		 , CBPDA_CBPDA_CODEBOOK_CODE = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "CODE", "VARCHAR2", 3)
		 , CBPDA_CBPDA_CODEBOOK_TYPEID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "TYPEID", "NUMBER", 2)
		 , CBPDA_CBPDA_CODEBOOK_COL13 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL13", "VARCHAR2", 18)
		 , CBPDA_CBPDA_CODEBOOK_NAME = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "NAME", "VARCHAR2", 4)
		 , CBPDA_CBPDA_CODEBOOK_COL10 = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK, "COL10", "VARCHAR2", 15)
		 , CBPDA_CBPDA_FILTERVALUE_FLTRID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "FLTRID", "NUMBER", 6)
		 , CBPDA_CBPDA_FILTERVALUE_NAME = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "NAME", "VARCHAR2", 3)
		 , CBPDA_CBPDA_FILTERVALUE_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "VERSION", "TIMESTAMP(6)", 10)
		 , CBPDA_CBPDA_FILTERVALUE_ID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "ID", "NUMBER", 1)
		 , CBPDA_CBPDA_FILTERVALUE_COLVALUE = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "COLVALUE", "VARCHAR2", 8)
		 , CBPDA_CBPDA_FILTERVALUE_AVAILABLE = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "AVAILABLE", "VARCHAR2", 9)
		 , CBPDA_CBPDA_FILTERVALUE_NO = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "NO", "NUMBER", 7)
		 , CBPDA_CBPDA_FILTERVALUE_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "DESCR", "VARCHAR2", 4)
		 , CBPDA_CBPDA_FILTERVALUE_USERID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "USERID", "NUMBER", 5)
		 , CBPDA_CBPDA_FILTERVALUE_CODE = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE, "CODE", "VARCHAR2", 2)
		 , CBPDA_CBPDA_FILTER_COLNAME = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "COLNAME", "VARCHAR2", 7)
		 , CBPDA_CBPDA_FILTER_NAME = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "NAME", "VARCHAR2", 4)
		 , CBPDA_CBPDA_FILTER_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "VERSION", "TIMESTAMP(6)", 10)
		 , CBPDA_CBPDA_FILTER_ID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "ID", "NUMBER", 2)
		 , CBPDA_CBPDA_FILTER_AVAILABLE = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "AVAILABLE", "VARCHAR2", 9)
		 , CBPDA_CBPDA_FILTER_DTID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "DTID", "NUMBER", 8)
		 , CBPDA_CBPDA_FILTER_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "DESCR", "VARCHAR2", 5)
		 , CBPDA_CBPDA_FILTER_NO = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "NO", "NUMBER", 1)
		 , CBPDA_CBPDA_FILTER_USERID = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "USERID", "NUMBER", 6)
		 , CBPDA_CBPDA_FILTER_CODE = new DatabaseColumnEnum(DatabaseTableEnum.CBPDA_CBPDA_FILTER, "CODE", "VARCHAR2", 3)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "NAME", "VARCHAR2", 5)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_DSID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "DSID", "NUMBER", 3)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "VERSION", "TIMESTAMP(6)", 7)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_ID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "ID", "NUMBER", 1)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_DID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "DID", "NUMBER", 2)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "DESCR", "VARCHAR2", 6)
		 , PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE, "CODE", "VARCHAR2", 4)
		 , PDA_PDA_CONN_DITGID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DITGID", "NUMBER", 5)
		 , PDA_PDA_CONN_NAME = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "NAME", "VARCHAR2", 11)
		 , PDA_PDA_CONN_DIID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DIID", "NUMBER", 3)
		 , PDA_PDA_CONN_DGID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DGID", "NUMBER", 6)
		 , PDA_PDA_CONN_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "VERSION", "TIMESTAMP(6)", 13)
		 , PDA_PDA_CONN_ID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "ID", "NUMBER", 1)
		 , PDA_PDA_CONN_DIGID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DIGID", "NUMBER", 7)
		 , PDA_PDA_CONN_DID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DID", "NUMBER", 2)
		 , PDA_PDA_CONN_DTGID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DTGID", "NUMBER", 4)
		 , PDA_PDA_CONN_CONNTYPEID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "CONNTYPEID", "NUMBER", 9)
		 , PDA_PDA_CONN_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "DESCR", "VARCHAR2", 12)
		 , PDA_PDA_CONN_USERID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "USERID", "NUMBER", 8)
		 , PDA_PDA_CONN_CODE = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_CONN, "CODE", "VARCHAR2", 10)
		 , PDA_PDA_DOCUMENT_COL20 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL20", "VARCHAR2", 31)
		 , PDA_PDA_DOCUMENT_DTID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "DTID", "NUMBER", 2)
		 , PDA_PDA_DOCUMENT_PERSONID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "PERSONID", "NUMBER", 9)
		 , PDA_PDA_DOCUMENT_COL7 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL7", "VARCHAR2", 18)
		 , PDA_PDA_DOCUMENT_COL6 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL6", "VARCHAR2", 17)
		 , PDA_PDA_DOCUMENT_COL5 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL5", "VARCHAR2", 16)
		 , PDA_PDA_DOCUMENT_COL4 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL4", "VARCHAR2", 15)
		 , PDA_PDA_DOCUMENT_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "VERSION", "TIMESTAMP(6)", 11)
		 , PDA_PDA_DOCUMENT_COL3 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL3", "VARCHAR2", 14)
		 , PDA_PDA_DOCUMENT_COL19 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL19", "VARCHAR2", 30)
		 , PDA_PDA_DOCUMENT_COL2 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL2", "VARCHAR2", 13)
		 , PDA_PDA_DOCUMENT_COL1 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL1", "VARCHAR2", 12)
		 , PDA_PDA_DOCUMENT_COL16 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL16", "VARCHAR2", 27)
		 , PDA_PDA_DOCUMENT_ID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "ID", "NUMBER", 1)
		 , PDA_PDA_DOCUMENT_COL15 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL15", "VARCHAR2", 26)
		 , PDA_PDA_DOCUMENT_COL18 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL18", "VARCHAR2", 29)
		 , PDA_PDA_DOCUMENT_COL17 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL17", "VARCHAR2", 28)
		 , PDA_PDA_DOCUMENT_COL12 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL12", "VARCHAR2", 23)
		 , PDA_PDA_DOCUMENT_COL11 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL11", "VARCHAR2", 22)
		 , PDA_PDA_DOCUMENT_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "DESCR", "VARCHAR2", 7)
		 , PDA_PDA_DOCUMENT_COL9 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL9", "VARCHAR2", 20)
		 , PDA_PDA_DOCUMENT_COL14 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL14", "VARCHAR2", 25)
		 , PDA_PDA_DOCUMENT_CODE = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "CODE", "VARCHAR2", 5)
		 , PDA_PDA_DOCUMENT_COL8 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL8", "VARCHAR2", 19)
		 , PDA_PDA_DOCUMENT_COL13 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL13", "VARCHAR2", 24)
		 , PDA_PDA_DOCUMENT_NAME = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "NAME", "VARCHAR2", 6)
		 , PDA_PDA_DOCUMENT_DATDOC = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "DATDOC", "DATE", 3)
		 , PDA_PDA_DOCUMENT_OUTNO = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "OUTNO", "VARCHAR2", 4)
		 , PDA_PDA_DOCUMENT_DOCSTATEID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "DOCSTATEID", "NUMBER", 10)
		 , PDA_PDA_DOCUMENT_COL10 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "COL10", "VARCHAR2", 21)
		 , PDA_PDA_DOCUMENT_USERID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENT, "USERID", "NUMBER", 8)
		 , PDA_PDA_DOCUMENTITEM_COL20 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL20", "VARCHAR2", 29)
		 , PDA_PDA_DOCUMENTITEM_NO = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "NO", "NUMBER", 4)
		 , PDA_PDA_DOCUMENTITEM_COL7 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL7", "VARCHAR2", 16)
		 , PDA_PDA_DOCUMENTITEM_COL6 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL6", "VARCHAR2", 15)
		 , PDA_PDA_DOCUMENTITEM_COL5 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL5", "VARCHAR2", 14)
		 , PDA_PDA_DOCUMENTITEM_COL4 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL4", "VARCHAR2", 13)
		 , PDA_PDA_DOCUMENTITEM_COL3 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL3", "VARCHAR2", 12)
		 , PDA_PDA_DOCUMENTITEM_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "VERSION", "TIMESTAMP(6)", 9)
		 , PDA_PDA_DOCUMENTITEM_COL19 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL19", "VARCHAR2", 28)
		 , PDA_PDA_DOCUMENTITEM_COL2 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL2", "VARCHAR2", 11)
		 , PDA_PDA_DOCUMENTITEM_COL1 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL1", "VARCHAR2", 10)
		 , PDA_PDA_DOCUMENTITEM_ID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "ID", "NUMBER", 1)
		 , PDA_PDA_DOCUMENTITEM_COL16 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL16", "VARCHAR2", 25)
		 , PDA_PDA_DOCUMENTITEM_COL15 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL15", "VARCHAR2", 24)
		 , PDA_PDA_DOCUMENTITEM_COL18 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL18", "VARCHAR2", 27)
		 , PDA_PDA_DOCUMENTITEM_COL17 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL17", "VARCHAR2", 26)
		 , PDA_PDA_DOCUMENTITEM_DID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "DID", "NUMBER", 2)
		 , PDA_PDA_DOCUMENTITEM_COL12 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL12", "VARCHAR2", 21)
		 , PDA_PDA_DOCUMENTITEM_COL11 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL11", "VARCHAR2", 20)
		 , PDA_PDA_DOCUMENTITEM_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "DESCR", "VARCHAR2", 8)
		 , PDA_PDA_DOCUMENTITEM_COL9 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL9", "VARCHAR2", 18)
		 , PDA_PDA_DOCUMENTITEM_COL14 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL14", "VARCHAR2", 23)
		 , PDA_PDA_DOCUMENTITEM_CODE = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "CODE", "VARCHAR2", 6)
		 , PDA_PDA_DOCUMENTITEM_DITID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "DITID", "NUMBER", 3)
		 , PDA_PDA_DOCUMENTITEM_COL8 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL8", "VARCHAR2", 17)
		 , PDA_PDA_DOCUMENTITEM_COL13 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL13", "VARCHAR2", 22)
		 , PDA_PDA_DOCUMENTITEM_NAME = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "NAME", "VARCHAR2", 7)
		 , PDA_PDA_DOCUMENTITEM_COL10 = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "COL10", "VARCHAR2", 19)
		 , PDA_PDA_DOCUMENTITEM_USERID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTITEM, "USERID", "NUMBER", 5)
		 , PDA_PDA_DOCUMENTSTATE_VERSION = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "VERSION", "TIMESTAMP(6)", 11, "version", null)
		 , PDA_PDA_DOCUMENTSTATE_USERID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "USERID", "NUMBER", 10, "cbadmUserOnUserid", DatabaseTableEnum.CBADM_CBADM_USER)
		 , PDA_PDA_DOCUMENTSTATE_ACTIONID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "ACTIONID", "NUMBER", 9, "cbadmActionOnActionid", DatabaseTableEnum.CBADM_CBADM_ACTION)
		 , PDA_PDA_DOCUMENTSTATE_STATEID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "STATEID", "NUMBER", 8, "cbadmStateOnStateid", DatabaseTableEnum.CBADM_CBADM_STATE)
		 , PDA_PDA_DOCUMENTSTATE_DATOF = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "DATOF", "TIMESTAMP(6)", 7, "datof", null)
		 , PDA_PDA_DOCUMENTSTATE_DESCR = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "DESCR", "VARCHAR2", 6, "descr", null)
		 , PDA_PDA_DOCUMENTSTATE_NAME = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "NAME", "VARCHAR2", 5, "name", null)
		 , PDA_PDA_DOCUMENTSTATE_CODE = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "CODE", "VARCHAR2", 4, "code", null)
		 , PDA_PDA_DOCUMENTSTATE_ID = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "ID", "NUMBER", 3, "id", null)
		 , PDA_PDA_DOCUMENTSTATE_LON = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "LON", "NUMBER", 2, "lon", null)
		 , PDA_PDA_DOCUMENTSTATE_LAT = new DatabaseColumnEnum(DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE, "LAT", "NUMBER", 1, "lat", null);
	
	// The table this column belongs to, read from DatabaseTableEnum once, when this class is
	// initialized. Columns with the same name in different tables can differ only here:
	// CBADM_CBADM_USER_NAME and CBADM_CBADM_STATE_NAME are both "NAME", "VARCHAR2", index 3.
	private final DatabaseTableEnum databaseTableEnum;
	
	// Upper-case column name exactly as written in the constants, with no table prefix and no
	// quoting. Names repeat across tables: "ID" and "VERSION" appear in every group declared
	// above, so a name alone never identifies one constant.
	private final String columnName;
	
	// SQL type kept as plain text in Oracle's spelling. Across the constants shown, only VARCHAR2,
	// NUMBER, DATE and TIMESTAMP(6) occur. The text is not parsed, so the precision in
	// TIMESTAMP(6) stays part of the string, and code comparing types must match the whole
	// spelling.
	private final String columnType;
	
	// Position of the column within its table, counted from 1. In CBPDA_CBPDA_CODEBOOK, ID,
	// TYPEID, CODE, NAME and DESCR take 1 to 5, so COLn has index n + 5: COL1 is 6 and COL20,
	// declared first in its group, is 25. The same pattern gives n + 11 in PDA_PDA_DOCUMENT and n
	// + 9 in PDA_PDA_DOCUMENTITEM.
	private final int columnIndex;
	
	
	// propertyName and tableFk are accepted but not stored
	DatabaseColumnEnum(DatabaseTableEnum databaseTableEnum, String columnName, String columnType, int columnIndex, String propertyName, DatabaseTableEnum tableFk) {
		// Delegating keeps one place where the final fields are assigned; a Java constructor that
		// calls this(...) cannot assign them itself, so any new field must be set in the
		// four-argument constructor. As a result PDA_PDA_DOCUMENTSTATE_USERID reports only its
		// table, "USERID", "NUMBER" and 10, and the CBADM_CBADM_USER table passed after them
		// cannot be read back through any getter.
		this(databaseTableEnum, columnName, columnType, columnIndex);
	}
	
	
	// Sets the four final fields. Like the other constructor it is package-private, so only code
	// in com.tallarix.framework.enums.database can create instances beyond the constants here. No
	// argument is checked: a null table or name, a zero or negative index, or a repeat of an
	// existing column is stored as given. The class does not override equals or hashCode, so
	// instances compare by identity, and a new instance holding the same four values is not equal
	// to the matching constant.
	DatabaseColumnEnum(DatabaseTableEnum databaseTableEnum, String columnName, String columnType, int columnIndex) {
		this.databaseTableEnum = databaseTableEnum;
		this.columnName = columnName;
		this.columnType = columnType;
		this.columnIndex = columnIndex;
	}
	
	
	// Returns the stored table reference unchanged; the getter name drops the "database" prefix of
	// the field. Its value comes only from the constructor argument, and each constant here passes
	// a DatabaseTableEnum field read while this class is initialized.
	public DatabaseTableEnum getTableEnum() {
		return databaseTableEnum;
	}
	
	
	// Returns the name exactly as stored, e.g. "USERID" for PDA_PDA_DOCUMENT_USERID. Because it
	// holds no table part, building a qualified name needs getTableEnum as well.
	public String getColumnName() {
		return columnName;
	}
	
	
	// Returns the type text unchanged, e.g. "TIMESTAMP(6)" for every VERSION column declared above
	// and "DATE" for PDA_PDA_DOCUMENT_DATDOC. Callers testing for a type family such as VARCHAR2
	// must compare strings.
	public String getColumnType() {
		return columnType;
	}
	
	
	// Returns the 1-based position, e.g. 7 for PDA_PDA_DOCUMENTSTATE_DATOF and 3 for
	// PDA_PDA_DOCUMENT_DATDOC. The int result has no value reserved for an unknown position; each
	// constant here has an index of at least 1.
	public int getColumnIndex() {
		return columnIndex;
	}
	
}
