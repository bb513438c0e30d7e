/*
 * Writes offsets through ImeSpaceMarker, while parsing also accepts the lowercase "z" from
 * ImeSpaceZApplier as an alternative.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing

internal object ImeSpaceGroupApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.alternativeParsing(ImeSpaceZApplier, primaryFormat = ImeSpaceMarker)
    }
}
