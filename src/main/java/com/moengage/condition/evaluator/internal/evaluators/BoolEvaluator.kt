/*
 * Evaluates a boolean attribute filter against a tracked JSON value, supporting only the EXISTS
 * and EQUAL_TO operators.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.BoolDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

internal class BoolEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_BoolEvaluator"

    override fun evaluate(attribute: AttributeFilter, element: JsonElement): Boolean {
        LoggerHandler.log { "$tag evaluate(): $element" }
        val value = attribute.value
        // A filter without a comparison value can only be satisfied by EXISTS; any other operator
        // fails.
        if (value == null) {
            LoggerHandler.log { "$tag evaluate(): filter value is null" }
            return attribute.operator == SupportedOperator.EXISTS
        }
        return when (attribute.operator) {
            // FilterConditionEvaluator returns early for absent attributes, so reaching here means
            // the attribute exists.
            SupportedOperator.EXISTS -> true
            SupportedOperator.EQUAL_TO -> {
                // Both sides must be JSON primitives whose content is true or false.
                // jsonPrimitive.boolean throws on anything else, and that exception is not caught
                // here.
                val dateTimeDataType = BoolDataType(element.jsonPrimitive.boolean)
                dateTimeDataType.isEqual(value.jsonPrimitive.boolean)
            }
            else -> {
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                false
            }
        }
    }
}
