/*
 * Chooses the loading message text. ERP mode gets ConstText.САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA,
 * other modes get SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI.
 */
package com.tallarix.android.text;

import com.tallarix.android.custom.ControlCustomFactory;

public class ConstLoadingMessage {

  public static String getLoadingMessage() {
    
    final boolean erp = ControlCustomFactory.getInstance().isErp();
    if (erp) {
      return ConstText.САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA;
    }
    // The builder returns an equal string, and String.valueOf turns a null field into the text
    // "null".
    return new StringBuilder(String.valueOf(ConstText.SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI)).toString();
    
  }

}
