/*
 * Adds only the offset's seconds, and ImeSpaceTrailingApplier wraps it as an optional last
 * section.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder

internal object ImeSpaceLeadingApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.offsetSecondsOfMinute()
    }
}
