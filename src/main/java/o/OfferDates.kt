package o

import java.util.Date

/** The ISO date (or date-time) text as a short slash date ("05/01/24"); the text itself when it is not a date. */
fun String.formatIsoDate(): String = DateFormatter.parseDate(this)?.let { DateFormatter.formatSlashDate(it) } ?: this

/** The offer's expiry date as a short slash date; null when it has none. */
fun Offer.formatRecordSlashDate(): String? = expireDate()?.formatIsoDate()

/** Whether the offer has expired by this date: its expiry date lies before it. An offer without a readable expiry date has not. */
fun Date.isExpiredOn(offer: Offer): Boolean {
    val expiry = DateFormatter.parseDate(offer.expireDate()) ?: return false
    return expiry.before(this)
}
