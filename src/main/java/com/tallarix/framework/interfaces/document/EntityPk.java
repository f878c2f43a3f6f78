/*
 * Declares no members and, unlike Entity, does not extend Serializable.
 */
package com.tallarix.framework.interfaces.document;

public interface EntityPk {

}
