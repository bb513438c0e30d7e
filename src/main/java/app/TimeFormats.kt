/*
 * Builds a time format of hours and minutes with optional seconds, only once and on first use.
 * Exposes that format and a shared TimeFields instance.
 */
package app

private val isoTimeFormatLazy = LazyValues.create {
    TimeFormat.build {
        // Hours and minutes, optionally followed by seconds with a fraction of 1 to 9 digits.
        hour()
        appendChar(this, ':')
        minute()
        // The empty first branch makes the seconds part optional, so 12:30, 12:30:45 and
        // 12:30:45.5 all fit.
        appendAlternatives(
            this, arrayOf<FormatBuilder.TimeBuilder.() -> Unit>(
                {}
            ),
            {
                appendChar(this, ':')
                second()
                appendOptional(this) {
                    appendChar(this, '.')
                    secondFraction(1, 9)
                }
            }
        )
    }
}
val isoTimeFormat: TimeFormat get() = isoTimeFormatLazy.value as TimeFormat
val emptyTimeFields: TimeFields = TimeFields()
