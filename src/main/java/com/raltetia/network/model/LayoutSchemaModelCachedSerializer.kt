package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer for the sealed [LayoutSchemaModel] hierarchy,
 * pairing each subclass with its own serializer.
 */
@OptIn(InternalSerializationApi::class)
internal object LayoutSchemaModelCachedSerializer : () -> KSerializer<LayoutSchemaModel> {

    /**
     * The two arrays are matched by position: the class at index i is encoded and decoded with the
     * serializer at index i. A subclass added to one array must go in the other at the same index,
     * or the lengths differ and the constructor rejects them. An equal-length swap instead pairs a
     * class with the wrong serializer. A subclass left out of both cannot be serialized through
     * this serializer, and a payload naming it fails to decode. The first argument is the serial
     * name of the sealed base. No class annotations are attached. Each call
     * builds a new serializer instance.
     */
    override fun invoke(): KSerializer<LayoutSchemaModel> = SealedClassSerializer(
        "com.raltetia.network.model.LayoutSchemaModel",
        LayoutSchemaModel::class,
        arrayOf(
            LayoutSchemaModel.AccessibilityGrouped::class,
            LayoutSchemaModel.BasicText::class,
            LayoutSchemaModel.BottomSheet::class,
            LayoutSchemaModel.CarouselDistribution::class,
            LayoutSchemaModel.CatalogResponseButton::class,
            LayoutSchemaModel.CatalogStackedCollection::class,
            LayoutSchemaModel.CloseButton::class,
            LayoutSchemaModel.Column::class,
            LayoutSchemaModel.CreativeResponse::class,
            LayoutSchemaModel.DataIcon::class,
            LayoutSchemaModel.DataImage::class,
            LayoutSchemaModel.DataImageCarousel::class,
            LayoutSchemaModel.GroupedDistribution::class,
            LayoutSchemaModel.OneByOneDistribution::class,
            LayoutSchemaModel.Overlay::class,
            LayoutSchemaModel.ProgressControl::class,
            LayoutSchemaModel.ProgressIndicator::class,
            LayoutSchemaModel.RichText::class,
            LayoutSchemaModel.Row::class,
            LayoutSchemaModel.ScrollableColumn::class,
            LayoutSchemaModel.ScrollableRow::class,
            LayoutSchemaModel.SlideStateTrigger::class,
            LayoutSchemaModel.StaticIcon::class,
            LayoutSchemaModel.StaticImage::class,
            LayoutSchemaModel.StaticLink::class,
            LayoutSchemaModel.ToggleButtonStateTrigger::class,
            LayoutSchemaModel.When::class,
            LayoutSchemaModel.ZStack::class
        ),
        arrayOf(
            LayoutSchemaModel.AccessibilityGrouped.serializer(),
            LayoutSchemaModel.BasicText.serializer(),
            LayoutSchemaModel.BottomSheet.serializer(),
            LayoutSchemaModel.CarouselDistribution.serializer(),
            LayoutSchemaModel.CatalogResponseButton.serializer(),
            LayoutSchemaModel.CatalogStackedCollection.serializer(),
            LayoutSchemaModel.CloseButton.serializer(),
            LayoutSchemaModel.Column.serializer(),
            LayoutSchemaModel.CreativeResponse.serializer(),
            LayoutSchemaModel.DataIcon.serializer(),
            LayoutSchemaModel.DataImage.serializer(),
            LayoutSchemaModel.DataImageCarousel.serializer(),
            LayoutSchemaModel.GroupedDistribution.serializer(),
            LayoutSchemaModel.OneByOneDistribution.serializer(),
            LayoutSchemaModel.Overlay.serializer(),
            LayoutSchemaModel.ProgressControl.serializer(),
            LayoutSchemaModel.ProgressIndicator.serializer(),
            LayoutSchemaModel.RichText.serializer(),
            LayoutSchemaModel.Row.serializer(),
            LayoutSchemaModel.ScrollableColumn.serializer(),
            LayoutSchemaModel.ScrollableRow.serializer(),
            LayoutSchemaModel.SlideStateTrigger.serializer(),
            LayoutSchemaModel.StaticIcon.serializer(),
            LayoutSchemaModel.StaticImage.serializer(),
            LayoutSchemaModel.StaticLink.serializer(),
            LayoutSchemaModel.ToggleButtonStateTrigger.serializer(),
            LayoutSchemaModel.When.serializer(),
            LayoutSchemaModel.ZStack.serializer()
        )
    )
}
