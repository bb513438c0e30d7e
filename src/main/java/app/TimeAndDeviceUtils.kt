/*
 * Static helpers on the DeviceUtils companion: epoch time, UTC timestamp text, calendar boundary
 * arithmetic, and device audio and vibration queries. formatUtc and parseUtc share one pattern, so
 * each reads back what the other writes. The two boundary methods copy the input into a fresh UTC
 * calendar, which leaves the caller's calendar untouched, and both finish through clearTime.
 */
package app

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("unused")
class TimeAndDeviceUtils {

    companion object DeviceUtils {
        fun nowMillis(): Long {
            val c: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.time = Date()
            return c.timeInMillis
        }

        /**
         * A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
         * quoted Z is a literal letter, so the zone must stay UTC.
         */
        fun formatUtc(millis: Long): String {
            val formatter =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            return formatter.format(millis)
        }

        /**
         * parse throws ParseException when the start of the text does not match the pattern.
         */
        fun parseUtc(value: String): Date {
            val formatter =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            return formatter.parse(value)!!
        }

        fun streamVolume(context: Context): Int {
            return (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        fun startOfNextMonth(calendar: Calendar): Calendar {
            val newCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            newCal.time = calendar.time

            // Start at the beginning of the next month
            newCal.set(Calendar.DAY_OF_MONTH, 1)

            // MONTH is zero-based, so December is 11 and wraps to January of the next year. Day 1
            // is set first so that a 31st cannot roll over into the following month.
            val isDecember = calendar[Calendar.MONTH] == Calendar.DECEMBER

            newCal[Calendar.MONTH] = if (isDecember) Calendar.JANUARY else calendar[Calendar.MONTH] + 1
            newCal[Calendar.YEAR] = if (isDecember) calendar[Calendar.YEAR] + 1 else calendar[Calendar.YEAR]

            // Clear the time
            clearTime(newCal)
            return newCal
        }

        fun startOfNextQuarter(calendar: Calendar): Calendar {
            val newCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            newCal.time = calendar.time

            // Start at the beginning of the next quarter
            newCal.set(Calendar.DAY_OF_MONTH, 1)

            // A quarter starts at month / 3 * 3, and adding 3 gives the next quarter: month 7
            // gives 9, while month 10 gives 12, which exceeds 11 and wraps to January.
            val isFourthQuarter = calendar[Calendar.MONTH] / 3 * 3 + 3 > 11

            newCal[Calendar.MONTH] = if (isFourthQuarter) Calendar.JANUARY else calendar[Calendar.MONTH] / 3 * 3 + 3
            newCal[Calendar.YEAR] = if (isFourthQuarter) calendar[Calendar.YEAR] + 1 else calendar[Calendar.YEAR]

            // Clear the time
            clearTime(newCal)
            return newCal
        }

        fun clearTime(calendar: Calendar) {
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        }

        /**
         * Returns true only when a vibrator service exists, has hardware and supports amplitude
         * control.
         */
        fun canVibrateWithAmplitude(context: Context): Boolean {
            val vibrator = context.getSystemService(Vibrator::class.java)

            return vibrator != null && vibrator.hasVibrator() && vibrator.hasAmplitudeControl()
        }
    }
}
