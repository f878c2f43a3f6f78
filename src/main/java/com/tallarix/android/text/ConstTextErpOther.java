/*
 * ERP-only texts, looked up once at class initialization through MessagesErpOther. They use the
 * same "ConstText." key prefix as ConstText, but resolve against this separate lookup class. One
 * key uses a named suffix instead of a number.
 */
package com.tallarix.android.text;

public class ConstTextErpOther {
    
  public static final String ПЕРГАМЕНТ_ВЕНДО = MessagesErpOther.getString("ConstText.145");
  public static final String ПЕРГАМЕНТ_КОМЕРЦИЈАЛИСТ = MessagesErpOther.getString("ConstText.PERGAMENT_KOMERCIJALIST");

  public static final String МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ  = MessagesErpOther.getString("ConstText.112"); 
  
  public static final String ГРЕШКА_201_НИЈЕ_МОГУЋЕ_ИЗВРШИТИ_АКЦИЈУ = MessagesErpOther.getString("ConstText.168");
  public static final String ГРЕШКА_ВЕРОВАТНО_НИЈЕ_ЈОШ_УБЕК_ИНСТАЛИРАНА_БАЗА_ИЛИ_НЕМА_ДОКУМЕНАТА_ТРАЖЕНОГ_ТИПА = MessagesErpOther.getString("ConstText.57");
  public static final String ГРЕШКА_ПРИЛИКОМ_ИНСТАЛИРАЊА_ПОДАТАКА = MessagesErpOther.getString("ConstText.59");
  
  public static final String ОД = MessagesErpOther.getString("ConstText.43");
  public static final String СТАВКА = MessagesErpOther.getString("ConstText.44");

}
