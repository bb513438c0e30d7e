/*
 * Defines a recursive, serializable layout tree in which each Column, Row or ZStack variant wraps
 * a model whose children are again this sealed type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subclasses are encoded polymorphically, with each SerialName used as the discriminator value, so
 * renaming one stops previously encoded data from decoding.
 */
@Serializable
public sealed class AccessibilityGroupedLayoutChildren {
    // Nesting layouts
    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>
    ) : AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>
    ) : AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>
    ) : AccessibilityGroupedLayoutChildren()
}
