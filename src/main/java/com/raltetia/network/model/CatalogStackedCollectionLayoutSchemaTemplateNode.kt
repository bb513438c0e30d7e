/*
 * Wraps either a column or a row layout model, both typed by LayoutSchemaModel and WhenPredicate,
 * so kotlinx.serialization can decode either as one sealed type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names "Column" and "Row" go in the class discriminator field, which is "type" by
 * default, and each wrapped model sits under "node".
 */
@Serializable
sealed class CatalogStackedCollectionLayoutSchemaTemplateNode {
    /**
     * Represents a `Column` node.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<LayoutSchemaModel, WhenPredicate>,
    ) : CatalogStackedCollectionLayoutSchemaTemplateNode()

    /**
     * Represents a `Row` node.
     */
    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutSchemaModel, WhenPredicate>,
    ) : CatalogStackedCollectionLayoutSchemaTemplateNode()
}
