package o

import android.app.Activity

/**
 * Handle to an activity of type [T] that a [Navigator] routes to or waits for.
 */
interface ActivityHandle<T : Activity>
