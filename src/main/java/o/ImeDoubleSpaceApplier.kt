/*
 * Builds an offset pattern of signed hours followed directly by minutes with no separator, such as
 * +0530.
 */
package o

import kotlinx.datetime.format.DateTimeFormatBuilder

internal object ImeDoubleSpaceApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.offsetHours()
        receiver.offsetMinutesOfHour()
    }
}
