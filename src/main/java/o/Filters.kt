/*
 * Holds two read-only strings, first and second, set at construction.
 */
package o

class Filters(
    val first: String,
    val second: String
)
