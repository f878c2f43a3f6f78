/*
 * Extends Entity without adding methods, so it serves only as a type tag.
 */
package com.tallarix.framework.interfaces.document;

public interface Transactional extends Entity{

}
