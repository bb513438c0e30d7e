/*
 * Converts between dates and text in many fixed patterns, and does a little date arithmetic. Most
 * patterns use Locale.US, so month names and AM/PM text do not follow the device language. Each
 * call builds a new formatter and none is kept in a field, so calls share no state; a formatter
 * with no zone set uses the device default zone. Most parsers log the ParseException and return
 * null, and most formatters return "" for a null date. Some helpers chain: minutesBetweenIso and
 * daysBetween parse through parseUtcDateTime and parseSlashDateYear, and isAfterRecordDate formats
 * and reparses to compare whole days.
 */
package common

import android.content.Context
import com.ixverix.android.sdk.cart.order.Order
import com.dunkinbrands.otgo.R
import com.google.android.gms.common.internal.Preconditions
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateHelper {
    @JvmStatic
    fun prefixedDateTimeFormatter(prefix: String): DateTimeFormatter {
        // The prefix is quoted as literal text, so "Ordered" gives e.g. "Ordered, 03/05/24 - 02:03
        // PM"; with no locale passed, the default locale supplies the AM/PM text.
        return DateTimeFormatter.ofPattern("'" + prefix + ", 'MM/dd/yy - hh:mm a")
    }

    @JvmStatic
    fun timeFormatter(): DateTimeFormatter {
        // A single "h" means no leading zero, e.g. "9:05 AM", unlike the "hh" patterns elsewhere
        // here.
        return DateTimeFormatter.ofPattern("h:mm a")
    }

    @JvmStatic
    fun slashDateTimeFormatter(): DateTimeFormatter {
        // Same layout as formatSlashDateTime and formatDateTimeMaybeUtc, but for java.time values.
        return DateTimeFormatter.ofPattern("MM/dd/yy - hh:mm a")
    }

    // The 'Z' is a literal; callers set the time zone themselves
    @JvmStatic
    fun isoUtcFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    @JvmStatic
    fun parseIsoUtcDate(isoUtc: String): Date? {
        // isoUtcFormat returns a new instance, so setting its zone here does not affect other
        // callers.
        val parser = isoUtcFormat()
        // Reading in GMT makes the literal Z hold true, so "2024-03-05T14:03:00Z" becomes 14:03
        // UTC whatever the device zone.
        parser.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            parser.parse(isoUtc)
        } catch (e: ParseException) {
            ErrorReporter.logException(e)
            null
        }
    }

    @JvmStatic
    fun parseHttpDate(dateStr: String): Date? {
        // Matches the layout that Date.toString() writes, e.g. "Tue Mar 05 14:03:00 GMT 2024".
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            sdf.parse(dateStr)
        } catch (e: ParseException) {
            ErrorReporter.logException(e)
            null
        }
    }

    fun formatOrderCode(receipt: Order): String {
        val orderDate: Date = receipt.orderDate
        val dateFormat = SimpleDateFormat("HHmm-ddy", Locale.US)
        // Orders from the app channel use the device zone; all others are formatted in UTC.
        if (!CommonUtils.isAppChannel(receipt.channel)) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        val format = dateFormat.format(orderDate)
        // Drops the last four characters and keeps only the final digit of the year
        val prefix = format.substring(0, format.length - 4)
        val substring = format.substring(format.length - 1)
        // A date of 5 March 2024 at 14:03 formats as "1403-052024", which is returned as
        // "1403-054".
        return prefix + substring
    }

    @JvmStatic
    fun formatBulletDateTime(date: Date?): String {
        if (date == null) return ""
        // Puts a bullet between the date and the time, e.g. "03/05 • 02:03 PM", with no year.
        val sdf = SimpleDateFormat("MM/dd '\u2022' hh:mm a", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun formatMonthDayYearTime(date: Date?): String {
        if (date == null) return ""
        // Gives e.g. "Mar 05 2024, 2:03 PM".
        val sdf = SimpleDateFormat("MMM dd yyyy, h:mm a", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun getMonthName(context: Context, monthNumber: Int): String {
        var result = ""
        val stringArray = context.resources.getStringArray(R.array.months)
        // Month numbers are 1-based: 3 returns the third entry of the months array, and 0,
        // negatives or numbers past the array's end return "".
        if (monthNumber > 0 && monthNumber <= stringArray.size) {
            result = stringArray[monthNumber - 1]
        }
        return result
    }

    @JvmStatic
    fun convertTime24To12(input: String): String? {
        val inFormat = SimpleDateFormat("HH:mm", Locale.US)
        // The test is on the raw input, so "14:00" becomes "2PM" and "14:30" becomes "2:30PM".
        val outFormat = if (input.endsWith("00", ignoreCase = false)) SimpleDateFormat("ha", Locale.US) else SimpleDateFormat("h:mma", Locale.US)
        return try {
            inFormat.parse(input)?.let { date -> outFormat.format(date) }
        } catch (e: ParseException) {
            CommonUtils.logError(e)
            null
        }
    }

    fun formatDateTimeMaybeUtc(date: Date?, isUtc: Boolean): String {
        if (date == null) return ""
        val sdf = SimpleDateFormat("MM/dd/yy - hh:mm a", Locale.US)
        if (isUtc) {
            // When isUtc is false, the device default zone is used.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun truncateDateToYearMonth(date: Date?): Date? {
        if (date == null) return null
        // Formatting to "yyyy-MM" and parsing back drops the day and time, so 15 March 2024 10:00
        // becomes 1 March 2024 00:00 in the device zone.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.US)
        val formatted = sdf.format(date)
        return try {
            sdf.parse(formatted)
        } catch (e: ParseException) {
            ErrorReporter.logException(e)
            null
        }
    }

    @JvmStatic
    fun ordinalDay(day: Int): String {
        // Throws IllegalArgumentException for any day outside 1..31.
        Preconditions.checkArgument(day in 1..31, "Illegal day of month: $day")
        return when {
            // The teens are checked before the last digit, so 11 gives "11th" while 21 gives
            // "21st", 22 "22nd" and 23 "23rd".
            day in 11..13 -> "${day}th"
            day % 10 == 1 -> "${day}st"
            day % 10 == 2 -> "${day}nd"
            day % 10 == 3 -> "${day}rd"
            else -> "${day}th"
        }
    }

    /** "05/01/2024" (see o.DateFormatter); "" for null. */
    @JvmStatic
    fun formatDate(date: Date?): String = o.DateFormatter.formatDate(date)

    /** Seconds from [then] to [now] (see o.DateUtils). */
    @JvmStatic
    fun getDifference(now: java.util.Calendar, then: java.util.Calendar): Long = o.DateUtils.getDifference(now, then)

    @JvmStatic
    fun formatTime(date: Date?): String {
        if (date == null) return ""
        // "hh" pads the hour, e.g. "09:05 AM".
        val sdf = SimpleDateFormat("hh:mm a", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun truncateToYearMonth(epochMs: Long?): Date? {
        if (epochMs == null) return null
        val sdf = SimpleDateFormat("yyyy-MM", Locale.US)
        // DateFormat.format takes the Long as epoch milliseconds; the result is the first day of
        // that month at midnight in the device zone.
        val formatted = sdf.format(epochMs)
        return try {
            sdf.parse(formatted)
        } catch (e: ParseException) {
            ErrorReporter.logException(e)
            null
        }
    }

    fun minutesBetweenIso(start: String, end: String): Long {
        return try {
            val dateStart = parseUtcDateTime(start)
            val dateEnd = parseUtcDateTime(end)
            // The result is start minus end, so it is positive when start is later, and it
            // truncates: 90 seconds gives 1. A parse failure also gives 0, which cannot be told
            // apart from equal times.
            if (dateStart != null && dateEnd != null) TimeUnit.MILLISECONDS.toMinutes(dateStart.time - dateEnd.time) else 0L
        } catch (e: Exception) {
            CommonUtils.logError(e)
            0L
        }
    }

    @JvmStatic
    fun minutesBetween(startMs: Calendar, endMs: Calendar): Long {
        // The absolute value makes argument order irrelevant; 119 seconds gives 1.
        val millis = abs(endMs.timeInMillis - startMs.timeInMillis)
        return TimeUnit.MILLISECONDS.toMinutes(millis)
    }

    @JvmStatic
    fun nowIsoDateTime(): String {
        // Formats in the device zone with no zone marker, unlike isoUtcFormat.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val result = sdf.format(Date())
        return result
    }

    @JvmStatic
    fun nowIsoDateMinutes(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
        val result = sdf.format(Date())
        return result
    }

    fun parseTime(time: String?): Date? {
        return if (time != null) {
            try {
                // Only the time is parsed, so the result falls on 1 January 1970 and only its time
                // of day carries meaning.
                SimpleDateFormat("hh:mm a", Locale.US).parse(time)
            } catch (e: ParseException) {
                ErrorReporter.logException(e)
                null
            }
        } else {
            null
        }
    }

    fun parseSlashDateYear(date: String?): Date? {
        return if (date != null) {
            try {
                // Four-digit year; the result is midnight in the device zone, the same layout
                // currentSlashDate writes.
                SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date)
            } catch (e: ParseException) {
                ErrorReporter.logException(e)
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun formatIsoDate(date: Date?): String {
        if (date == null) return ""
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun parseUtcDateTime(dateTimeString: String?): Date? {
        return if (dateTimeString != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // The text has no zone marker, and it is read as UTC.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                sdf.parse(dateTimeString)
            } catch (e: ParseException) {
                ErrorReporter.logException(e)
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun formatSlashDate(date: Date?): String {
        if (date == null) return ""
        // Two-digit year, e.g. "03/05/24".
        val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun weekdayName(dayOfWeek: Int): String {
        // "u" numbers weekdays from 1 for Monday to 7 for Sunday, so 3 parses to a Wednesday and
        // gives "Wednesday". Unlike the other parsers, a ParseException is thrown to the caller.
        val dateFormatOfPattern = SimpleDateFormat("u", Locale.US)
        val date = dateFormatOfPattern.parse(dayOfWeek.toString())
        return SimpleDateFormat("EEEE", Locale.US).format(date)
    }

    @JvmStatic
    fun formatMonthDayYear(date: Date?): String {
        if (date == null) return ""
        val sdf = SimpleDateFormat("MMM dd yyyy", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun currentSlashDate(): String {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val result = sdf.format(Date())
        return result
    }

    @JvmStatic
    fun daysBetween(startDateString: String?, endDateString: String?): Long {
        return try {
            val dateStart = parseSlashDateYear(startDateString)
            val dateEnd = parseSlashDateYear(endDateString)
            if (dateStart != null && dateEnd != null) {
                val day = TimeUnit.MILLISECONDS.toDays(dateStart.time - dateEnd.time)
                if (day >= 0) day else -1L
            } else {
                -1L
            }
        } catch (e: Exception) {
            CommonUtils.logError(e)
            -1L
        }
    }

    fun isExpired(expirationTime: Long, startTime: Long?): Boolean {
        return if (startTime != null) {
            // startTime is epoch milliseconds and expirationTime is seconds; a null start counts
            // as expired.
            val diff = System.currentTimeMillis() - startTime
            // Seconds are truncated, so 29,999 ms counts as 29 and a 30-second expiry is not yet
            // reached.
            TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS) >= expirationTime
        } else {
            true
        }
    }

    @JvmStatic
    fun reformatDate(date: String, destPattern: String, sourcePattern: String): String {
        val sdfDestination = SimpleDateFormat(destPattern, Locale.US)
        val sdfSource = SimpleDateFormat(sourcePattern, Locale.US)
        var result = date
        try {
            val parsed = sdfSource.parse(date)
            result = sdfDestination.format(parsed)
        } catch (e: ParseException) {
            ErrorReporter.logException(e)
        }
        return result
    }

    @JvmStatic
    fun formatSlashDateTime(date: Date): String {
        val format = SimpleDateFormat("MM/dd/yy - hh:mm a", Locale.US).format(date)
        return format
    }

    @JvmStatic
    fun parseIsoDate(date: String?): Date? {
        return if (date != null) {
            try {
                // This catches any Exception, not only ParseException, and returns null.
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            } catch (e: Exception) {
                ErrorReporter.logException(e)
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun parse24HourTime(time: String?): Date? {
        return if (time != null) {
            try {
                // As with parseTime, the result falls on 1 January 1970.
                SimpleDateFormat("HH:mm", Locale.US).parse(time)
            } catch (e: ParseException) {
                ErrorReporter.logException(e)
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun formatCompactTime(date: Date?): String {
        if (date == null) return ""
        val sdf = SimpleDateFormat("h:mmaa", Locale.US)
        val ds = DateFormatSymbols(Locale.getDefault())
        // Lower-case markers with no space, so 14:03 gives "2:03pm".
        ds.amPmStrings = arrayOf("am", "pm")
        sdf.dateFormatSymbols = ds
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun formatMonthDayYearOrBlank(date: Date?): String {
        if (date == null) return ""
        // Same output as formatMonthDayYear.
        val sdf = SimpleDateFormat("MMM dd yyyy", Locale.US)
        val result = sdf.format(date)
        return result
    }

    @JvmStatic
    fun formatRecordSlashDate(invoice: DatedRecord): String {
        return formatSlashDate(recordDate(invoice))
    }

    @JvmStatic
    fun formatRecordMonthDayYear(invoice: DatedRecord): String {
        // Returns "" when the record has no date.
        var result = ""
        if (invoice.date != null) {
            val sdf = SimpleDateFormat("MMM dd yyyy", Locale.US)
            result = sdf.format(invoice.date)
        }
        return result
    }

    @JvmStatic
    fun isAfterRecordDate(dueDate: Date?, invoice: DatedRecord): Boolean {
        // Both dates go through "MM/dd/yy" text and back, which drops the time of day. The same
        // calendar day therefore gives false.
        val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
        return try {
            val date = sdf.parse(formatRecordSlashDate(invoice))
            // A null dueDate formats to "", and parsing "" throws ParseException, so the result is
            // false.
            val dueDateNew = sdf.parse(formatSlashDate(dueDate))
            if (dueDateNew == null || date == null) {
                false
            } else {
                dueDateNew.after(date)
            }
        } catch (e: ParseException) {
            ErrorReporter.logException(e)
            false
        }
    }

    fun formatUpdateBounds(update: StatusUpdate?): String {
        // Falls back to the current time when the update, its details or their date is null.
        val date = if (update != null &&
            update.details != null &&
            update.details.date != null
        ) {
            update.details.date
        } else {
            Date()
        }
        val sdf = SimpleDateFormat("MM/dd/yy - hh:mm a", Locale.US)
        return sdf.format(date)
    }

    /**
     * Used by formatRecordSlashDate to read the record's date.
     */
    private fun recordDate(invoice: DatedRecord): Date? {
        return invoice.date
    }
}
