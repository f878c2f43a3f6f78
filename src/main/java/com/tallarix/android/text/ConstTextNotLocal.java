/*
 * Constants that are never translated: a request code, ZXing intent action and extra names, file
 * and path fragments, and title separators.
 */
package com.tallarix.android.text;

/**
 * Konstante koje se ne prevode.
 */
public class ConstTextNotLocal {
  
  public static final int REQUEST_CODE = 195543262;
  
  public static final String MARKET_SEARCH_Q_PNAME_COM_GOOGLE_ZXING_CLIENT_ANDROID = "market://search?q=pname:com.google.zxing.client.android";
  public static final String EXCLAMATION = "!";
  public static final String SCAN_RESULT = "SCAN_RESULT";
  public static final String SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT";
  public static final String ENCODE_TYPE = "ENCODE_TYPE";
  public static final String ENCODE_DATA = "ENCODE_DATA";
  public static final String TEXT_TYPE = "TEXT_TYPE";
  /**
   * Action names of the ZXing scanner app. SCAN_RESULT and SCAN_RESULT_FORMAT are the extras
   * through which it returns the scanned text and its format.
   */
  public static final String COM_GOOGLE_ZXING_CLIENT_ANDROID_SCAN = "com.google.zxing.client.android.SCAN";
  public static final String COM_GOOGLE_ZXING_CLIENT_ANDROID_ENCODE = "com.google.zxing.client.android.ENCODE";
  
  public static final String DITID_13 = "DITID=13";
  public static final String DOCTYPE_ID_112 = "&doctypeId=112";
  public static final String _112 = "112";
  public static final String CREATEWORKORDER = "CREATEWORKORDER";
  public static final String BACKUP = ".backup";
  
  public static final String DATABASES = "/databases/";
  public static final String DATA_DATA = "/data/data/";
  public static final String SLASH = "/";
  public static final String COMMENTSTART = "--";
  public static final String DOT = ".";
  public static final String DB = ".db";
  public static final String SDCARD_VISION2_ZIP = "/sdcard/vision-data.zip";
  public static final String NEW_LINE = "\n";
  public static final String ERROR = "ERROR/";
  public static final int BUFFER_SIZE = 4096;
  public static final String DATE = "date";
  public static final String DATA = "data";
  public static final String DATABASE = "database";
  /**
   * Built from DOT, so this becomes ".sql", and changing DOT changes it too.
   */
  public static final String SQL = DOT + "sql";
  public final static String DOWNLOAD = "Download";
  
  /**
   * The three separators differ only in where the spaces sit: both sides, before the dash, or
   * after it.
   */
  public static final String DOC_TITLE_SEPARATOR = " - ";  
  public static final String DOC_TITLE_SEPARATOR2 = " -";  
  public static final String DOC_TITLE_SEPARATOR3 = "- ";  
  
}
