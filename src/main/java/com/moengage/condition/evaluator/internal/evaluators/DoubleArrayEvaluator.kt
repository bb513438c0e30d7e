/*
 * Decides whether a tracked attribute holding a JSON array of numbers satisfies one attribute
 * filter. The filter's value, value1, operator, negate and arrayFilterType select the check. The
 * tracked array is wrapped as DoubleArrayDataType and passed to its comparison methods along with
 * the chosen ArrayFilterType, while IN is checked in a local loop here. Input that is not a JSON
 * array of numeric primitives makes the kotlinx accessors throw rather than return false.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.ArrayFilterType
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.DoubleArrayDataType
import com.moengage.condition.evaluator.internal.model.datatype.DoubleDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class DoubleArrayEvaluator : Evaluator {
    private val tag = "ConditionEvaluator_DoubleArrayEvaluator"

    override fun evaluate(attributeFilter: AttributeFilter, trackedEventAttributes: JsonElement): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }
        // A null filter value passes only for EXISTS, and this check runs before the tracked array
        // is read, so EXISTS with a null value is true even for an empty or non-array tracked
        // value.
        if (attributeFilter.value == null) {
            LoggerHandler.log { "$tag evaluate(): filter value or arrayFilterType is null" }
            return attributeFilter.operator == SupportedOperator.EXISTS
        }

        val trackedSetDataType = DoubleArrayDataType(
            value = trackedEventAttributes.jsonArray.map { DoubleDataType(it.jsonPrimitive.double) }
        )
        // Without this guard, IN with ALL_OF on an empty tracked array would skip the loop and
        // return true; here it and every other operator give false.
        if (trackedSetDataType.value.isEmpty()) {
            LoggerHandler.log { "$tag evaluate(): tracked value is empty" }
            return false
        }

        // used default arrayFilterType any_of if it is negate or null in array filters
        val arrayFilterType =
            if (attributeFilter.negate || attributeFilter.arrayFilterType == null) {
                // For example, negate set together with an explicit ALL_OF still evaluates as
                // ANY_OF, so IN returns true as soon as one element matches.
                ArrayFilterType.ANY_OF
            } else {
                attributeFilter.arrayFilterType!!
            }

        return when (attributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                trackedSetDataType.isEqual(attributeFilter.value!!.jsonPrimitive.double, arrayFilterType)
            }

            SupportedOperator.LESS_THAN -> {
                trackedSetDataType.isLessThan(attributeFilter.value!!.jsonPrimitive.double, arrayFilterType)
            }

            SupportedOperator.GREATER_THAN -> {
                trackedSetDataType.isGreaterThan(attributeFilter.value!!.jsonPrimitive.double, arrayFilterType)
            }

            SupportedOperator.BETWEEN -> {
                // BETWEEN needs both bounds; value is passed first and value1 second.
                if (attributeFilter.value1 == null) {
                    LoggerHandler.log { "$tag evaluate(): value1 can't be null for between operator" }
                    return false
                }
                trackedSetDataType.isInBetween(
                    attributeFilter.value!!.jsonPrimitive.double,
                    attributeFilter.value1!!.jsonPrimitive.double,
                    arrayFilterType
                )
            }

            SupportedOperator.IN -> {
                // For IN the filter value must itself be a JSON array of numbers; List.contains
                // uses boxed Double equality, so NaN matches NaN while 0.0 does not match -0.0.
                val filterValues = attributeFilter.value!!.jsonArray
                    .map { it.jsonPrimitive.double }

                // Stops at the first decisive element: with tracked [1.0, 2.0] and filter [2.0,
                // 3.0], ANY_OF returns true at 2.0, while ALL_OF returns false at 1.0.
                for (savedValue in trackedSetDataType.value) {
                    val containsValue = filterValues.contains(savedValue.value)
                    if (containsValue && arrayFilterType == ArrayFilterType.ANY_OF) {
                        return true
                    } else if (!containsValue && arrayFilterType == ArrayFilterType.ALL_OF) {
                        return false
                    }
                }
                // reached only if nothing matched for ANY_OF or everything matched for ALL_OF
                arrayFilterType == ArrayFilterType.ALL_OF
            }

            else -> {
                // Operators with no branch here, EXISTS with a non-null value among them, evaluate
                // to false.
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                false
            }
        }
    }
}
