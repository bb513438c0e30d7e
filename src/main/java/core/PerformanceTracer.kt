package core

import android.os.SystemClock
import android.util.Log

/**
 * Measures how long the order review's calls take.
 */
object PerformanceTracer {

    private var startedAt = 0L

    fun startTrace() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stopTrace() {
        if (startedAt > 0) {
            Log.d("PerformanceTracer", "took ${SystemClock.elapsedRealtime() - startedAt} ms")
            startedAt = 0
        }
    }
}
