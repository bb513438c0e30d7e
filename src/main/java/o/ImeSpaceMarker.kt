/*
 * Writes "Z" for a zero offset, and otherwise the hours-minutes-seconds chain that starts at
 * ImeSpaceStartApplier.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

internal object ImeSpaceMarker : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.optional("Z", ImeSpaceStartApplier)
    }
}
