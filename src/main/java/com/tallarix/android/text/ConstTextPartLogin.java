/*
 * Login and registration texts, looked up once at class initialization. They come from the
 * Messages class in the textlogin package. It is written fully qualified because an unqualified
 * Messages would resolve to the class of the same name in this package, as ConstText uses it.
 */
package com.tallarix.android.text;

/**
 * Tekstovi za logovanje i registrovanje korisnika.
 */
public class ConstTextPartLogin {
  
  public static final String ПРИЈАВИ_СЕ = com.tallarix.android.textlogin.Messages.getString("ConstText.7");
  public static final String НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ = com.tallarix.android.textlogin.Messages.getString("ConstText.8");
  public static final String НИСТЕ_УНЕЛИ_КОРИСНИЧКО_ИМЕ_ИЛИ_ЛОЗИНКУ = com.tallarix.android.textlogin.Messages.getString("ConstText.9");
  public static final String ВИШЕ_КОРИСНИКА = com.tallarix.android.textlogin.Messages.getString("ConstText.64");
  public static final String ЗАПАМТИ_ИМЕ = com.tallarix.android.textlogin.Messages.getString("ConstText.82");  
  public static final String ЗАПАМТИ_ЛОЗИНКУ = com.tallarix.android.textlogin.Messages.getString("ConstText.83");
  public static final String GRESKA_PRI_LOGOVANJU = com.tallarix.android.textlogin.Messages.getString("ConstText.96");
  public static final String ЛОЗИНКА = com.tallarix.android.textlogin.Messages.getString("ConstText.97");
  public static final String ИМЕ = com.tallarix.android.textlogin.Messages.getString("ConstText.98");
  public static final String ШИФРУЈ_ЛОЗИНКУ = com.tallarix.android.textlogin.Messages.getString("ConstText.188");
  public static final String ИЗМЕНА_ЛОЗИНКЕ = com.tallarix.android.textlogin.Messages.getString("ConstText.189");
  /**
   * These three fields are typed CharSequence rather than String, so callers that need a String
   * must call toString.
   */
  public static final CharSequence ЛОЗИНКА_ПОНОВО = com.tallarix.android.textlogin.Messages.getString("ConstText.252");
  public static final CharSequence ЕМАИЛ_АДРЕСА = com.tallarix.android.textlogin.Messages.getString("ConstText.253");
  public static final CharSequence РЕГИСТРУЈ_СЕ = com.tallarix.android.textlogin.Messages.getString("ConstText.254");
  public static final String GRESKA_PRI_REGISTROVANJU = com.tallarix.android.textlogin.Messages.getString("ConstText.255");

  
}
