package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nested subclasses ProgressIndicator, RichText and Row, each wrapping a node.
@Serializable
public sealed class LayoutSchemaModel {

    /**
     * SerialName values are the JSON type discriminators; renaming one stops existing payloads
     * decoding.
     */
    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(
        val node: ProgressIndicatorModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("RichText")
    public data class RichText(
        val node: RichTextModel<WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * Row's children are LayoutSchemaModel themselves, so layouts nest recursively.
     */
    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

}
