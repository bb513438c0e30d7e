// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from ConditionEvaluator: how a group of filters combines.
package com.moengage.condition.evaluator.internal.model

enum class SupportedFilterOperator(val value: String) {
    OR("or"),
    AND("and")
}
