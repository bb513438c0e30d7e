/*
 * Closed set of three variants: one data-free singleton and two classes each holding a
 * GestureCancellationException, which only Cancelled exposes publicly.
 */
package o

import androidx.compose.foundation.gestures.GestureCancellationException

sealed class PressGestureScope {

    object Released : PressGestureScope()

    class Cancelled(val cancellation: GestureCancellationException) :
        PressGestureScope()

    class Failed(private val cancellation: GestureCancellationException) :
        PressGestureScope()
}
