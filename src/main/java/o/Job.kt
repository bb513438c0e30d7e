package o

import java.util.concurrent.CancellationException

interface Job : getDefaultColumnMeasurePolicyannotations.onTransact {
    val isActive: Boolean

    val isCompleted: Boolean

    val children: LazySequence<Job>

    /**
     * Handle-returning completion callback; the overload below adds two flags with defaults.
     */
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): getPaddingValues

    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit,
    ): getPaddingValues

    fun cancel(): Boolean

    fun cancelAll(): Boolean

    /**
     * Called without an argument, the cause is null.
     */
    fun cancel(cause: CancellationException? = null)

    fun getCancellationException(): CancellationException

    fun getParentHandle(): captionBarPadding?

    fun attachChild(child: getBottomD9Ej5fM): getCrossAxisMinimpl

    suspend fun awaitResult()

    companion object Key : getDefaultColumnMeasurePolicyannotations.asBinder<Job>
}
