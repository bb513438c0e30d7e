/*
 * Adds minutes followed by optional seconds; when formatting, an optional section is left out if
 * all its fields are zero.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

internal object ImeSpaceTrailingApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.offsetMinutesOfHour()
        receiver.optional(format = ImeSpaceLeadingApplier)
    }
}
