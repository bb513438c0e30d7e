package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A sealed class representing the node models of the layout schema.
 */
@Serializable
sealed class LayoutSchemaModel {
    /* Serializable model object containing data about the DataImage node.*/
    @Serializable
    data class DataImage(val node: DataImageModel<WhenPredicate>) : LayoutSchemaModel()

    /**
     * Wraps the DataImageCarousel node; renaming this class changes its default serialized type
     * discriminator.
     */
    @Serializable
    data class DataImageCarousel(val node: DataImageCarouselModel<WhenPredicate>) : LayoutSchemaModel()

    /**
     * Wraps the GroupedDistribution node model, typed with WhenPredicate.
     */
    @Serializable
    data class GroupedDistribution(val node: GroupedDistributionModel<WhenPredicate>) : LayoutSchemaModel()
}
