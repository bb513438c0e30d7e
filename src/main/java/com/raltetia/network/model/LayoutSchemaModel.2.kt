package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutSchemaModel {

    /**
     * Children are LayoutSchemaModel again, so layouts nest recursively.
     */
    @Serializable
    data class BottomSheet(
        val node: BottomSheetModel<LayoutSchemaModel, WhenPredicate> // BottomSheet layout
    ) : LayoutSchemaModel()


    @Serializable
    data class CarouselDistribution(
        val node: CarouselDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()
}
