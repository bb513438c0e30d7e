/*
 * Evaluates a date attribute filter by parsing the tracked value as an absolute DateTimeDataType.
 * It compares that date with filter dates built from value and value1 under the filter's
 * valueType. Operators that need no comparison value, EXISTS and TODAY, are answered first. The
 * relative ranges IN_THE_LAST and IN_THE_NEXT use the current time in the system default zone as
 * one bound.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.DateValueType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.DateTimeDataType
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

internal class DateEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_DateEvaluator"

    override fun evaluate(attribute: AttributeFilter, element: JsonElement): Boolean {
        LoggerHandler.log { "$tag evaluate(): $element" }
        val valueType = attribute.valueType
        // valueType is checked before anything else, so even an EXISTS filter fails when it is
        // null.
        if (valueType == null) {
            LoggerHandler.log { "$tag evaluate(): valueType can't be null for date type" }
            return false
        }
        // The tracked value is always parsed as ABSOLUTE, whatever valueType the filter uses for
        // its own dates.
        val currentDate = DateTimeDataType(element.jsonPrimitive.content, DateValueType.ABSOLUTE)
        val value = attribute.value
        if (value == null) {
            return when (attribute.operator) {
                SupportedOperator.EXISTS -> true
                // TODAY checks the tracked date against the current local time in the default
                // zone, using on.
                SupportedOperator.TODAY -> return currentDate.on(
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                )
                else -> false
            }
        }
        // Only the filter's dates are parsed with valueType.
        val filterDate = DateTimeDataType(value.jsonPrimitive.content, valueType).value
        return when (attribute.operator) {
            SupportedOperator.BEFORE -> currentDate.before(filterDate)
            SupportedOperator.AFTER -> currentDate.after(filterDate)
            SupportedOperator.ON -> currentDate.on(filterDate)
            // BETWEEN uses value as the first bound and value1 as the second. A missing value1
            // makes the filter fail.
            SupportedOperator.BETWEEN -> {
                val startDate = attribute.value1 ?: run {
                    LoggerHandler.log { "$tag evaluate(): value1 can't be null for between operator" }
                    return false
                }
                val endDate = DateTimeDataType(startDate.jsonPrimitive.content, valueType).value
                currentDate.isBetween(filterDate, endDate)
            }
            SupportedOperator.IN_THE_LAST -> {
                // Between the filter date and the current date
                currentDate.isBetween(
                    filterDate,
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                )
            }
            SupportedOperator.IN_THE_NEXT -> {
                // Between the current date and the filter date
                currentDate.isBetween(
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                    filterDate
                )
            }
            else -> {
                // Operators that are not date comparisons, such as EQUAL_TO, reach this branch and
                // fail.
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                false
            }
        }
    }
}
