/*
 * Evaluates one attribute filter against a tracked attribute holding a JSON array of strings.
 * Tracked elements are built as StringDataType and filter strings go through
 * getCaseSensitiveValue, both with the filter's caseSensitive flag. Equality, contains,
 * starts-with and ends-with are handed to StringArrayDataType together with the chosen
 * ArrayFilterType, while IN is evaluated in a local loop. A non-array tracked value or
 * non-primitive elements make the kotlinx accessors throw.
 */
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.LoggerHandler
import com.moengage.condition.evaluator.internal.getCaseSensitiveValue
import com.moengage.condition.evaluator.internal.model.ArrayFilterType
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.StringArrayDataType
import com.moengage.condition.evaluator.internal.model.datatype.StringDataType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class StringArrayEvaluator : Evaluator {

    private val tag = "ConditionEvaluator_StringArrayEvaluator"

    override fun evaluate(attributeFilter: AttributeFilter, trackedEventAttributes: JsonElement): Boolean {
        LoggerHandler.log { "$tag evaluate(): $trackedEventAttributes" }
        // Every comparison needs both value and caseSensitive; missing either yields true only for
        // EXISTS, and the tracked array is not read in that case.
        if (attributeFilter.value == null || attributeFilter.caseSensitive == null) {
            LoggerHandler.log { "$tag evaluate(): filter value or caseSensitive or arrayFilterType is null" }
            return attributeFilter.operator == SupportedOperator.EXISTS
        }

        // used default arrayFilterType any_of if it is negate or null in array filters
        val arrayFilterType =
            if (attributeFilter.negate || attributeFilter.arrayFilterType == null) {
                // For example, negate set together with an explicit ALL_OF is evaluated as ANY_OF.
                ArrayFilterType.ANY_OF
            } else {
                attributeFilter.arrayFilterType!!
            }

        val trackedSetDataType =
            StringArrayDataType(
                value = trackedEventAttributes.jsonArray.map {
                    // jsonPrimitive.content returns the raw text, so numeric or boolean elements
                    // are compared by their text form and a JSON null element becomes the text
                    // null.
                    StringDataType(it.jsonPrimitive.content, attributeFilter.caseSensitive!!)
                }
            )
        // IN with ALL_OF would otherwise skip the loop and pass for an empty tracked array; this
        // guard makes that and every other operator false.
        if (trackedSetDataType.value.isEmpty()) {
            LoggerHandler.log { "$tag evaluate(): tracked value is empty" }
            return false
        }

        return when (attributeFilter.operator) {

            SupportedOperator.EQUAL_TO -> {
                trackedSetDataType.isEqual(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    ),
                    arrayFilterType
                )
            }

            SupportedOperator.CONTAINS -> {
                trackedSetDataType.contains(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    ),
                    arrayFilterType
                )
            }

            SupportedOperator.STARTS_WITH -> {
                trackedSetDataType.startsWith(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    ),
                    arrayFilterType
                )
            }

            SupportedOperator.ENDS_WITH -> {
                trackedSetDataType.endsWith(
                    getCaseSensitiveValue(
                        attributeFilter.value!!.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    ),
                    arrayFilterType
                )
            }

            SupportedOperator.IN -> {
                // IN expects the filter value to be a JSON array; each entry is prepared with the
                // same caseSensitive flag before the exact-match lookup with List.contains.
                val filterValues = attributeFilter.value!!.jsonArray.map {
                    getCaseSensitiveValue(
                        it.jsonPrimitive.content,
                        attributeFilter.caseSensitive!!
                    )
                }

                // Stops at the first decisive element: with tracked [a, b] and filter [b], ANY_OF
                // skips a and returns true at b, while ALL_OF returns false at a.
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
                // Operators outside this set, including the *_IN_THE_FOLLOWING operators and EMPTY
                // that the single-string evaluator handles, are false for arrays.
                LoggerHandler.log { "$tag evaluate(): operator not supported" }
                false
            }
        }
    }
}
