package com.garritia.library.consts;

/**
 * Marker for the file helpers. It declares no constants of its own.
 */
public interface ConstFile {

}
