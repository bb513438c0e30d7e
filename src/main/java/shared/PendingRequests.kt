package shared

import retrofit2.Call

/**
 * Network requests a screen has started and still waits for; cancel() stops all of them (a
 * request that has already finished is left alone).
 */
class PendingRequests {
    private val calls = mutableListOf<Call<*>>()

    @Synchronized
    fun add(call: Call<*>) {
        calls.add(call)
    }

    @Synchronized
    fun cancel() {
        for (call in calls) {
            call.cancel()
        }
        calls.clear()
    }
}
