/*
 * Three variance kinds: invariant, in and out.
 */
package o

enum class Variance {
    INVARIANT,
    IN,
    OUT
}
