/*
 * Holds one public static String field, DUMMY, and has no behaviour.
 */
package com.tallarix.framework.interfaces;

public class DummyClass {

  public static String DUMMY = "";

}
