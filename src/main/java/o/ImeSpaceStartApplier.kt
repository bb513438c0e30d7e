/*
 * Emits the signed hours, then an optional minutes section whose own optional tail holds seconds,
 * all without separators.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

internal object ImeSpaceStartApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.offsetHours()
        receiver.optional(format = ImeSpaceTrailingApplier)
    }
}
