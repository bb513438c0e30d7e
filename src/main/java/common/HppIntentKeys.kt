package common

/**
 * Intent extra keys of the hosted payment pages' results (card verification, add card).
 */
object HppIntentKeys {
    object Extras {
        const val message = "message"
        const val clientTransactionId = "clientTransactionId"
    }
}
