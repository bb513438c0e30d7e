/*
 * Models one child of a stacked-collection template as a closed set of node kinds that
 * kotlinx.serialization decodes polymorphically, picking the subclass whose @SerialName matches
 * the discriminator value in the input. Each variant only wraps a node model, and every model is
 * parameterised by LayoutVariantWhenPredicate. The container variants pass this sealed class back
 * in as their child type, so a template forms a tree of any depth. The interactive variants take
 * their children from LayoutVariantNonInteractableChildren instead.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CatalogStackedCollectionTemplateNodeChildren {

    /**
     * The variants from here through StaticImage take no child type parameter, only the predicate
     * type.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    /**
     * When, Column, Row and ZStack recurse through this class, so each nested child is decoded by
     * the same discriminator lookup.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<
            CatalogStackedCollectionTemplateNodeChildren,
            LayoutVariantWhenPredicate
            >
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<
            CatalogStackedCollectionTemplateNodeChildren,
            LayoutVariantWhenPredicate
            >
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<
            CatalogStackedCollectionTemplateNodeChildren,
            LayoutVariantWhenPredicate
            >
    ) : CatalogStackedCollectionTemplateNodeChildren()

    /**
     * SlideStateTrigger is typed by the predicate alone, with no child type parameter.
     */
    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<
            CatalogStackedCollectionTemplateNodeChildren,
            LayoutVariantWhenPredicate
            >
    ) : CatalogStackedCollectionTemplateNodeChildren()

    /**
     * This variant and the two below take LayoutVariantNonInteractableChildren for children, so
     * they cannot hold variants of this class directly.
     */
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate
            >
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNodeChildren()
}
