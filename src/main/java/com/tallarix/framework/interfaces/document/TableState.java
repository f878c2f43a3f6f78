/*
 * Marks entities as table state and declares nothing beyond the methods of Entity.
 */
package com.tallarix.framework.interfaces.document;

public interface TableState extends Entity {

}
