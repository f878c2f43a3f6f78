/*
 * Codebook branch parallel to CodebookUser; it declares no methods.
 */
package com.tallarix.framework.interfaces.document;

public interface CodebookSystem extends Codebook {

}
