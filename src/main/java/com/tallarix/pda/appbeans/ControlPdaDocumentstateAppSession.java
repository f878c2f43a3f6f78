/*
 * Exposes PdaDocumentstateAppSessionBean through the PDA control base class and a static getter.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentstateAppSession extends AbstractControlApplicationBeanForPda<PdaDocumentstateAppSessionBean>{
  
  /**
   * Hands the class object to the base class, which cannot read the type argument at runtime.
   */
  public ControlPdaDocumentstateAppSession(Class<PdaDocumentstateAppSessionBean> clazz) {
    super(clazz);
  }

  public static PdaDocumentstateAppSessionBean getPdaDocumentstateAppSession() {
    ControlPdaDocumentstateAppSession controlBean = new ControlPdaDocumentstateAppSession(PdaDocumentstateAppSessionBean.class);
    return controlBean.getOrCreateSessionBean();
  }
  
}
