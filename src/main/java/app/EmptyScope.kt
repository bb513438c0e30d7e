/*
 * Declares EmptyScope, a singleton object with no members or state.
 */
package app

object EmptyScope
