/*
 * Two-valued marker for the morning and afternoon halves of a twelve-hour clock.
 */
package app

enum class AmPmMarker {
    AM,
    PM
}
