package au.com.melmeren.point.model

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZoneId

import org.threeten.bp.Instant

/**
 * The pattern has no zone or offset, so the text is local wall-clock time to the millisecond. It
 * can't be turned back into an Instant without that zone.
 */
private val localEventDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

// Formats the instant in the device's default time zone
fun Instant.toLocalEventTimeString(): String =
    ZonedDateTime.ofInstant(this, ZoneId.systemDefault())
        .format(localEventDateTimeFormatter)
