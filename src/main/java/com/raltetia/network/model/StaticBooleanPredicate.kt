/*
 * Serializable pairing of a BooleanWhenCondition with the fixed Boolean value stored alongside it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticBooleanPredicate(
    val condition: BooleanWhenCondition,
    val value: Boolean
)
