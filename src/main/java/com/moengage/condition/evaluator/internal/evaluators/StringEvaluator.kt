/*
 * Evaluates one attribute filter against a single string tracked attribute. The tracked
 * primitive's text is wrapped in StringDataType with the filter's caseSensitive flag. Every filter
 * string passes through getCaseSensitiveValue with that same flag before one of the StringDataType
 * checks runs. Single-value operators compare against value directly, while IN and the
 * *_IN_THE_FOLLOWING operators read value as a JSON array and succeed on the first entry that
 * matches. A tracked value that is not a JSON primitive makes jsonPrimitive throw.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.getCaseSensitiveValue
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.StringDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class StringEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_StringEvaluator"

    override fun evaluate(attributeFilter: AttributeFilter, trackedEventAttributes: JsonElement): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }

        // Every operator below, EMPTY included, needs both fields present; without either, only
        // EXISTS passes and the tracked value is never read.
        if (attributeFilter.caseSensitive == null || attributeFilter.value == null) {
            LoggerHandler.log { "$tag evaluate(): caseSensitive or value is null" }
            return attributeFilter.operator == SupportedOperator.EXISTS
        }

        // jsonPrimitive.content yields the raw text, so a tracked number 5 is compared as the
        // string 5, and a JSON null as the text null.
        val dataType = StringDataType(trackedEventAttributes.jsonPrimitive.content, attributeFilter.caseSensitive!!)
        return when (attributeFilter.operator) {

            SupportedOperator.EQUAL_TO -> {
                dataType.isEqual(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    )
                )
            }

            SupportedOperator.CONTAINS -> {
                dataType.contains(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    )
                )
            }

            SupportedOperator.STARTS_WITH -> {
                dataType.startsWith(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    )
                )
            }

            SupportedOperator.ENDS_WITH -> {
                dataType.endsWith(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    )
                )
            }

            SupportedOperator.IN -> {
                // Any-match over the filter array: true on the first entry equal to the tracked
                // value, false when none match or the array is empty.
                for (value in attributeFilter.value!!.jsonArray) {
                    if (dataType.isEqual(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                attributeFilter.caseSensitive!!
                            )
                        )
                    ) {
                        return true
                    }
                }
                false
            }

            SupportedOperator.CONTAINS_IN_THE_FOLLOWING -> {
                // Same any-match loop as IN, with the check switched to dataType.contains.
                for (value in attributeFilter.value!!.jsonArray) {
                    if (dataType.contains(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                attributeFilter.caseSensitive!!
                            )
                        )
                    ) {
                        return true
                    }
                }
                false
            }

            SupportedOperator.STARTS_WITH_IN_THE_FOLLOWING -> {
                // Same any-match loop as IN, using dataType.startsWith.
                for (value in attributeFilter.value!!.jsonArray) {
                    if (dataType.startsWith(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                attributeFilter.caseSensitive!!
                            )
                        )
                    ) {
                        return true
                    }
                }
                false
            }

            SupportedOperator.ENDS_WITH_IN_THE_FOLLOWING -> {
                // Same any-match loop as IN, using dataType.endsWith.
                for (value in attributeFilter.value!!.jsonArray) {
                    if (dataType.endsWith(
                            getCaseSensitiveValue(
                                value.jsonPrimitive.content,
                                attributeFilter.caseSensitive!!
                            )
                        )
                    ) {
                        return true
                    }
                }
                false
            }

            SupportedOperator.EMPTY -> {
                // isBlank counts whitespace-only text as empty; the filter value is not read here
                // but must still be non-null to reach this branch.
                dataType.value.isBlank()
            }

            else -> {
                // Unhandled operators, EXISTS with a non-null value among them, are false.
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                false
            }
        }
    }
}
