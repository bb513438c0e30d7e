/*
 * Five named load states; the enum adds no fields or behavior beyond their declared order.
 */
package o

enum class LoadState {
    NOT_REQUIRED,

    ERROR,

    NOT_READY,

    READY,

    PLAYED
}
