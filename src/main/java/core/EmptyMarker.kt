/*
 * Declares a class with no members, state or behavior beyond Any.
 */
package core

public class EmptyMarker
