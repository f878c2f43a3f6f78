/*
 * Codebook branch parallel to CodebookSystem; it declares nothing beyond Codebook.
 */
package com.tallarix.framework.interfaces.document;

public interface CodebookUser extends Codebook {

}
