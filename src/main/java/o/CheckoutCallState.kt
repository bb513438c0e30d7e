package o

/**
 * The state of one request the checkout screen watches (loading, done with its answer, or
 * failed), as the screen names it: [asBinder] while the call runs, [e1] with the answer,
 * [onTransact] with the error.
 */
sealed class CheckoutCallState {

    /** The call is running. */
    object asBinder : CheckoutCallState()

    /** The call answered; [INotificationSideChannel] is its answer. */
    class e1(private val data: Any? = null) : CheckoutCallState() {
        fun INotificationSideChannel(): Any? = data
    }

    /** The call failed; [e1] is the error. */
    class onTransact(private val error: Throwable?) : CheckoutCallState() {
        fun e1(): Throwable? = error
    }
}
