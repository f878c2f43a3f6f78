/*
 * Three display modes that EntityAccess reports and accepts for a column.
 */
package com.tallarix.framework.enums;

public enum EnumDisplayType {
  SHOW,
  NONE,
  OUT_OF_TABLE;
}
