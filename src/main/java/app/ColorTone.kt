/*
 * Two tones, each with an integer value: BLACK is 0 and WHITE is 1.
 */
package app

enum class ColorTone(val value: Int) {
    BLACK(0),
    WHITE(1)
}
