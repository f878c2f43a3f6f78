/*
 * Adds nothing to Entity and only marks implementing entities as table column state.
 */
package com.tallarix.framework.interfaces.document;

public interface TableColumnState extends Entity {

}
