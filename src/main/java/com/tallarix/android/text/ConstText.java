/*
 * Holds the app's user-facing texts as static final strings. Most are looked up from the
 * same-package Messages class by key, a few are fixed literals, and a final block passes source
 * text through ControlTranslate.getValue. Every value is computed once, when the class is first
 * initialized. Later changes to the lookup do not update these fields. Calling the empty init()
 * forces that initialization at a chosen moment.
 */
package com.tallarix.android.text;

public class ConstText {
  
  /**
   * Literal values that are never looked up, so they stay the same in every language.
   */
  public static final String ACTION_BAR_ACTIVITY_NOT_FOUND = "Activity not found!";
  public static final String APN_LOADING_ERROR_1 = "";
  public static final String APN_LOADING_ERROR_2 = "";
  public static final String ERROR_STARTING_MARKET = "Error starting market!";
  public final static String TALLARIX_EMAIL_1 = "office@primer.example";
  public final static String TALLARIX_EMAIL_2 = "office@primer-rs.example";
  /**
   * Keys are not in field order, and each field names its own key. An exception thrown by any
   * lookup during static initialization surfaces as ExceptionInInitializerError and leaves the
   * whole class unusable.
   */
  public final static String ZELENA = Messages.getString("ConstText.115");
  public final static String TAMNA = Messages.getString("ConstText.117");
  public final static String PLAVA = Messages.getString("ConstText.158");
  public final static String CRVENA = Messages.getString("ConstText.118");
  public final static String LJUBICASTA = Messages.getString("ConstText.173");
  public final static String POČETNA = Messages.getString("ConstText.256");
  public final static String ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА = Messages.getString("ConstText.21");
  public final static String ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА = Messages.getString("ConstText.208");
  public final static String ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА = Messages.getString("ConstText.23");

  public static final String НАЗАД = Messages.getString("ConstText.17");
  public static final String КРАЈ = Messages.getString("ConstText.18");
  /**
   * The dashboard uses ПОДЕШАВАЊА as the label of its settings button.
   */
  public static final String ПОДЕШАВАЊА = Messages.getString("ConstText.20");

  public final static String НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА = Messages.getString("ConstText.28");
  public final static String НЕ_ПОСТОЈИ_ДОКУМЕНТ_ЗА_ИЗАБРАНИ_КРИТЕРИЈУМ = Messages.getString("ConstText.29");
  public final static String ОДУСТАНИ = Messages.getString("ConstText.30");
  public final static String ЗАПАМТИ = Messages.getString("ConstText.31");
  public final static String ПОДАЦИ_СУ_УСПЕШНО_ЗАПАМЋЕНИ = Messages.getString("ConstText.45");
  public static final String У_РЕДУ = Messages.getString("ConstText.185");
  public final static String ПРЕГЛЕД = Messages.getString("ConstText.47");
  /**
   * ConstLoadingMessage returns this text in ERP mode.
   */
  public static final String САЧЕКАЈТЕ_ДА_СЕ_УЧИТАЈУ_СВИ_ПОДАЦИA = Messages.getString("ConstText.58");

  public static final String СЕРВЕР_КАЖЕ = Messages.getString("ConstText.60");

  public static final String UČITAVAM = Messages.getString("ConstText.69"); 
  public static final String KRAJ = Messages.getString("ConstText.71");
  public static final String OK = Messages.getString("ConstText.72");

  public static final String SISTEMSKA_GRESKA = Messages.getString("ConstText.73");
  public static final String STARTUJEM_APLIKACIJU = Messages.getString("ConstText.76");
  public static final String ОМИЉЕНИ_СУФИКС = Messages.getString("ConstText.77");
  /**
   * Label of the dashboard's all-favorites button. ОМИЉЕНИ_СУФИКС above is a separate key.
   */
  public static final String ОМИЉЕНИ = Messages.getString("ConstText.186");
  
  public static final String DODAJ_U_OMILJENE = Messages.getString("ConstText.89"); 
  public static final String IZBACI_IZ_OMILJENIH = Messages.getString("ConstText.90");
  public static final String OMILJEN = Messages.getString("ConstText.91");
  public static final String NEOMILJEN = Messages.getString("ConstText.92");
    

  public static final String ИЗМЕНА = Messages.getString("ConstText.94");

  public static final String СНИМАМ_ПОДАТКЕ = Messages.getString("ConstText.111");
    
    public static final String NAĐENO_REZULTATA = Messages.getString("ConstText.119");
    public static final String NAĐENO_OMILJENIH = Messages.getString("ConstText.120");
    
