/*
 * Wraps one optional StaticLinkStyles set, null when absent from decoded input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticLinkTransitions(
    val own: StaticLinkStyles? = null
)
