// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from the in-tree evaluators: the filter operators, by their names in the campaign JSON.
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SupportedOperator {
    @SerialName("exists") EXISTS,
    @SerialName("equal_to") EQUAL_TO,
    @SerialName("less_than") LESS_THAN,
    @SerialName("greater_than") GREATER_THAN,
    @SerialName("between") BETWEEN,
    @SerialName("in") IN,
    @SerialName("contains") CONTAINS,
    @SerialName("starts_with") STARTS_WITH,
    @SerialName("ends_with") ENDS_WITH,
    @SerialName("contains_in_the_following") CONTAINS_IN_THE_FOLLOWING,
    @SerialName("starts_with_in_the_following") STARTS_WITH_IN_THE_FOLLOWING,
    @SerialName("ends_with_in_the_following") ENDS_WITH_IN_THE_FOLLOWING,
    @SerialName("empty") EMPTY,
    @SerialName("today") TODAY,
    @SerialName("before") BEFORE,
    @SerialName("after") AFTER,
    @SerialName("on") ON,
    @SerialName("in_the_last") IN_THE_LAST,
    @SerialName("in_the_next") IN_THE_NEXT
}
