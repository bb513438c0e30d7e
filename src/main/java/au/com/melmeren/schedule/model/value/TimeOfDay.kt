/*
 * Holds a time of day as hour, minute and seconds, and reduces each with the remainder operator
 * when it is built from components. It can also be built from a count of seconds since midnight,
 * and secondsOfDay turns it back into that count. equals and hashCode use all three fields.
 */
package au.com.melmeren.schedule.model.value

import kotlin.math.floor

import com.squareup.moshi.JsonClass

/**
 *
 * @property hour Integer mod 24.
 * @property minute Integer mod 60.
 * @property seconds Integer mod 60.
 */
@JsonClass(generateAdapter = true)
class TimeOfDay : Comparable<TimeOfDay> {
    var hour: Int
        private set
    var minute: Int
        private set
    var seconds: Int
        private set

    @Suppress("MagicNumber")
    constructor(hour: Int = 0, minute: Int = 0, seconds: Int = 0) {
        // The remainder operator means that 25 hours becomes 1 and 75 seconds becomes 15; nothing
        // carries into the next field.
        this.hour = hour % 24
        this.minute = minute % 60
        this.seconds = seconds % 60
    }

    @Suppress("MagicNumber")
    constructor(secondsOfDay: Double) : this() {
        // For example, 3725.9 gives hour 1, minute (3725 % 3600) / 60 = 2 and seconds 3725 % 60 =
        // 5. The fraction is dropped by toInt, and secondsOfDay then returns 3725.
        val hour = floor(secondsOfDay / 3600).toInt()
        val minute = (secondsOfDay.toInt() % 3600) / 60

        this.hour = hour % 24
        this.minute = minute
        this.seconds = secondsOfDay.toInt() % 60
    }

    override fun compareTo(other: TimeOfDay): Int {
        throw NotImplementedError()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeOfDay) {
            return false
        }

        if (hour != other.hour) {
            return false
        }

        if (minute != other.minute) {
            return false
        }

        return !(seconds != other.seconds)
    }


    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        result = 31 * result + seconds
        return result
    }

    @Suppress("MagicNumber")
    fun secondsOfDay(): Int {
        return ((hour * 3600) + (minute * 60) + seconds)
    }

}
