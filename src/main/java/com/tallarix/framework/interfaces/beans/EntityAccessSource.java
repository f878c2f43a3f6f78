/*
 * Yields string values by integer position; TallarixAppSessionBean.setValue accepts one as input.
 */
package com.tallarix.framework.interfaces.beans;

public interface EntityAccessSource {
  
  public String getValue(int index);

}
