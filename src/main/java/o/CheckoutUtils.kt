package o

import common.LoyaltyOffer
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Small checkout helpers: request ids, the pickup time format and the validity window of offers.
 */
object CheckoutUtils {

    /** A new id for a request that must not be applied twice (reward redemption). */
    fun getRequestId(): String = UUID.randomUUID().toString()

    /** The pickup time as the checkout shows it, e.g. "9:05 AM". */
    fun getTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    /** Whether the offer may be used at [date]: not before its start, not after its end. */
    fun isOfferValid(date: Date, offer: LoyaltyOffer): Boolean {
        val start = offer.startDate
        val end = offer.endDate
        return (start == null || !date.before(start)) && (end == null || !date.after(end))
    }
}
