/*
 * Builds the polymorphic serializer for the sealed ScrollableChildren hierarchy and returns it
 * typed as KSerializer<Any>. The object is itself a zero-argument function, so it can be passed
 * wherever a serializer factory is expected. Each call to invoke constructs a new
 * SealedClassSerializer. The two arrays pair each of the 23 subclasses with its generated
 * serializer by position. When encoding, the value's runtime class selects the subclass
 * serializer. When decoding, the serial name in the type discriminator selects it.
 */
package com.raltetia.network.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is required because the SealedClassSerializer constructor is gated behind the
 * internal serialization API marker, so the call below needs it.
 */
@OptIn(InternalSerializationApi::class)
internal object CachedSerializerDelegate : () -> KSerializer<Any> {
    /**
     * The base class is cast to KClass<Any> so the result fits the KSerializer<Any> return type.
     * The constructor requires both arrays to have equal length and matches them by index. For
     * example, ZStack is 23rd in each array. When a subtype is added or removed, both arrays must
     * change at the same position. Two subclasses with the same serial name make construction
     * fail.
     */
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        serialName = "com.raltetia.network.model.ScrollableChildren",
        baseClass = ScrollableChildren::class as KClass<Any>,
        subclasses = arrayOf(
            ScrollableChildren.AccessibilityGrouped::class,
            ScrollableChildren.BasicText::class,
            ScrollableChildren.CarouselDistribution::class,
            ScrollableChildren.CatalogResponseButton::class,
            ScrollableChildren.CatalogStackedCollection::class,
            ScrollableChildren.CloseButton::class,
            ScrollableChildren.Column::class,
            ScrollableChildren.CreativeResponse::class,
            ScrollableChildren.DataIcon::class,
            ScrollableChildren.DataImage::class,
            ScrollableChildren.DataImageCarousel::class,
            ScrollableChildren.GroupedDistribution::class,
            ScrollableChildren.OneByOneDistribution::class,
            ScrollableChildren.ProgressControl::class,
            ScrollableChildren.ProgressIndicator::class,
            ScrollableChildren.RichText::class,
            ScrollableChildren.Row::class,
            ScrollableChildren.StaticIcon::class,
            ScrollableChildren.StaticImage::class,
            ScrollableChildren.StaticLink::class,
            ScrollableChildren.ToggleButtonStateTrigger::class,
            ScrollableChildren.When::class,
            ScrollableChildren.ZStack::class
        ),
        subclassSerializers = arrayOf(
            ScrollableChildren.AccessibilityGrouped.serializer(),
            ScrollableChildren.BasicText.serializer(),
            ScrollableChildren.CarouselDistribution.serializer(),
            ScrollableChildren.CatalogResponseButton.serializer(),
            ScrollableChildren.CatalogStackedCollection.serializer(),
            ScrollableChildren.CloseButton.serializer(),
            ScrollableChildren.Column.serializer(),
            ScrollableChildren.CreativeResponse.serializer(),
            ScrollableChildren.DataIcon.serializer(),
            ScrollableChildren.DataImage.serializer(),
            ScrollableChildren.DataImageCarousel.serializer(),
            ScrollableChildren.GroupedDistribution.serializer(),
            ScrollableChildren.OneByOneDistribution.serializer(),
            ScrollableChildren.ProgressControl.serializer(),
            ScrollableChildren.ProgressIndicator.serializer(),
            ScrollableChildren.RichText.serializer(),
            ScrollableChildren.Row.serializer(),
            ScrollableChildren.StaticIcon.serializer(),
            ScrollableChildren.StaticImage.serializer(),
            ScrollableChildren.StaticLink.serializer(),
            ScrollableChildren.ToggleButtonStateTrigger.serializer(),
            ScrollableChildren.When.serializer(),
            ScrollableChildren.ZStack.serializer(),
        )
    )
}
