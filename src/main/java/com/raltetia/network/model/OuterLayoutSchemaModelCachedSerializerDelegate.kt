/*
 * Supplies the serializer for the OuterLayoutSchemaModel hierarchy as a zero-argument function
 * object, in the same shape as the OuterLayoutChildren delegate. Each invoke passes five things to
 * sealedClassSerializer: the serial name, the base class, the subtype classes, their serializers
 * and an empty trailing array. It registers 21 subtypes: the 19 that OuterLayoutChildren lists,
 * plus BottomSheet and Overlay. Of the two hierarchies, only this one has those two variants.
 */
package com.raltetia.network.model

import o.NoArgFunction
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer as calculateVisibleItemsAverageSize
import o.sealedClassSerializer

// Builds the sealed-class serializer covering every OuterLayoutSchemaModel subtype.
@Suppress("UNCHECKED_CAST")
internal object OuterLayoutSchemaModelCachedSerializerDelegate : Lambda<calculateVisibleItemsAverageSize<Any>>(0), NoArgFunction<calculateVisibleItemsAverageSize<Any>> {
    /**
     * Both arrays hold 21 entries in the same alphabetical order, with BottomSheet at index 2 and
     * Overlay at index 8 in each. As a result, the class at any index lines up with the serializer
     * at that index. A new subtype needs its class and its serializer inserted at the same
     * position in both arrays; otherwise every later pairing shifts by one. The serial name string
     * spells out the fully qualified base class name. The unchecked cast widens the result to Any
     * for the declared return type.
     */
    override fun invoke(): calculateVisibleItemsAverageSize<Any> = sealedClassSerializer(
        "com.raltetia.network.model.OuterLayoutSchemaModel",
        OuterLayoutSchemaModel::class,
        arrayOf(
            OuterLayoutSchemaModel.AccessibilityGrouped::class,
            OuterLayoutSchemaModel.BasicText::class,
            OuterLayoutSchemaModel.BottomSheet::class,
            OuterLayoutSchemaModel.CarouselDistribution::class,
            OuterLayoutSchemaModel.CloseButton::class,
            OuterLayoutSchemaModel.Column::class,
            OuterLayoutSchemaModel.GroupedDistribution::class,
            OuterLayoutSchemaModel.OneByOneDistribution::class,
            OuterLayoutSchemaModel.Overlay::class,
            OuterLayoutSchemaModel.ProgressControl::class,
            OuterLayoutSchemaModel.ProgressIndicator::class,
            OuterLayoutSchemaModel.RichText::class,
            OuterLayoutSchemaModel.Row::class,
            OuterLayoutSchemaModel.ScrollableColumn::class,
            OuterLayoutSchemaModel.ScrollableRow::class,
            OuterLayoutSchemaModel.StaticIcon::class,
            OuterLayoutSchemaModel.StaticImage::class,
            OuterLayoutSchemaModel.StaticLink::class,
            OuterLayoutSchemaModel.ToggleButtonStateTrigger::class,
            OuterLayoutSchemaModel.When::class,
            OuterLayoutSchemaModel.ZStack::class
        ),
        arrayOf(
            OuterLayoutSchemaModel.AccessibilityGrouped.serializer(),
            OuterLayoutSchemaModel.BasicText.serializer(),
            OuterLayoutSchemaModel.BottomSheet.serializer(),
            OuterLayoutSchemaModel.CarouselDistribution.serializer(),
            OuterLayoutSchemaModel.CloseButton.serializer(),
            OuterLayoutSchemaModel.Column.serializer(),
            OuterLayoutSchemaModel.GroupedDistribution.serializer(),
            OuterLayoutSchemaModel.OneByOneDistribution.serializer(),
            OuterLayoutSchemaModel.Overlay.serializer(),
            OuterLayoutSchemaModel.ProgressControl.serializer(),
            OuterLayoutSchemaModel.ProgressIndicator.serializer(),
            OuterLayoutSchemaModel.RichText.serializer(),
            OuterLayoutSchemaModel.Row.serializer(),
            OuterLayoutSchemaModel.ScrollableColumn.serializer(),
            OuterLayoutSchemaModel.ScrollableRow.serializer(),
            OuterLayoutSchemaModel.StaticIcon.serializer(),
            OuterLayoutSchemaModel.StaticImage.serializer(),
            OuterLayoutSchemaModel.StaticLink.serializer(),
            OuterLayoutSchemaModel.ToggleButtonStateTrigger.serializer(),
            OuterLayoutSchemaModel.When.serializer(),
            OuterLayoutSchemaModel.ZStack.serializer()
        ),
        emptyArray()
    ) as calculateVisibleItemsAverageSize<Any>
}
