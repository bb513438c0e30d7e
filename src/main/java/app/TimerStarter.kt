package app

import android.os.Handler
import android.os.Looper
import java.util.Timer

/**
 * Creates the state's timer once and schedules the delayed task on it from the main thread.
 */
class TimerStarter(private val state: TimerState) {

    suspend fun invoke() {
        val mutex = state.mutex
        // The lock keeps concurrent callers from each creating a timer.
        mutex.lock()

        try {

            if (state.timer == null) {
                try {
                    var timer = Timer()
                    // The timer is stored before scheduling, so later calls see it and skip.
                    state.timer = timer
                    Handler(Looper.getMainLooper()).post {
                        // The delay is 5 * 1000 = 5000 ms, scheduled from the main thread.
                        timer.schedule(DelayedStateTask(state), 5 * 1000.toLong())
                    }
                } catch (e: Exception) {
                }
            }

        }finally {
            mutex.unlock()
        }
    }
}
