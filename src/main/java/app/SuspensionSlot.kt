/*
 * Lets one coroutine park on a signal held in a single atomic slot until another caller cancels
 * it. suspendIf stores a fresh signal, asks the policy whether to wait, and otherwise clears the
 * slot. Each cancel takes the signal out with getAndSet, so only one caller ever completes it.
 */
package app

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SuspensionSlot {
    @Volatile
    private var suspension: Any? = null

    suspend fun suspendIf(policy: () -> Boolean) {
        val success = trySuspend(policy)
        if (!success) cancel()
    }

    fun cancel() {
        val suspension = suspensionUpdater.getAndSet(this, null) as CompletableSignal?
        if (suspension != null) suspension.complete()
    }

    fun cancel(cause: Throwable?) {
        val suspension = suspensionUpdater.getAndSet(this, null) as CompletableSignal?
        if (suspension != null) {
            if (cause != null) suspension.completeExceptionally(cause)
            else suspension.complete()
        }
    }

    // Returns true if the caller was suspended until the stored signal completed.
    private suspend fun trySuspend(policy: () -> Boolean): Boolean {
        val suspension = applyCancellable()
        // Storing only into an empty slot keeps a second waiter from overwriting a pending signal;
        // when the slot is already taken, no waiting happens.
        if (suspensionUpdater.compareAndSet(this, null, suspension)) {
            if (policy()) {
                suspension.awaitResult()
                return true
            }
        }
        return false
    }

    companion object {
        private val suspensionUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SuspensionSlot::class.java,
            Any::class.java,
            "suspension"
        )
    }
}
