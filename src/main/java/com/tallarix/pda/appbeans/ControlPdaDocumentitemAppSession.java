/*
 * Controller type for PdaDocumentitemAppSessionBean, built on the PDA control base class.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentitemAppSession extends AbstractControlApplicationBeanForPda<PdaDocumentitemAppSessionBean>{
  
  public ControlPdaDocumentitemAppSession(Class<PdaDocumentitemAppSessionBean> clazz) {
    super(clazz);
  }

  /**
   * Creates a new controller on each call and hands back the result of getOrCreateSessionBean.
   */
  public static PdaDocumentitemAppSessionBean getPdaDocumentitemAppSession() {
    ControlPdaDocumentitemAppSession controlBean = new ControlPdaDocumentitemAppSession(PdaDocumentitemAppSessionBean.class);
    return controlBean.getOrCreateSessionBean();
  }
  
}
