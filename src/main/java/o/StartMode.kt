package o

/**
 * Picks how invoke launches a block. Adding an entry forces the exhaustive when below to handle
 * it.
 */
enum class StartMode {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    /**
     * Starts the corresponding block as a coroutine with this coroutine start strategy.
     *
     * * [DEFAULT] uses [startCoroutineCancellable].
     * * [ATOMIC] uses [startCoroutine].
     * * [UNDISPATCHED] uses [startCoroutineUndispatched].
     * * [LAZY] does nothing.
     */
    public operator fun <R, T> invoke(block: ReceiverBlock<in R, in Completion<in T>, out Any?>, receiver: R, completion: Completion<in T>) =
        when (this) {
            StartMode.DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            StartMode.ATOMIC -> block.startCoroutine(receiver, completion)
            StartMode.UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            StartMode.LAZY -> Unit // will start lazily
        }

    /**
     * Only LAZY skips starting in invoke, so callers check this to defer the start.
     */
    val isLazy: Boolean get() = this == StartMode.LAZY
}
