package o

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

internal object ImeColonSpaceApplier : (DateTimeFormatBuilder.WithUtcOffset) -> Unit {

    override fun invoke(receiver: DateTimeFormatBuilder.WithUtcOffset) {
        receiver.offsetHours()
        // Call order fixes output order: hours, ':', minutes, then the optional seconds.
        receiver.char(':')
        receiver.offsetMinutesOfHour()
        receiver.optional(format = ImeColonSpaceTrailer)
    }
}
