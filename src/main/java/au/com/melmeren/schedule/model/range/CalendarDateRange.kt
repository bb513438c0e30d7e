package au.com.melmeren.schedule.model.range

import au.com.melmeren.schedule.model.value.CalendarDate
import java.io.Serializable
import java.util.Date
import com.squareup.moshi.JsonClass

/**
 * A range of dates.
 *
 * It consists of a [start] (anchor point) and an integer [interval],
 * which is interpreted as a number of days.
 */
@JsonClass(generateAdapter = true)
class CalendarDateRange(
    val start: CalendarDate,
    val interval: Int = 1
) : Serializable {

    /**
     * The end date of this range.
     *
     * Note that time is ignored, so this represents the end of the final day of this range
     * (i.e. end date = [start] + ([interval] - 1) days).
     */
    val end: CalendarDate = start.plusDays(interval - 1)

    /**
     * Checks the equality of two [CalendarDateRange] objects.
     *
     * Two [CalendarDateRange] objects are equal if they have the same [start]
     * and [end] dates.
     *
     * @param other The object being compared to [this]
     * @return `true` if [this] is equal to [other] and `false` if not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CalendarDateRange) {
            return false
        }
        // Dates are matched with compareTo. Since end is start plus (interval - 1) days, equal
        // starts and equal ends also mean equal intervals; for example, interval 7 always puts end
        // six days after start.
        if (start.compareTo(other.start) != 0) {
            return false
        }
        if (end.compareTo(other.end) != 0) {
            return false
        }
        return true
    }

    /**
     * Returns the hash code for this [CalendarDateRange].
     *
     * Generated from [start], [interval] and [end].
     *
     * @return The hash code for this [CalendarDateRange].
     */
    override fun hashCode(): Int {
        // This hashes interval while equals checks end. With start fixed, end and interval
        // determine each other, so equal ranges still hash alike.
        var result = start.hashCode()
        result = 31 * result + interval.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    /**
     * Returns a string representation of the range.
     * @return a string representation of the range.
     */
    override fun toString(): String {
        // This renders as (day\month\year)--[interval]->(day\month\year). Each \\ in the literal
        // yields one backslash, and end is shown as the inclusive last day.
        return "(${start.day}\\${start.month}\\${start.year})--[$interval]->" +
                "(${end.day}\\${end.month}\\${end.year})"
    }

    /**
     * Checks if this date range contains a certain date.
     *
     * The comparison is performed at day level granularity, so
     * [CalendarDateRange] objects that contain a date are only checked against whether the
     * date falls between or matches the [start] [CalendarDateRange.start] and [CalendarDateRange.end] dates
     * of the [CalendarDateRange].
     *
     * @param date The date being checked by the method.
     * @return `true` if the date provided falls between or matches the [start]
     * [CalendarDateRange.start] and [CalendarDateRange.end] dates of the [CalendarDateRange],
     * and `false` otherwise
     */
    fun contains(date: CalendarDate): Boolean = date.isOnOrAfter(start) && date.isOnOrBefore(end)

    /**
     * Checks if this date range contains a certain date.
     *
     * The comparison is performed at day level granularity, so
     * [CalendarDateRange] objects that contain a date are only checked against whether the
     * date falls between or matches the [start] [CalendarDateRange.start] and [CalendarDateRange.end] dates
     * of the [CalendarDateRange].
     *
     * @param date The date being checked by the method.
     * @return `true` if the date provided falls between or matches the [start]
     * [CalendarDateRange.start] and [CalendarDateRange.end] dates of the [CalendarDateRange],
     * and `false` otherwise
     */
    operator fun contains(date: Date): Boolean = this.contains(CalendarDate(date))
}
