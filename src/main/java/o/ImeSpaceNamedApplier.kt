/*
 * Writes "Z" when every offset field is zero, and otherwise the colon-separated pattern built by
 * ImeColonSpaceApplier.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

internal object ImeSpaceNamedApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.optional("Z", ImeColonSpaceApplier)
    }
}
