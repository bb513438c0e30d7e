package o

import java.util.Date

/**
 * Date texts of the points history rows: the entry's date as shown and as read by screen readers,
 * and the same for an expiry.
 */

/** The create date of a history entry ("2024-05-01T08:30:00Z" and the like); null if it does not parse. */
fun String?.parseHttpDate(): Date? = if (this.isNullOrEmpty()) null else DateUtils.parseHttpDate(this)

/** "May 1, 2024". */
fun Date.formatDisplayDate(): String = DateFormatter.formatDisplayDate(this)

/** "Wednesday, May 1, 2024". */
fun Date.formatDescriptionDate(): String = DateFormatter.formatForAccessibility(this)

/** "05/01/2024". */
fun Date.formatExpiryDate(): String = DateFormatter.formatDate(this)

/** "2024-05-01". */
fun Date.formatExpiryIsoDate(): String = DateFormatter.formatIsoDate(this)
