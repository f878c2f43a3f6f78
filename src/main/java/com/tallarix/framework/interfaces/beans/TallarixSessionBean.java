/*
 * Contract for a bean that persists or merges entities passed as Object and reports its naming
 * details.
 */
package com.tallarix.framework.interfaces.beans;

public interface TallarixSessionBean {

  public Object persistEntity(Object entity);

  public Object mergeEntity(Object entity);

  public String getModulename();

  public String getBeanName();

  public String getInterfaceName();

  public String getInterfaceLocalName();

  public String getMappedName();

}
