package com.tallarix.cbpda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

/**
 * Ez egy szabványos service hívó osztály, Session Bean kipéldányosításra, az adatbázis kiszolgálás szintjén
 * 
 * ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
 */
public class ControlCbpdaFilterAppSession extends AbstractControlApplicationBeanForPda<CbpdaFilterAppSessionBean> {

    /**
     * Public only so the static getter can build it; callers should go through
     * getCbpdaFilterAppSession rather than constructing one.
     */
    public ControlCbpdaFilterAppSession(Class<CbpdaFilterAppSessionBean> clazz) {
        super(clazz);
    }

    /**
     * Statikus konstruktor, ezen a módon kell példányosítani a speciális osztályot
     */
    public static CbpdaFilterAppSessionBean getCbpdaFilterAppSession() {
        ControlCbpdaFilterAppSession controlBean = new ControlCbpdaFilterAppSession(CbpdaFilterAppSessionBean.class);
        // A new control object is made on each call; reuse of the bean is left to
        // getOrCreateSessionBean.
        return controlBean.getOrCreateSessionBean();
    }

}
