/*
 * Extends Entity without new methods and tags entity types as codebooks.
 */
package com.tallarix.framework.interfaces.document;

public interface Codebook extends Entity {

}
