/*
 * Declares a memberless singleton, usable only through its identity or type.
 */
package app

public object EmptyMarker
