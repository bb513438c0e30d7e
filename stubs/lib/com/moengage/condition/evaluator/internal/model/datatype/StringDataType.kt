// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from the text evaluators: the value is lower-cased unless the filter is case sensitive (the
// filter value comes already adjusted the same way).
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.getCaseSensitiveValue

internal class StringDataType(value: String, caseSensitive: Boolean) {
    val value: String = getCaseSensitiveValue(value, caseSensitive)

    fun isEqual(other: String): Boolean = value == other

    fun contains(other: String): Boolean = value.contains(other)

    fun startsWith(other: String): Boolean = value.startsWith(other)

    fun endsWith(other: String): Boolean = value.endsWith(other)
}
