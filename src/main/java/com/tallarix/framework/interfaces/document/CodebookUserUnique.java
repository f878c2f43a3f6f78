/*
 * Narrows CodebookUser further as a type tag, with no methods of its own.
 */
package com.tallarix.framework.interfaces.document;

public interface CodebookUserUnique extends CodebookUser {

}
