/*
 * A sealed, serializable union lists every node that may appear under a modal, wrapping each
 * allowed node model in its own subclass that has a single node field. When decoding,
 * kotlinx.serialization reads the class discriminator value and picks the subclass whose
 * @SerialName matches it. It then decodes that subclass's node with its generic arguments. Column,
 * Row, When and ZStack pass ModalChildren back in as their child type, which makes the tree
 * recursive. Most wrappers fix the second type argument to OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the valid children models for the modal's node model.
 */
@Serializable
public sealed class ModalChildren {
    /**
     * AccessibilityGrouped is the only wrapper whose model takes a single type argument, so no
     * predicate type is given, and its children come from AccessibilityGroupedLayoutChildren
     * rather than ModalChildren.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(
        public val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ModalChildren()

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(
        public val node: BasicTextModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(
        public val node: CarouselDistributionModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    /**
     * CloseButton, ProgressControl, StaticLink and ToggleButtonStateTrigger all limit their
     * content to OuterLayoutNonInteractableChildren instead of the full ModalChildren set.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        public val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    /**
     * Because the child type is ModalChildren itself, a column can hold any entry of this union,
     * including further columns, to any depth.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(
        public val node: ColumnModel<ModalChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(
        public val node: GroupedDistributionModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(
        public val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(
        public val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(
        public val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        public val node: RowModel<ModalChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    /**
     * ScrollableColumn and ScrollableRow draw their children from ScrollableOuterLayoutChildren, a
     * set separate from ModalChildren.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(
        public val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(
        public val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        public val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        public val node: StaticImageModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(
        public val node: StaticIconModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("RichText")
    public data class RichText(
        public val node: RichTextModel<OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    /**
     * A When node holds ModalChildren as its children, so a conditional branch can contain any
     * modal child, including another When.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        public val node: WhenModel<ModalChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        public val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        public val node: ZStackModel<ModalChildren, OuterLayoutWhenPredicate>,
    ) : ModalChildren()
}