  /**
   * Odgovori DA ili NE.
   */  
  public static final String НЕ = Messages.getString("ConstText.121");
  public static final String ДА = Messages.getString("ConstText.122");
  
  public static final String NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN = Messages.getString("ConstText.161");
  public static final String ЈОШ_АКЦИЈА = Messages.getString("ConstText.162");
  
  /**
   * Promena boja na GUI-u.
   */
  public static final String ПРОМЕНА_ИЗГЛЕДА = Messages.getString("ConstText.166");
  public static final String ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА = Messages.getString("ConstText.167");

  public static final String ИЗБОР_ЈЕЗИКА = Messages.getString("ConstText.169");
    
  public static final String VIDI_LOKACIJU = Messages.getString("ConstText.63");
  public static final String GRESKA_PRILIKOM_STARTOVANJA_STRANE = Messages.getString("ConstText.171");  
  
  public static final String NEMA_DODATNIH_INFORMACIJA = Messages.getString("ConstText.172");  
  
  /**
   * ConstLoadingMessage returns this text when not in ERP mode.
   */
  public static final String SAČEKAJTE_DA_SE_OBRADE_SVI_PODACI = Messages.getString("ConstText.174");
  public static final String НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ = Messages.getString("ConstText.184");
  
  public static final String НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО = Messages.getString("ConstText.187");

  
  /**
   * 1. Deli sliku
   * 2. Dodavanje u omiljene i uklanjanje iz omiljenih.
   * 3. Deljenje sa drugima
   */  
  public final static String ПОДЕЛИ_СЛИКУ = Messages.getString("ConstText.190"); 
  public final static String DODALI_STE_DOKUMENT_U_OMILJENE = Messages.getString("ConstText.194"); 
  public final static String UKLONILI_STE_DOKUMENT_IZ_OMILJENIH = Messages.getString("ConstText.195"); 
  public final static String PODELI_SA_DRUGIMA = Messages.getString("ConstText.196"); 
  
  /**
   * Tekst pri dodavanju u omiljene i uklanjanju iz omiljenih.
   */
  public final static String У_ОМИЉЕНЕ = Messages.getString("ConstText.199");
  public final static String ДОДАЛИ_СТЕ = Messages.getString("ConstText.200");
  public final static String ИЗ_ОМИЉЕНИХ = Messages.getString("ConstText.201");
  public final static String УКЛОНИЛИ_СТЕ = Messages.getString("ConstText.202");   
  
  /**
   * This key carries the ConstTextCameras prefix but is still read through the same Messages
   * class.
   */
  public final static String PROBLEM = Messages.getString("ConstTextCameras.221");
  
  
  public final static String BOJE = Messages.getString("ConstText.249");
  public final static String OMILJENE = Messages.getString("ConstText.250");
  public final static String GREŠKA = Messages.getString("ConstText.251");
    
  /**
   * These fields pass literal source text to ControlTranslate.getValue instead of a numbered key
   * to Messages. Editing the literal therefore changes what is passed in.
   */
  public final static String KONTAKT = ControlTranslate.getValue("Контакт");
  public final static String TALLARIX = ControlTranslate.getValue("Пример");
  public final static String TALLARIX_OPIS = ControlTranslate.getValue("ИТ услуге и саветовање");
  public final static String TALLARIX_ADRESA_1 = ControlTranslate.getValue("Пробна улица 1");
  public final static String TALLARIX_ADRESA_2 = ControlTranslate.getValue("00000 Град");
  public final static String TALLARIX_SITE_LABELA = ControlTranslate.getValue("");
  public final static String TALLARIX_SITE_BROJ = ControlTranslate.getValue("http://www.primer.example");
  public final static String TALLARIX_PIB = ControlTranslate.getValue("ПИБ: 000000000");
  public final static String TALLARIX_EMAIL_LABELA = ControlTranslate.getValue("Ел. пошта:");
  public final static String TALLARIX_ZATVORI = ControlTranslate.getValue("Затвори");
  
  public final static String IZGLED = ControlTranslate.getValue("Изглед");
  public final static String ADRESE = ControlTranslate.getValue("Адресе");
  public final static String KORISNICI = ControlTranslate.getValue("Корисници");
  public final static String JEZIK = ControlTranslate.getValue("Језик");

  /**
   * The body is empty on purpose. Invoking any static method initializes the class, which runs
   * every lookup above.
   */
  public final static void init() {
  }

}
