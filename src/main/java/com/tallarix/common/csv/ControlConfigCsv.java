/*
 * Declares an empty class in the csv package with no fields or methods.
 */
package com.tallarix.common.csv;

public class ControlConfigCsv {
}
