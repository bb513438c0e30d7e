/*
 * Serializable triple of a generic key, an orderable condition and its integer operand.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DomainStatePredicate<DomainStateKey>(
    val key: DomainStateKey,
    val condition: OrderableWhenCondition,
    val value: Int,
)
