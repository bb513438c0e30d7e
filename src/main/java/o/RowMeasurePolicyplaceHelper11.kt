/*
 * A singleton Job that is always active and cannot be cancelled, named NonCancellable in toString.
 * Waiting on it, its join clause and its cancellation exception all throw, since it never
 * finishes. Handler registration and child attachment keep nothing and return the shared RowScope
 * handle, while cancel, cancelAll and the cause-taking asBinder do nothing and report false where
 * they return a value.
 */
package o

import java.util.concurrent.CancellationException

object RowMeasurePolicyplaceHelper11 : copy0kLqBqwdefault(Job), Job {

    @getInsetsfoundation_layout_release
    override suspend fun awaitCompletion() {
        throw UnsupportedOperationException("This job is always active")
    }

    override fun joinClause(): captionBarPadding {
        throw UnsupportedOperationException("This job is always active")
    }

    @getInsetsfoundation_layout_release
    override fun getCancellationException(): CancellationException {
        throw IllegalStateException("This job is always active")
    }

    /**
     * The handler is dropped without being stored, so it is never invoked.
     */
    @getInsetsfoundation_layout_release
    override fun INotificationSideChannel(handler: UnaryKotlinFunction<Throwable?, Unit>): getPaddingValues = RowScope

    @getInsetsfoundation_layout_release
    override fun asInterface(
        firstFlag: Boolean,
        secondFlag: Boolean,
        handler: UnaryKotlinFunction<Throwable?, Unit>
    ): getPaddingValues = RowScope

    override fun onTransact(): LazySequence<Job> = getLineIndexfoundation_layout_release.asInterface()

    @getInsetsfoundation_layout_release
    override fun asBinder(child: getBottomD9Ej5fM): getCrossAxisMinimpl = RowScope

    override fun toString(): String = "NonCancellable"

    override fun INotificationSideChannelDefault(): Boolean = true

    @getInsetsfoundation_layout_release
    override fun INotificationSideChannelStub(): Boolean = false

    @getInsetsfoundation_layout_release
    override fun asBinder(cause: CancellationException?) {}

    override fun cancel(): Boolean = false

    override fun cancelAll(): Boolean = false

}
