/*
 * Appends a colon and the offset's seconds, and serves as ImeColonSpaceApplier's optional seconds
 * section.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

internal object ImeColonSpaceTrailer : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.char(':')
        receiver.offsetSecondsOfMinute()
    }
}
