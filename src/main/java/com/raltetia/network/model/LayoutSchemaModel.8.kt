package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutSchemaModel {
    @Serializable
    data class ScrollableRow(val node: ScrollableRowModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    data class ScrollableColumn(val node: ScrollableColumnModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    data class SlideStateTrigger(val node: SlideStateTriggerModel<WhenPredicate>) : LayoutSchemaModel()

}
