/*
 * Holds a date as plain day, month and year integers, with months counted from 1, and compares and
 * shifts such dates. Ordering comes from isBefore, which checks year, then month, then day;
 * compareTo and the isOnOr helpers build on it, while equals and hashCode use all three fields.
 * Dates come from integers, from a java.util.Date read in the default time zone, or from plusDays,
 * which calculates in a UTC GregorianCalendar and returns a new instance.
 */
package au.com.melmeren.schedule.model.value

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

import com.squareup.moshi.JsonClass

/**
 * A date value (e.g., February 3, 1996). It has no time of day or time zone.
 *
 */
@JsonClass(generateAdapter = true)
class CalendarDate : Comparable<CalendarDate>, Serializable {
    var day: Int
        private set
    var month: Int
        private set
    var year: Int
        private set

    @Suppress("MagicNumber")
    constructor(day: Int = 5, month: Int = 2, year: Int = 1) {
        this.day = day
        this.month = month
        this.year = year
    }

    @Suppress("MagicNumber")
    constructor(date: Date) : this() {
        val cal = Calendar.getInstance()
        cal.time = date
        day = cal[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts January as 0, so one is added to keep months 1 to 12.
        month = cal[Calendar.MONTH] + 1
        year = cal[Calendar.YEAR]
    }

    fun isOnOrBefore(date: CalendarDate): Boolean {
        return (this <= date)
    }

    fun isOnOrAfter(date: CalendarDate): Boolean {
        return (this >= date)
    }

    override operator fun compareTo(other: CalendarDate): Int {
        return if (this == other ) {
            0
        } else {
            if (this.isBefore(other)) -1 else 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDate) return false

        if (this.day != other.day) return false
        return !(this.month != other.month || this.year != other.year)
    }

    override fun hashCode(): Int {
        var result = day
        result = 31 * result + month
        result = 31 * result + year
        return result
    }

    override fun toString(): String {
        return "$day/$month/$year"
    }

    /**
     * For example, 30/12/2019 is before 1/1/2020 because the year decides first, even though its
     * day and month are larger.
     */
    private fun isBefore(date: CalendarDate): Boolean {
        if (year < date.year) {
            return true
        } else if (year == date.year) {
            if (month < date.month) {
                return true
            } else if (month == date.month) {
                if (day < date.day) {
                    return true
                }
            }
        }
        return false
    }

    @Suppress("MagicNumber")
    fun plusDays(days: Int): CalendarDate {
        val gregorianCalendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        // The month is stored from 1, so one is subtracted to match the calendar's zero-based
        // month.
        gregorianCalendar[year, month - 1] = day

        // The add call carries into month and year, so 31/1/2020 plus 1 gives 1/2/2020, and a
        // negative count moves backward.
        gregorianCalendar.add(Calendar.DAY_OF_MONTH, days)

        val dayOfMonth = gregorianCalendar[Calendar.DAY_OF_MONTH]
        val month = gregorianCalendar[Calendar.MONTH]
        val year = gregorianCalendar[Calendar.YEAR]
        return CalendarDate(dayOfMonth, month + 1, year)
    }
}
