/*
 * Gives callers the PdaDocumentdocumentstateAppSessionBean through the shared PDA control base
 * class and one static accessor.
 */
package com.tallarix.pda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentdocumentstateAppSession extends AbstractControlApplicationBeanForPda<PdaDocumentdocumentstateAppSessionBean>{
  
  public ControlPdaDocumentdocumentstateAppSession(Class<PdaDocumentdocumentstateAppSessionBean> clazz) {
    super(clazz);
  }

  /**
   * Each call makes a fresh controller; whether the bean is reused or created is left to
   * getOrCreateSessionBean.
   */
  public static PdaDocumentdocumentstateAppSessionBean getPdaDocumentdocumentstateAppSession() {
    ControlPdaDocumentdocumentstateAppSession controlBean = new ControlPdaDocumentdocumentstateAppSession(PdaDocumentdocumentstateAppSessionBean.class);
    return controlBean.getOrCreateSessionBean();
  }
  
}
