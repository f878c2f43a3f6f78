/*
 * Narrows CodebookSystem further as a type tag and adds no methods.
 */
package com.tallarix.framework.interfaces.document;

public interface CodebookSystemUnique extends CodebookSystem {

}
