/*
 * Writes offsets with ImeSpaceNamedApplier's pattern, while parsing also accepts a lowercase "z"
 * through ImeZSpaceApplier.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing

internal object ImeNestedGroupApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.alternativeParsing(ImeZSpaceApplier, primaryFormat = ImeSpaceNamedApplier)
    }
}
