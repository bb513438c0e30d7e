/*
 * Writes or accepts the literal lowercase "z", and ImeNestedGroupApplier uses it as a parse-only
 * alternative.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder

internal object ImeZSpaceApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.chars("z")
    }
}
