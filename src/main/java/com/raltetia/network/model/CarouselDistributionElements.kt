/*
 * Holds a required list, own, of StatelessStylingBlock entries typed by
 * CarouselDistributionStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionElements(
    val own: List<StatelessStylingBlock<CarouselDistributionStyles>>
)
