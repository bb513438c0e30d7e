/*
 * Holds one optional StaticImageStyles under own, which is null when the key is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageTransitions(
    val own: StaticImageStyles? = null,
)
