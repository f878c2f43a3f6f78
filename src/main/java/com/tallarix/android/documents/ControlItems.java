/*
 * Declares an empty class with no fields or methods.
 */
package com.tallarix.android.documents;

public class ControlItems {

}
