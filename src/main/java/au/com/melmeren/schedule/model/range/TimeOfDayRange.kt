package au.com.melmeren.schedule.model.range

import au.com.melmeren.schedule.model.value.TimeOfDay
import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * A range of time of day.
 *
 * It consists of a [start] (anchor point), and the duration
 * of the range in [seconds].
 */
@JsonClass(generateAdapter = true)
class TimeOfDayRange(
    val start: TimeOfDay,
    val interval: Double = 0.0
) : Serializable {

    /**
     * The end time of this range.
     *
     * The end Time is [start] seconds of the day (since midnight)  + [duration].
     */
    val end: TimeOfDay = TimeOfDay((start.seconds + duration()))

    /**
     * The duration of this date range in seconds.
     */
    fun duration(): Double = interval

    /**
     * Checks if this time range contains a certain time.
     *
     * The comparison is performed at seconds level granularity, so
     * [TimeOfDayRange] objects that contain a time are only checked against whether the
     * time falls between or matches the [start] [TimeOfDayRange.start] and [TimeOfDayRange.end] times
     * of the [TimeOfDayRange].
     *
     * @param time The date being checked by the method.
     * @return `true` if the date provided falls between or matches the [start]
     * [TimeOfDayRange.start] and [TimeOfDayRange.end] dates of the [TimeOfDayRange],
     * and `false` otherwise
     */
    fun contains(time: TimeOfDay): Boolean {
        val start = start.seconds
        // This is computed here instead of read from end, and truncated to whole seconds: start
        // 3600 with interval 90.9 gives 3690.
        val end = (this.start.seconds + duration()).toInt()
        val check = time.seconds
        // Both bounds are inclusive. With the default interval 0.0 and a whole-second start, only
        // the start time itself matches.
        return start <= check && check <= end
    }
}
