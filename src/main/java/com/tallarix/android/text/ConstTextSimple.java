/*
 * Package and fully qualified class names kept as plain strings. The compiler does not check them
 * against real classes, so a class rename or move must be mirrored here by hand.
 */
package com.tallarix.android.text;

/**
 * Pomoćne konstante za koje nema prevoda.
 */
public class ConstTextSimple {

  /**
   * Nazivi paketa i razreda aplikacije.
   */
  public static final String COM_TALLARIX_ANDROID = "com.tallarix.android";
  public static final String COM_TALLARIX_ANDROID_CUSTOM_CONTROL_CUSTOM_DEFAULT_COMPLEX = "com.tallarix.android.custom.ControlCustomDefaultComplex";
  public static final String COM_TALLARIX_ANDROID_CUSTOM_CONTROL_CUSTOM_VIEW_SPECIFIC = "com.tallarix.android.custom.ControlCustomViewSpecific";
  public static final String COM_TALLARIX_ANDROID_CUSTOM_CONTROL_CUSTOM_SPECIFIC = "com.tallarix.android.custom.ControlCustomSpecific";
  
  /**
   * Custom razredi.
   */
  public static final String COM_TALLARIX_ANDROID_LANG_CONTROL_CUSTOM_LANGUAGE_IMPL = "com.tallarix.android.lang.ControlCustomLanguageImpl";
  public static final String COM_TALLARIX_ANDROID_LAYOUTS_CONTROL_LAYOUTS_CUSTOM_IMPL = "com.tallarix.android.layouts.ControlLayoutsCustomImpl";
  public static final String COM_TALLARIX_ANDROID_DATA_CONTROL_CUSTOM_TYPES_IMPL = "com.tallarix.android.data.ControlCustomTypesImpl";
    
  /**
   * Kept here as a literal with no translation.
   */
  public final static String HTTP_LOCALHOST_8080 = "http://localhost:8080";
  
}
