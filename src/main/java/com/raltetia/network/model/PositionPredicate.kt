/*
 * Serializable pair of an orderable condition and the string value it tests.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class PositionPredicate(val condition: OrderableWhenCondition, val value: String)
