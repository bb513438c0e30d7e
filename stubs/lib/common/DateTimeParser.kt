// Stand-in for the location SDK's date-time parser (outside code, not in the tree), written from
// InstantAdapter: parse reads an ISO-8601 date-time with an offset, or an instant ("...Z").
package common

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeParseException

object DateTimeParser {
    @JvmStatic
    fun parse(value: String): OffsetDateTime = try {
        OffsetDateTime.parse(value)
    } catch (e: DateTimeParseException) {
        Instant.parse(value).atOffset(ZoneOffset.UTC)
    }
}
