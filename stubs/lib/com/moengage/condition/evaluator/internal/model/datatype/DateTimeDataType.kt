// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from DateEvaluator. An absolute value is an ISO-8601 instant, date-time or date; a relative value
// is a number of days before (past) or after (future) now. Dates compare in the device's time zone;
// "on" compares the calendar day.
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.DateValueType
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

internal class DateTimeDataType(raw: String, type: DateValueType) {
    private val zone = TimeZone.currentSystemDefault()

    val value: LocalDateTime = when (type) {
        DateValueType.ABSOLUTE -> parseAbsolute(raw)
        DateValueType.PAST -> relative(-raw.trim().toDouble().toLong())
        DateValueType.FUTURE -> relative(raw.trim().toDouble().toLong())
    }

    fun before(other: LocalDateTime): Boolean = value < other

    fun after(other: LocalDateTime): Boolean = value > other

    fun on(other: LocalDateTime): Boolean = value.date == other.date

    fun isBetween(from: LocalDateTime, to: LocalDateTime): Boolean = value in from..to

    private fun relative(days: Long): LocalDateTime =
        Clock.System.now().plus(days, DateTimeUnit.DAY, zone).toLocalDateTime(zone)

    private fun parseAbsolute(raw: String): LocalDateTime {
        val text = raw.trim()
        runCatching { return Instant.parse(text).toLocalDateTime(zone) }
        runCatching { return LocalDateTime.parse(text) }
        return LocalDate.parse(text.take(10)).atStartOfDayIn(zone).toLocalDateTime(zone)
    }
}
