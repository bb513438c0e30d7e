package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Continuation that ignores whatever it is resumed with.
private object NoOpContinuation : Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * A failure passed in is dropped as well, so its exception goes unreported.
     */
    override fun resumeWith(result: Result<Any?>) {}
}
