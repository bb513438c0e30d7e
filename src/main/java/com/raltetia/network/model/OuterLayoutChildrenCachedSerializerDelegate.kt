/*
 * Supplies the serializer for the OuterLayoutChildren hierarchy as a zero-argument function
 * object. Invoking this singleton passes five things to sealedClassSerializer: the serial name,
 * the base class, an array of subtype classes, a parallel array of their serializers, and an empty
 * trailing array. Both arrays list the same 19 subtypes in alphabetical order. The class at index
 * i therefore lines up with the serializer at index i.
 */
package com.raltetia.network.model

import o.NoArgFunction
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer as calculateVisibleItemsAverageSize
import o.sealedClassSerializer

// Builds the sealed-class serializer covering every OuterLayoutChildren subtype.
@Suppress("UNCHECKED_CAST")
internal object OuterLayoutChildrenCachedSerializerDelegate : Lambda<calculateVisibleItemsAverageSize<Any>>(0), NoArgFunction<calculateVisibleItemsAverageSize<Any>> {
    /**
     * When a subtype is added to or removed from OuterLayoutChildren, edit both arrays at the same
     * index. Skipping or reordering an entry in one array pairs a class with another type's
     * serializer. For example, Row::class sits at index 10. If Column.serializer() were moved to
     * index 10, Row values would line up with Column's serializer. The serial name string spells
     * out the fully qualified base class name. The unchecked cast widens the result to Any for the
     * declared return type.
     */
    override fun invoke(): calculateVisibleItemsAverageSize<Any> = sealedClassSerializer(
        "com.raltetia.network.model.OuterLayoutChildren",
        OuterLayoutChildren::class,
        arrayOf(
            OuterLayoutChildren.AccessibilityGrouped::class,
            OuterLayoutChildren.BasicText::class,
            OuterLayoutChildren.CarouselDistribution::class,
            OuterLayoutChildren.CloseButton::class,
            OuterLayoutChildren.Column::class,
            OuterLayoutChildren.GroupedDistribution::class,
            OuterLayoutChildren.OneByOneDistribution::class,
            OuterLayoutChildren.ProgressControl::class,
            OuterLayoutChildren.ProgressIndicator::class,
            OuterLayoutChildren.RichText::class,
            OuterLayoutChildren.Row::class,
            OuterLayoutChildren.ScrollableColumn::class,
            OuterLayoutChildren.ScrollableRow::class,
            OuterLayoutChildren.StaticIcon::class,
            OuterLayoutChildren.StaticImage::class,
            OuterLayoutChildren.StaticLink::class,
            OuterLayoutChildren.ToggleButtonStateTrigger::class,
            OuterLayoutChildren.When::class,
            OuterLayoutChildren.ZStack::class
        ),
        arrayOf(
            OuterLayoutChildren.AccessibilityGrouped.serializer(),
            OuterLayoutChildren.BasicText.serializer(),
            OuterLayoutChildren.CarouselDistribution.serializer(),
            OuterLayoutChildren.CloseButton.serializer(),
            OuterLayoutChildren.Column.serializer(),
            OuterLayoutChildren.GroupedDistribution.serializer(),
            OuterLayoutChildren.OneByOneDistribution.serializer(),
            OuterLayoutChildren.ProgressControl.serializer(),
            OuterLayoutChildren.ProgressIndicator.serializer(),
            OuterLayoutChildren.RichText.serializer(),
            OuterLayoutChildren.Row.serializer(),
            OuterLayoutChildren.ScrollableColumn.serializer(),
            OuterLayoutChildren.ScrollableRow.serializer(),
            OuterLayoutChildren.StaticIcon.serializer(),
            OuterLayoutChildren.StaticImage.serializer(),
            OuterLayoutChildren.StaticLink.serializer(),
            OuterLayoutChildren.ToggleButtonStateTrigger.serializer(),
            OuterLayoutChildren.When.serializer(),
            OuterLayoutChildren.ZStack.serializer()
        ),
        emptyArray()
    ) as calculateVisibleItemsAverageSize<Any>
}
