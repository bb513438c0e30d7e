/*
 * Maps each layout node kind to its own serializable wrapper, so a tree of mixed node kinds can be
 * encoded and decoded polymorphically with kotlinx.serialization. Each subclass holds exactly one
 * node model under the key "node", and its SerialName string is the class discriminator value
 * written next to that key. On decoding, the discriminator picks the subclass and then the
 * matching node model serializer, so both must agree. The generic arguments fix which children
 * type a node may hold and, for all but one variant, which predicate type it uses.
 */
package com.raltetia.network.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, the plugin collects every subclass in this body
 * into one polymorphic serializer. A discriminator value that matches no SerialName here makes
 * decoding throw. Adding a node kind therefore means adding a subclass with a unique SerialName.
 */
@Serializable
public sealed class LayoutVariantSchemaModel {
    /**
     * AccessibilityGrouped is the only wrapper whose model takes a single type argument and no
     * LayoutVariantWhenPredicate.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(
        @Required val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : LayoutVariantSchemaModel()

    /**
     * The explicit "node" name equals the property name, so the wire key is the same as in every
     * other variant.
     */
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(
        @Required @SerialName("node") val node: BasicTextModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(
        @Required val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    /**
     * CloseButton, CreativeResponse, StaticLink and ToggleButtonStateTrigger all take
     * LayoutVariantNonInteractableChildren rather than LayoutVariantChildren.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        @Required val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("Column")
    public data class Column(
        @Required val node: ColumnModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(
        @Required val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(
        @Required val node: DataIconModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(
        @Required val node: DataImageModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(
        @Required val node: DataImageCarouselModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("RichText")
    public data class RichText(
        @Required val node: RichTextModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("Row")
    public data class Row(
        @Required val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    /**
     * Both scrollable variants take ScrollableLayoutVariantChildren, while Column and Row take
     * LayoutVariantChildren.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(
        @Required val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(
        @Required val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(
        @Required val node: StaticIconModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        @Required val node: StaticImageModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        @Required val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        @Required val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    /**
     * When nests LayoutVariantChildren and LayoutVariantWhenPredicate in the same way as the
     * container variants.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        @Required val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        @Required val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantSchemaModel()
}
