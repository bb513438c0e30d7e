/*
 * Hands one result from a producer to one suspended consumer, and lets cancellation of the
 * consumer's Job end the wait. The state field holds null when empty, the parked continuation
 * while a consumer waits, or the delivered value or Throwable until await takes it. complete and
 * completeExceptionally go through resumeWith, and await either takes the result or parks. A
 * JobCancellationHandler on the waiter's Job resumes the waiter with the cause, and every path
 * that ends a wait detaches it.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Holds either the awaiting continuation or the delivered result (a value or a [Throwable]).
 * An awaiting continuation is resumed with the cause when the [Job] of its context is cancelled.
 */
@OptIn(InternalCoroutinesApi::class)
class CompletableContinuation<T : Any> : Continuation<T> {

    /**
     * A Continuation here means a waiter and anything else is a result; because T : Any keeps
     * values non-null, null can only mean empty.
     */
    @Volatile
    private var state: Any? = null
    @Volatile
    private var jobCancellationHandler: Any? = null

    fun complete(value: T) {
        resumeWith(Result.success(value))
        // Once the result is delivered there is no waiter left to cancel, so the Job registration
        // is detached.
        val handler = handlerUpdater.getAndSet(this, null) as CompletableContinuation<T>.JobCancellationHandler?
        handler?.disposeHandle()
    }

    fun completeExceptionally(exception: Throwable) {
        resumeWith(Result.failure(exception))
        val handler = handlerUpdater.getAndSet(this, null) as CompletableContinuation<T>.JobCancellationHandler?
        handler?.disposeHandle()
    }

    /**
     * Returns the stored result and empties the slot, or parks continuation and returns
     * COROUTINE_SUSPENDED; a stored Throwable is thrown rather than returned.
     */
    fun await(continuation: Continuation<T>): Any? {
        while (true) {
            val state = this.state
            if (state == null) {
                if (stateUpdater.compareAndSet(this, null, continuation)) {
                    installJobHandler(continuation.context)
                    // The waiter may already have been resumed before its watcher was installed.
                    if (this.state !== continuation) {
                        val handler = handlerUpdater.getAndSet(this, null) as CompletableContinuation<T>.JobCancellationHandler?
                        handler?.disposeHandle()
                    }
                    return COROUTINE_SUSPENDED
                }
                // A concurrent delivery won the race, so state is read again and the result path
                // is taken.
                continue
            }
            // Resetting to null lets the same object serve a later await.
            if (stateUpdater.compareAndSet(this, state, null)) {
                if (state is Throwable) {
                    throw state
                }
                return state
            }
        }
    }

    private fun installJobHandler(context: CoroutineContext) {
        val job = context[Job]

        // If the new waiter runs in the same Job, the existing registration is kept instead of
        // registering again.
        val installed = jobCancellationHandler as CompletableContinuation<T>.JobCancellationHandler?
        if (installed?.job === job) {
            return
        }

        if (job == null) {
            // Dispose the previous one if needed.
            val previous = handlerUpdater.getAndSet(this, null) as CompletableContinuation<T>.JobCancellationHandler?
            previous?.disposeHandle()
        } else {
            // Install the new one
            val handler = JobCancellationHandler(job)
            do {
                val current = jobCancellationHandler
                val currentHandler = current as CompletableContinuation<T>.JobCancellationHandler?
                if (currentHandler?.job === job) {
                    // Another thread registered for this Job first, so this duplicate is released.
                    handler.disposeHandle()
                    return
                }
                if (handlerUpdater.compareAndSet(this, current, handler)) {
                    // The replaced handler watched a different Job and is detached.
                    currentHandler?.disposeHandle()
                    return
                }
            } while (true)
        }
    }

    /**
     * The slot is cleared only if it still holds this handler, so a newer handler for a later
     * waiter survives.
     */
    private fun removeHandler(handler: JobCancellationHandler) {
        handlerUpdater.compareAndSet(this, handler, null)
    }

    override val context: CoroutineContext
        get() = ((state as? Continuation<*>)?.context ?: EmptyCoroutineContext)

    override fun resumeWith(result: Result<T>) {
        while (true) {
            val state = this.state
            if (state == null) {
                // Result.failure(e) stores e, which await later throws, and a success stores the
                // value itself.
                val update = result.exceptionOrNull() ?: result.getOrThrow()
                if (stateUpdater.compareAndSet(this, null, update)) return
            } else if (state !is Continuation<*>) {
                return
            } else {
                // The slot is cleared before resuming, so a racing cancelWaiter cannot resume the
                // same waiter a second time.
                if (stateUpdater.compareAndSet(this, state, null)) {
                    @Suppress("UNCHECKED_CAST")
                    (state as Continuation<T>).resumeWith(result)
                    return
                }
            }
        }
    }

    private fun cancelWaiter(job: Job, cause: Throwable) {
        while (true) {
            val state = this.state
            if (state !is Continuation<*>) return
            @Suppress("UNCHECKED_CAST")
            val continuation = state as Continuation<T>
            // A handler left from an earlier waiter's Job must not cancel a waiter that runs in
            // another Job.
            if (continuation.context[Job] !== job) {
                return
            }

            if (stateUpdater.compareAndSet(this, state, null)) {
                continuation.resumeWith(Result.failure(cause))
                return
            }
        }
    }

    private inner class JobCancellationHandler(val job: Job) : (Throwable?) -> Unit {
        private var handle: DisposableHandle? = null

        init {
            // With onCancelling = true, the handler runs as soon as the Job starts cancelling, and
            // the handle is kept only while the Job is active.
            val registration = job.invokeOnCompletion(onCancelling = true, handler = this)
            if (job.isActive) {
                handle = registration
            }
        }

        override fun invoke(cause: Throwable?) {
            removeHandler(this)
            disposeHandle()
            if (cause != null) {
                cancelWaiter(job, cause)
            }
        }

        fun disposeHandle() {
            handle?.let {
                handle = null
                it.dispose()
            }
        }
    }

    companion object {
        private val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletableContinuation::class.java, Any::class.java, "state")

        private val handlerUpdater = AtomicReferenceFieldUpdater.newUpdater(CompletableContinuation::class.java, Any::class.java, "jobCancellationHandler")
    }
}
