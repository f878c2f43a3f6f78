/*
 * Holds a static init method whose body is empty.
 */
package com.tallarix.framework.beans;

public class ControlTallarixBean {

  public static void init() { 
	}
}
