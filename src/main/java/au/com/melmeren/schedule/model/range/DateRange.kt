package au.com.melmeren.schedule.model.range

import java.io.Serializable
import java.util.Date
import com.squareup.moshi.JsonClass

/**
 * A range of time that represents a duration.
 *
 * It consists of a start [Date] (anchor point), and the duration
 * of the range in [seconds].
 */
@JsonClass(generateAdapter = true)
class DateRange(
    val start: Date,
    val interval: Double
) : Serializable {

    /**
     * The end date/time of this range.
     */
    private val end: Date = Date((start.time + duration() * 1000).toLong())

    /**
     * The duration of this date range in seconds.
     */
    fun duration(): Double = interval

    /**
     * Checks the equality of two [DateRange] objects.
     *
     * Two [DateRange] objects are equal if they have the same [start]
     * and [end] and duration [interval].
     *
     * @param other The object being compared to [this]
     * @return `true` if [this] is equal to [other] and `false` if not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DateRange) {
            return false
        }
        // Date.compareTo orders by millisecond instant, so two Dates for the same instant match.
        if (start.compareTo(other.start) != 0) {
            return false
        }
        // With start already equal, equal intervals give equal ends, so end needs no separate
        // check.
        if (interval != other.interval) {
            return false
        }
        return true
    }

    /**
     * Returns the hash code for this [DateRange].
     *
     * Generated from [start], [interval] and [end].
     *
     * @return The hash code for this [DateRange].
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + interval.hashCode()
        // end is start plus interval seconds, truncated to whole milliseconds: interval 1.5 puts
        // end 1500 ms after start.
        result = 31 * result + end.hashCode()
        return result
    }

    /**
     * Returns a string representation of the range.
     * @return a string representation of the range.
     */
    override fun toString(): String = "DateRange(start=$start, interval=$interval)"
}
