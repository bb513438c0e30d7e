// Stand-in for part of the location SDK's time helpers (outside code, not in the tree; renamed into
// o/), written from point.model.ModelUtils: an instant placed in a time zone, then formatted.
package o

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object BasicTextFieldKtBasicTextField5 {
    /** The wall-clock date-time of [instant] in [zone]. */
    fun onTransact(instant: Instant, zone: ZoneId): ZonedTime = ZonedTime(ZonedDateTime.ofInstant(instant, zone))

    class ZonedTime(val dateTime: ZonedDateTime) {
        /** The date-time as text in the given [formatter]'s pattern. */
        fun e1(formatter: DateTimeFormatter): String = dateTime.format(formatter)
    }
}
