/*
 * Lists three caption bar modes, with no behaviour of their own.
 */
package o

enum class CaptionBarMode {
    NONE,
    ZERO,
    SPACE
}
