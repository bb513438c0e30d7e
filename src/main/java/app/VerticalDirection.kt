/*
 * Names the two vertical orders: top-down and bottom-up.
 */
package app

enum class VerticalDirection {
    TOP_DOWN,
    BOTTOM_UP
}
