/*
 * Evaluates one attribute filter against a single numeric tracked attribute. A null filter value
 * short-circuits to the EXISTS check. Otherwise the tracked primitive is parsed as a double and
 * wrapped in DoubleDataType, and the operator picks a comparison against the filter's value,
 * against value1 as well, or, for IN, against each entry of its array. A tracked value that is not
 * a numeric JSON primitive makes the kotlinx accessors throw.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.DoubleDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class DoubleEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_DoubleEvaluator"

    override fun evaluate(attributeFilter: AttributeFilter, trackedEventAttributes: JsonElement): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }
        // Only EXISTS passes without a filter value, and the tracked attribute is not read in that
        // case.
        if (attributeFilter.value == null) {
            LoggerHandler.log { "$tag evaluate(): filter value is null" }
            return attributeFilter.operator == SupportedOperator.EXISTS
        }

        val dataType = DoubleDataType(trackedEventAttributes.jsonPrimitive.double)
        return when (attributeFilter.operator) {
            SupportedOperator.EQUAL_TO -> {
                dataType.isEqual(attributeFilter.value!!.jsonPrimitive.double)
            }

            SupportedOperator.LESS_THAN -> {
                dataType.isLessThan(attributeFilter.value!!.jsonPrimitive.double)
            }

            SupportedOperator.GREATER_THAN -> {
                dataType.isGreaterThan(attributeFilter.value!!.jsonPrimitive.double)
            }

            SupportedOperator.BETWEEN -> {
                // BETWEEN without value1 returns false here, before the non-null assertion below
                // would throw.
                if (attributeFilter.value1 == null) {
                    LoggerHandler.log { "$tag evaluate(): value1 can't be null for between operator" }
                    return false
                }
                dataType.isInBetween(
                    attributeFilter.value!!.jsonPrimitive.double,
                    attributeFilter.value1!!.jsonPrimitive.double
                )
            }

            SupportedOperator.IN -> {
                // IN is true on the first filter entry equal to the tracked value; an empty filter
                // array gives false.
                for (value in attributeFilter.value!!.jsonArray) {
                    if (dataType.value == value.jsonPrimitive.double) {
                        return true
                    }
                }
                false
            }

            else -> {
                // EXISTS with a non-null filter value lands here and is false, like any other
                // unhandled operator.
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                return false
            }
        }
    }
}
