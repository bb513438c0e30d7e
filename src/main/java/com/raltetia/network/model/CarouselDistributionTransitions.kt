/*
 * Holds one optional set of carousel distribution styles under the field own.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A null default lets an absent own key decode without error.
 */
@Serializable
public data class CarouselDistributionTransitions(val own: CarouselDistributionStyles? = null)
