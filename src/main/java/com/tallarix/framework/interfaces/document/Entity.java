/*
 * Base contract for the document, codebook and state interfaces: it is Serializable, with a Long
 * id and a String version, name, descr and code. equalsByCode compares by code, separately from
 * equals. The value methods get or set String and Long columns addressed by DatabaseColumnEnum.
 */
package com.tallarix.framework.interfaces.document;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;

import java.io.Serializable;

public interface Entity extends Serializable {

  public Long getId();

  public void setId(Long id);

  public String getVersion();

  public void setVersion(String version);

  public String getName();

  public void setName(String name);

  public String getDescr();

  public void setDescr(String descr);

  public String getCode();

  public void setCode(String code);

  public boolean equalsByCode(Object otherObject);

  public String getValueString(DatabaseColumnEnum columnEnum );

  public void setValueString(DatabaseColumnEnum columnEnum, String value);

  public Long getValueLong(DatabaseColumnEnum columnEnum );

  public void setValueLong(DatabaseColumnEnum columnEnum, Long value);

}
