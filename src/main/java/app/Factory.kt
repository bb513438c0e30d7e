/*
 * Declares one method, create, that produces a value of type T.
 */
package app

interface Factory<T> {
    fun create(): T
}
