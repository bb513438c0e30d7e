/*
 * Declares a generic interface with two type parameters and no members.
 */
package o

interface Converter<T, D>
