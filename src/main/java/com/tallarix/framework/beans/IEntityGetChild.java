/*
 * Empty marker interface that EntityGetChild extends.
 */
package com.tallarix.framework.beans;

public interface IEntityGetChild {

}
