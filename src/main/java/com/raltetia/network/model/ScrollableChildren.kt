/*
 * Models the children a scrollable container may hold as a closed set of wrappers decoded by
 * kotlinx.serialization. Each subclass holds exactly one node model, and the payload selects the
 * subclass by its serial name in the class discriminator field. Containers and the conditional
 * node take ScrollableChildren again as their child type, so a tree can nest to any depth, while
 * several other nodes restrict their content to narrower child hierarchies.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class ScrollableChildren {
    /**
     * The payload must carry the SerialName string, not the Kotlin class name, so renaming one
     * breaks decoding of existing payloads.
     */
    @Serializable
    @SerialName("DataImage")
    public data class DataImage(public val node: DataImageModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(public val node: DataIconModel<WhenPredicate>) : ScrollableChildren()

    /**
     * When takes ScrollableChildren as its child type, so a conditional branch can hold any child
     * listed here, including another When.
     */
    @Serializable
    @SerialName("When")
    public data class When(public val node: WhenModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    /**
     * The close button's content is typed as OuterLayoutNonInteractableChildren, so only that
     * narrower set may appear inside it, and ProgressControl below has the same limit.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(public val node: CloseButtonModel<OuterLayoutNonInteractableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(public val node: ProgressIndicatorModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(public val node: ProgressControlModel<OuterLayoutNonInteractableChildren, WhenPredicate>) : ScrollableChildren()

    /**
     * Column, Row and ZStack recurse into ScrollableChildren, which is what lets layouts nest
     * inside one another.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(public val node: ColumnModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(public val node: RowModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(public val node: ZStackModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(public val node: StaticImageModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(public val node: StaticIconModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("RichText")
    public data class RichText(public val node: RichTextModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(public val node: BasicTextModel<WhenPredicate>) : ScrollableChildren()

    /**
     * StaticLink content is limited to NonInteractableChildren, as is ToggleButtonStateTrigger's
     * content below.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(public val node: StaticLinkModel<NonInteractableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("CatalogResponseButton")
    public data class CatalogResponseButton(
        public val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, WhenPredicate>,
    ) : ScrollableChildren()

    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(
        public val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, WhenPredicate>,
    ) : ScrollableChildren()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(
        public val node: DataImageCarouselModel<WhenPredicate>,
    ) : ScrollableChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(
        public val node: GroupedDistributionModel<WhenPredicate>,
    ) : ScrollableChildren()

    /**
     * Unlike its siblings, this node's model takes no WhenPredicate type argument, only its own
     * children type.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(
        public val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ScrollableChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(
        public val node: OneByOneDistributionModel<WhenPredicate>,
    ) : ScrollableChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        public val node: ToggleButtonStateTriggerModel<NonInteractableChildren, WhenPredicate>,
    ) : ScrollableChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(
        public val node: CarouselDistributionModel<WhenPredicate>,
    ) : ScrollableChildren()

    /**
     * The collection's template is typed as CatalogStackedCollectionTemplateNode rather than as a
     * ScrollableChildren entry.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(
        public val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, WhenPredicate>,
    ) : ScrollableChildren()
}
