// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from BoolEvaluator.
package com.moengage.condition.evaluator.internal.model.datatype

internal class BoolDataType(val value: Boolean) {
    fun isEqual(other: Boolean): Boolean = value == other
}
