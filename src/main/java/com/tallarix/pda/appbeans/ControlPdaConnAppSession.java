/*
 * Controller that yields the PdaConnAppSessionBean through the shared PDA control base class.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaConnAppSession extends AbstractControlApplicationBeanForPda<PdaConnAppSessionBean>{
  
  public ControlPdaConnAppSession(Class<PdaConnAppSessionBean> clazz) {
    super(clazz);
  }

  /**
   * Builds a new controller on each call and returns whatever getOrCreateSessionBean gives.
   */
  public static PdaConnAppSessionBean getPdaConnAppSession() {
    ControlPdaConnAppSession controlBean = new ControlPdaConnAppSession(PdaConnAppSessionBean.class);
    return controlBean.getOrCreateSessionBean();
  }
  
}
