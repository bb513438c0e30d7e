/*
 * Models a template node as a column or row layout, each wrapping a model typed by the same
 * children and predicate types, decoded polymorphically by kotlinx.serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CatalogStackedCollectionTemplateNode {
    /**
     * The discriminator value "Column" selects this subclass when decoding.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<
                CatalogStackedCollectionTemplateNodeChildren,
                LayoutVariantWhenPredicate
        >
    ) : CatalogStackedCollectionTemplateNode()

    /**
     * "Row" selects this subclass, so the two serial names must stay distinct.
     */
    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<
                CatalogStackedCollectionTemplateNodeChildren,
                LayoutVariantWhenPredicate
        >
    ) : CatalogStackedCollectionTemplateNode()
}
