/*
 * Decides whether tracked event attributes satisfy a campaign filter tree written in JSON. The map
 * overload converts both inputs to JsonObject and delegates to the JsonObject overload, which
 * walks the top-level filters array. Entries carrying their own filter_operator go to
 * evaluateFilters, and the rest are decoded into AttributeFilter and checked by
 * FilterConditionEvaluator. evaluateFilters either recurses back into evaluate or, for a filter
 * with data_type, evaluates the group against each nested attribute object. Results combine with
 * the enclosing OR or AND with early return, and all log output goes through LoggerHandler.
 */
package com.moengage.condition.evaluator

import com.moengage.condition.evaluator.internal.FilterConditionEvaluator
import com.moengage.condition.evaluator.internal.decodeJsonElement
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedFilterOperator
import com.moengage.condition.evaluator.internal.toJsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ConditionEvaluator {
    private val tag = "ConditionEvaluator_ConditionEvaluator"

    fun evaluate(
        campaignFilterData: Map<String, Any?>,
        trackedEventAttributes: Map<String, Any?>,
    ): Boolean {
        LoggerHandler.log {
            "$tag evaluate(): campaignFilterCondition = $campaignFilterData, trackedEventAttributes = $trackedEventAttributes"
        }
        return evaluate(campaignFilterData.toJsonObject(), trackedEventAttributes.toJsonObject())
    }

    fun evaluate(
        campaignFilterCondition: JsonObject,
        trackedEventAttributes: JsonObject,
    ): Boolean {
        LoggerHandler.log {
            "$tag evaluate(): campaignFilterCondition = $campaignFilterCondition, trackedEventAttributes = $trackedEventAttributes"
        }
        try {
            // A missing filters key means there is no condition, so the event passes; a value that
            // is not an array throws and ends in false.
            val campaignFilter =
                campaignFilterCondition["filters"]?.jsonArray ?: return true.also {
                    LoggerHandler.log { "$tag evaluate(): no campaign filter available" }
                }
            var isFilterSatisfied = false

            // Only the latest result is kept, so with an operator other than OR or AND there is no
            // early exit and the last filter alone decides.
            campaignFilter.forEach { campaignFilterData ->
                isFilterSatisfied = if (campaignFilterData.jsonObject.containsKey("filter_operator")) {
                    evaluateFilters(
                        campaignFilterData.jsonObject,
                        trackedEventAttributes,
                    )
                } else {
                    val filter = decodeJsonElement(AttributeFilter.serializer(), campaignFilterData.jsonObject)
                    FilterConditionEvaluator(filter).evaluate(trackedEventAttributes)
                }
                // The operator comes from the enclosing object, not from the filter just
                // evaluated; with OR over [a, b, c] where a fails and b passes, true is returned
                // and c is never evaluated.
                val filterOp = campaignFilterCondition["filter_operator"]
                    ?.jsonPrimitive?.content
                if (filterOp == SupportedFilterOperator.OR.value && isFilterSatisfied) {
                    LoggerHandler.log {
                        "$tag evaluate(): success for OR condition"
                    }
                    // If filter operator is "OR" and condition is success, stop processing
                    return true
                } else if (filterOp == SupportedFilterOperator.AND.value && isFilterSatisfied.not()) {
                    LoggerHandler.log {
                        "$tag evaluate(): Failure for AND condition"
                    }
                    // If filter operator is "AND" and condition is failure, stop processing
                    return false
                }
            }

            LoggerHandler.log {
                val evaluationResult = campaignFilter.isEmpty() || isFilterSatisfied
                "$tag evaluate(): evaluation success? $evaluationResult"
            }
            // Reached only without an early return: under AND every filter passed, giving true;
            // under OR every filter failed, giving false; an empty array gives true.
            if (campaignFilter.isNotEmpty() && isFilterSatisfied.not()) {
                return false
            }
            return true
        } catch (t: Throwable) {
            LoggerHandler.log(
                logLevel = LogLevel.ERROR,
                throwable = t,
            ) { "$tag evaluate(): " }
        }

        // Any exception, such as a malformed filter or a failed decode, is logged at ERROR and
        // counts as not satisfied.
        return false
    }

    /**
     * This function is used to evaluate the filters.
     * @param campaignFilter is a filter of form:
     * {
     *   "filter_operator": "AND"/"OR",
     *   "filters": [] --> Recursive list of filters
     * }
     * @return boolean value to indicate the result of filter satisfied or not
     */
    private fun evaluateFilters(
        campaignFilter: JsonObject,
        trackedEventAttribute: JsonObject,
    ): Boolean {
        LoggerHandler.log {
            "$tag evaluateFilters(): campaignFilter = $campaignFilter, trackedEventAttribute = $trackedEventAttribute"
        }
        // data_type marks a filter on a nested attribute: name picks the tracked attribute, and
        // its value becomes a list of objects to test one by one.
        if (campaignFilter.containsKey("data_type")) {
            val dataType = campaignFilter["data_type"]?.jsonPrimitive?.content
            val filterName = campaignFilter["name"]?.jsonPrimitive?.content
            var trackedEventAttributeArray = JsonArray(listOf())
            if (filterName != null && trackedEventAttribute.containsKey(filterName)) {
                // An object value becomes a one-element list; any other value must be an array of
                // objects, otherwise jsonArray or jsonObject throws and the calling evaluate
                // returns false.
                if (dataType == "object") {
                    val childFiltersData = trackedEventAttribute[filterName]?.jsonObject
                    childFiltersData?.apply {
                        trackedEventAttributeArray =
                            JsonArray(trackedEventAttributeArray.plus(this))
                    }
                } else {
                    trackedEventAttribute[filterName]?.apply {
                        trackedEventAttributeArray = jsonArray
                    }
                }
            }

            trackedEventAttributeArray.toList().forEach {
                // Reuses this filter object with one element as the attributes, so its own filters
                // and filter_operator are applied to that element; for purchases
                // [{price:5},{price:50}] and a leaf price > 10, the second element succeeds.
                val childFilterSatisfied = evaluate(campaignFilter, it.jsonObject)
                if (childFilterSatisfied) {
                    LoggerHandler.log { "$tag evaluateFilters(): success" }
                    return true
                }
            }
            // A missing attribute or an empty array leaves nothing to test, which gives false.
            LoggerHandler.log { "$tag evaluateFilters(): failed, no matching attribute" }
            return false
        }
        // Without data_type the group is evaluated against the same attributes under its own
        // filter_operator.
        return evaluate(campaignFilter, trackedEventAttribute)
    }
}
