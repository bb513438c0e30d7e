/*
 * Wraps optional StaticIconStyles under own for kotlinx serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The null default lets input omit own when decoding.
 */
@Serializable
data class StaticIconTransitions(val own: StaticIconStyles? = null)
