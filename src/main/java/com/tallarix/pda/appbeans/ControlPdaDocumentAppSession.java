/*
 * Binds the PDA control base class to PdaDocumentAppSessionBean, with lookup through one static
 * method.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentAppSession extends AbstractControlApplicationBeanForPda<PdaDocumentAppSessionBean>{
  
  /**
   * Passes the class object up, because erased generics give the base class no runtime type.
   */
  public ControlPdaDocumentAppSession(Class<PdaDocumentAppSessionBean> clazz) {
    super(clazz);
  }

  public static PdaDocumentAppSessionBean getPdaDocumentAppSession() {
    ControlPdaDocumentAppSession controlBean = new ControlPdaDocumentAppSession(PdaDocumentAppSessionBean.class);
    return controlBean.getOrCreateSessionBean();
  }
  
}
