package com.tallarix.cbpda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

/**
 * Ez egy szabványos service hívó osztály, Session Bean kipéldányosításra, az adatbázis kiszolgálás szintjén
 * 
 * ControlCbpdaCodebookAppSession.getCbpdaCodebookAppSession();
 */
public class ControlCbpdaCodebookAppSession extends AbstractControlApplicationBeanForPda<CbpdaCodebookAppSessionBean> {

    /**
     * Public only so the static getter can build it; callers should go through
     * getCbpdaCodebookAppSession rather than constructing one.
     */
    public ControlCbpdaCodebookAppSession(Class<CbpdaCodebookAppSessionBean> clazz) {
        super(clazz);
    }

    /**
     * Statikus konstruktor, ezen a módon kell példányosítani a speciális osztályot
     */
    public static CbpdaCodebookAppSessionBean getCbpdaCodebookAppSession() {
        ControlCbpdaCodebookAppSession controlBean = new ControlCbpdaCodebookAppSession(CbpdaCodebookAppSessionBean.class);
        // Each call builds a new control object, but the bean itself comes from
        // getOrCreateSessionBean, which may reuse an existing one.
        return controlBean.getOrCreateSessionBean();
    }

}
