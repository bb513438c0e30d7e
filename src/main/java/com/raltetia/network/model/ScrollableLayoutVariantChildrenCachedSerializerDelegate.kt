/*
 * Builds the polymorphic serializer for ScrollableLayoutVariantChildren from its seventeen listed
 * subclasses and their generated serializers. The object is itself a zero-argument function, and
 * calling it runs the lambda body. So every invoke constructs a new SealedClassSerializer, and the
 * object keeps no serializer between calls. Callers receive the result typed as KSerializer<Any>.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is needed because SealedClassSerializer is internal serialization API. The unchecked
 * cast holds only when values handed to serialize are listed subclasses; other types make the
 * library throw a SerializationException for an unregistered subtype.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object ScrollableLayoutVariantChildrenCachedSerializerDelegate :
  () -> KSerializer<Any> by {
    /**
     * The class array and the serializer array pair up by index, so both must keep the same length
     * and order, and the constructor rejects arrays of different lengths. Each subclass
     * serializer's serial name becomes the type discriminator, and two subclasses with the same
     * serial name fail at construction.
     */
    SealedClassSerializer(
      "com.raltetia.network.model.ScrollableLayoutVariantChildren",
      ScrollableLayoutVariantChildren::class,
      arrayOf(
          ScrollableLayoutVariantChildren.AccessibilityGrouped::class,
          ScrollableLayoutVariantChildren.BasicText::class,
          ScrollableLayoutVariantChildren.CatalogStackedCollection::class,
          ScrollableLayoutVariantChildren.CloseButton::class,
          ScrollableLayoutVariantChildren.Column::class,
          ScrollableLayoutVariantChildren.CreativeResponse::class,
          ScrollableLayoutVariantChildren.DataIcon::class,
          ScrollableLayoutVariantChildren.DataImage::class,
          ScrollableLayoutVariantChildren.DataImageCarousel::class,
          ScrollableLayoutVariantChildren.RichText::class,
          ScrollableLayoutVariantChildren.Row::class,
          ScrollableLayoutVariantChildren.StaticIcon::class,
          ScrollableLayoutVariantChildren.StaticImage::class,
          ScrollableLayoutVariantChildren.StaticLink::class,
          ScrollableLayoutVariantChildren.ToggleButtonStateTrigger::class,
          ScrollableLayoutVariantChildren.When::class,
          ScrollableLayoutVariantChildren.ZStack::class,
      ),
      arrayOf(
          ScrollableLayoutVariantChildren.AccessibilityGrouped.serializer(),
          ScrollableLayoutVariantChildren.BasicText.serializer(),
          ScrollableLayoutVariantChildren.CatalogStackedCollection.serializer(),
          ScrollableLayoutVariantChildren.CloseButton.serializer(),
          ScrollableLayoutVariantChildren.Column.serializer(),
          ScrollableLayoutVariantChildren.CreativeResponse.serializer(),
          ScrollableLayoutVariantChildren.DataIcon.serializer(),
          ScrollableLayoutVariantChildren.DataImage.serializer(),
          ScrollableLayoutVariantChildren.DataImageCarousel.serializer(),
          ScrollableLayoutVariantChildren.RichText.serializer(),
          ScrollableLayoutVariantChildren.Row.serializer(),
          ScrollableLayoutVariantChildren.StaticIcon.serializer(),
          ScrollableLayoutVariantChildren.StaticImage.serializer(),
          ScrollableLayoutVariantChildren.StaticLink.serializer(),
          ScrollableLayoutVariantChildren.ToggleButtonStateTrigger.serializer(),
          ScrollableLayoutVariantChildren.When.serializer(),
          ScrollableLayoutVariantChildren.ZStack.serializer(),
      ),
    ) as KSerializer<Any>
  }
