package com.tallarix.cbpda.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

/**
 * Ez egy szabványos service hívó osztály, Session Bean kipéldányosításra, az adatbázis kiszolgálás szintjén
 * 
 * ControlCbpdaFiltervalueAppSession.getCbpdaFiltervalueAppSession();
 */
public class ControlCbpdaFiltervalueAppSession extends AbstractControlApplicationBeanForPda<CbpdaFiltervalueAppSessionBean> {

    /**
     * Public only so the static getter can build it; callers should go through
     * getCbpdaFiltervalueAppSession rather than constructing one.
     */
    public ControlCbpdaFiltervalueAppSession(Class<CbpdaFiltervalueAppSessionBean> clazz) {
        super(clazz);
    }

    /**
     * Statikus konstruktor, ezen a módon kell példányosítani a speciális osztályot
     */
    public static CbpdaFiltervalueAppSessionBean getCbpdaFiltervalueAppSession() {
        ControlCbpdaFiltervalueAppSession controlBean = new ControlCbpdaFiltervalueAppSession(CbpdaFiltervalueAppSessionBean.class);
        // A new control object is made on each call; reuse of the bean itself is left to
        // getOrCreateSessionBean.
        return controlBean.getOrCreateSessionBean();
    }

}
