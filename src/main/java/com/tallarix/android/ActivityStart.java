/*
 * Same as ActivitySystem under another class name, adding no behaviour.
 */
package com.tallarix.android;

public class ActivityStart extends ActivitySystem {

}
