package payment

/**
 * Values the hosted payment flow compares against.
 */
object HppConstants {

    /** The status of a failed call whose resource does not exist (no saved cards, say). */
    const val NOT_FOUND = "404"

    /** The user IP markers the flow is started with. */
    object Events {
        private const val VAULTED = "guestCheckout"

        /** The marker of a guest checkout, whose payment result is kept locally, not looked up. */
        fun getVaultedEvent(): String = VAULTED
    }
}
