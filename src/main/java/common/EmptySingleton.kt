/*
 * Declares a singleton object with no members or state.
 */
package common

object EmptySingleton {
}
