/*
 * Decides whether a single attribute filter holds for a JSON object of tracked attributes.
 * evaluate looks up the filter's named attribute and picks a type-specific Evaluator from the
 * filter's data type. It runs that evaluator and then applies negate to the result. The filter is
 * fixed at construction, and each evaluate call creates a fresh evaluator instance.
 */
package com.moengage.condition.evaluator.internal

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.evaluators.BoolEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DateEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleArrayEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleEvaluator
import com.moengage.condition.evaluator.internal.evaluators.Evaluator
import com.moengage.condition.evaluator.internal.evaluators.StringArrayEvaluator
import com.moengage.condition.evaluator.internal.evaluators.StringEvaluator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedDataType
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import kotlinx.serialization.json.JsonObject

internal class FilterConditionEvaluator(
    private val campaignAttributeFilter: AttributeFilter
) {

    private val tag = "ConditionEvaluator_FilterConditionEvaluator"

    fun evaluate(attributes: JsonObject?): Boolean {
        LoggerHandler.log { "$tag evaluate(): $attributes" }
        // With no attributes at all, the result is just negate: a negated filter passes and a
        // plain one fails.
        if (attributes == null) {
            LoggerHandler.log { "$tag evaluate(): tracked attribute filter null with negate ${campaignAttributeFilter.negate}" }
            return campaignAttributeFilter.negate
        }
        // A missing key passes only for a negated EXISTS filter. Every other missing-key case
        // returns false without applying negate, so a negated EQUAL_TO on an absent attribute
        // still fails.
        val value = attributes[campaignAttributeFilter.name] ?: run {
            LoggerHandler.log { "$tag evaluate(): no value exist for ${campaignAttributeFilter.name}" }
            return campaignAttributeFilter.operator == SupportedOperator.EXISTS && campaignAttributeFilter.negate
        }
        var isFilterSatisfied = false
        // If dataType is null, no evaluator runs and isFilterSatisfied stays false, so the final
        // result equals negate.
        campaignAttributeFilter.dataType?.let { dataType ->
            val evaluator = getDataTypeEvaluator(dataType)
            isFilterSatisfied = evaluator.evaluate(campaignAttributeFilter, value)
        }
        LoggerHandler.log { "$tag evaluate(): isFilterSatisfied = $isFilterSatisfied, negate = ${campaignAttributeFilter.negate}" }
        // Example: EQUAL_TO satisfied (true) with negate true returns false; not satisfied with
        // negate true returns true.
        return if (campaignAttributeFilter.negate) !isFilterSatisfied else isFilterSatisfied
    }

    /**
     * The when is exhaustive over SupportedDataType, so adding an enum constant breaks compilation
     * until it is mapped here.
     */
    private fun getDataTypeEvaluator(
        dataType: SupportedDataType
    ): Evaluator {
        return when (dataType) {
            SupportedDataType.STRING -> StringEvaluator()
            SupportedDataType.BOOL -> BoolEvaluator()
            SupportedDataType.DOUBLE -> DoubleEvaluator()
            SupportedDataType.ARRAY_STRING -> StringArrayEvaluator()
            SupportedDataType.ARRAY_DOUBLE -> DoubleArrayEvaluator()
            SupportedDataType.DATE -> DateEvaluator()
        }
    }
}
