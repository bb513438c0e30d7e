/*
 * Tracks a close flag and an optional pending Job; the job is swapped out atomically, so across
 * threads close() cancels it at most once.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class CloseState {
    @Volatile
    private var closed = 0
    @Volatile
    private var _closeWaitJob: Any? = null
    var closeRequested = false
        private set
    var handle: DisposableHandle? = null
        private set

    // Marks the state as closed and cancels the pending close-wait job, if any
    fun close() {
        closed = 1
        (updater.getAndSet(this, null) as Job?)?.cancel()
    }

    companion object {
        /**
         * The updater finds the volatile _closeWaitJob field by name, so renaming that field
         * breaks it at runtime.
         */
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            CloseState::class.java, Any::class.java, "_closeWaitJob"
        )
    }
}
