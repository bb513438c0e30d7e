/*
 * A one-method iterable contract; the operator iterator() lets any implementation drive a for-in
 * loop.
 */
package app

interface ItemSequence<out T> {
    operator fun iterator(): Iterator<T>
}
