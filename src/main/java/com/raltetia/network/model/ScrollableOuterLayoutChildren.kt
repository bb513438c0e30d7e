/*
 * Defines the node kinds that may appear as children inside a scrollable outer layout, for
 * polymorphic decoding with kotlinx.serialization. Each subclass wraps one model in its node
 * property, and its SerialName value is the discriminator string that selects it in serialized
 * data. Container kinds take this same type as their child parameter, so nested trees can be read,
 * while link, progress, close and toggle kinds limit their children to
 * OuterLayoutNonInteractableChildren.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and Serializable, its serializer chooses a subclass by matching the
 * discriminator against the SerialName values declared below.
 */
@Serializable
public sealed class ScrollableOuterLayoutChildren {
    /**
     * Leaf kinds such as BasicText take only the predicate type parameter and no child type
     * parameter.
     */
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("RichText")
    public data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    /**
     * Column, Row and ZStack pass ScrollableOuterLayoutChildren back as their child type, so
     * containers can nest inside one another to any depth.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    /**
     * This model takes only AccessibilityGroupedLayoutChildren as a type argument, so its contents
     * come from that separate set rather than this one.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    /**
     * StaticLink, ProgressControl, CloseButton and ToggleButtonStateTrigger use
     * OuterLayoutNonInteractableChildren as their child type, so their nested content cannot be
     * any kind from this broader set.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(val node: CarouselDistributionModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
    /**
     * When uses this type for its children and OuterLayoutWhenPredicate for its condition, so a
     * conditional branch can hold any kind listed here, including another When.
     */
    @Serializable
    @SerialName("When")
    public data class When(val node: WhenModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
}
