/*
 * Fixed set of table descriptors held in public static fields, each pairing a table name with the
 * owner user that qualifies it. Because this is a class and not a Java enum, the instances have no
 * ordinal or values() list, and callers reach them only by field name. Session beans return one of
 * these from getDatabaseTableEnum to name the table they serve.
 */
package com.tallarix.framework.enums.database;

public class DatabaseTableEnum {

  
  
  /**
   * Field names follow owner, underscore, table name, so CBADM_CBADM_STATE is table CBADM_STATE
   * under owner CBADM.
   */
  public static DatabaseTableEnum CBADM_CBADM_STATE = new DatabaseTableEnum("CBADM_STATE", "CBADM");
  public static DatabaseTableEnum CBADM_CBADM_USER = new DatabaseTableEnum("CBADM_USER", "CBADM");
  public static DatabaseTableEnum CBMAIN_CBMAIN_PERSON = new DatabaseTableEnum("CBMAIN_PERSON", "CBMAIN");
  
  
  public static DatabaseTableEnum CBADM_CBADM_USERTYPE = new DatabaseTableEnum("CBADM_USERTYPE", "CBADM");
  
  public static DatabaseTableEnum CBADM_CBADM_USERSECURITY = new DatabaseTableEnum("CBADM_USERSECURITY", "CBADM");


  public static DatabaseTableEnum PDA_PDA_DOCUMENTDOCUMENTSTATE = new DatabaseTableEnum("PDA_DOCUMENTDOCUMENTSTATE", "PDA");
  public static DatabaseTableEnum PDA_PDA_CONN = new DatabaseTableEnum("PDA_CONN", "PDA");
  public static DatabaseTableEnum PDA_PDA_DOCUMENT = new DatabaseTableEnum("PDA_DOCUMENT", "PDA");
  public static DatabaseTableEnum PDA_PDA_DOCUMENTITEM = new DatabaseTableEnum("PDA_DOCUMENTITEM", "PDA");
  public static DatabaseTableEnum PDA_PDA_DOCUMENTSTATE = new DatabaseTableEnum("PDA_DOCUMENTSTATE", "PDA");


  public static DatabaseTableEnum CBPDA_CBPDA_CODEBOOK = new DatabaseTableEnum("CBPDA_CODEBOOK", "CBPDA");
  public static DatabaseTableEnum CBPDA_CBPDA_FILTERVALUE = new DatabaseTableEnum("CBPDA_FILTERVALUE", "CBPDA");
  public static DatabaseTableEnum CBPDA_CBPDA_FILTER = new DatabaseTableEnum("CBPDA_FILTER", "CBPDA");
  public static DatabaseTableEnum CBADM_CBADM_ACTION = new DatabaseTableEnum("CBADM_ACTION", "CBADM");
  public static DatabaseTableEnum CBADM_CBADM_CONNTYPE = new DatabaseTableEnum("CBADM_CONNTYPE", "CBADM");
  public static DatabaseTableEnum CBADM_CBADM_DOCITEMTYPE = new DatabaseTableEnum("CBADM_DOCITEMTYPE", "CBADM");
  public static DatabaseTableEnum CBADM_CBADM_DOCUMENTTYPE = new DatabaseTableEnum("CBADM_DOCUMENTTYPE", "CBADM");

  private final String tableName;
  private final String user;

  /**
   * Package-private, so only code in this package can create descriptors beyond the listed fields.
   */
  DatabaseTableEnum(String tableName, String user) {
    this.tableName = tableName;
    this.user = user;
  }

  public String getTableName() {
    return this.tableName;
  }

  public String getUser() {
    return this.user;
  }

  /**
   * Joins owner and table with a dot: user CBADM and table CBADM_USER give CBADM.CBADM_USER.
   */
  public String getUserTableName() {
    return getUser() + "." + getTableName();
  }

}
