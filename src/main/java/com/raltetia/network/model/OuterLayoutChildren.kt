/*
 * Describes the node kinds allowed as children in the outer layout tree, decoded polymorphically
 * by kotlinx.serialization. Each subclass wraps one model object, and the discriminator string
 * matching its @SerialName picks which subclass is built. Container variants use a child type that
 * leads back to this class, so trees can nest to any depth. Every variant except
 * AccessibilityGrouped gives its model OuterLayoutWhenPredicate as the predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OuterLayoutChildren {
    /**
     * AccessibilityGrouped is the only variant whose children come from
     * AccessibilityGroupedLayoutChildren, and its model takes no predicate type parameter.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(
        val node: CarouselDistributionModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    /**
     * CloseButton, ProgressControl, StaticLink and ToggleButtonStateTrigger narrow their children
     * to OuterLayoutNonInteractableChildren, a separate set from this class.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<OuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(
        val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<OuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    /**
     * Both scrollable containers restrict their children to ScrollableOuterLayoutChildren instead
     * of this class.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutChildren()
}
