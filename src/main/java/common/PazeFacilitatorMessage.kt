package common

/**
 * Paze's message to the payment facilitator: the wrapping ids of the chosen card and recipient.
 */
class PazeFacilitatorMessage(private val wrappingIds: WrappingIds?) {
    fun wrappingIds() = wrappingIds

    class WrappingIds(private val paymentCardWrappingId: String?, private val recipientWrappingId: String?) {
        fun paymentCardWrappingId() = paymentCardWrappingId
        fun recipientWrappingId() = recipientWrappingId
    }
}
