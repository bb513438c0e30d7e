/*
 * Builds the polymorphic serializer for ScrollableOuterLayoutChildren from seventeen listed
 * subclasses, which include distribution and progress types that the layout-variant children set
 * does not have. The object is a zero-argument function, and each invoke runs the lambda body and
 * builds a new SealedClassSerializer. Decoding picks the subclass whose serial name matches the
 * discriminator found in the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer needs the internal-API opt-in. The cast to KSerializer<Any> goes
 * unchecked, so passing serialize any value outside the listed subclasses throws a
 * SerializationException at runtime instead of failing at compile time.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object ScrollableOuterLayoutChildrenCachedSerializerDelegate :
  () -> KSerializer<Any> by {
    /**
     * The string is the base descriptor's serial name. The two arrays must match index for index,
     * because entry three of the classes is paired with entry three of the serializers. Adding a
     * subclass therefore means adding it to both arrays at the same position.
     */
    SealedClassSerializer(
      "com.raltetia.network.model.ScrollableOuterLayoutChildren",
      ScrollableOuterLayoutChildren::class,
      arrayOf(
          ScrollableOuterLayoutChildren.AccessibilityGrouped::class,
          ScrollableOuterLayoutChildren.BasicText::class,
          ScrollableOuterLayoutChildren.CarouselDistribution::class,
          ScrollableOuterLayoutChildren.CloseButton::class,
          ScrollableOuterLayoutChildren.Column::class,
          ScrollableOuterLayoutChildren.GroupedDistribution::class,
          ScrollableOuterLayoutChildren.OneByOneDistribution::class,
          ScrollableOuterLayoutChildren.ProgressControl::class,
          ScrollableOuterLayoutChildren.ProgressIndicator::class,
          ScrollableOuterLayoutChildren.RichText::class,
          ScrollableOuterLayoutChildren.Row::class,
          ScrollableOuterLayoutChildren.StaticIcon::class,
          ScrollableOuterLayoutChildren.StaticImage::class,
          ScrollableOuterLayoutChildren.StaticLink::class,
          ScrollableOuterLayoutChildren.ToggleButtonStateTrigger::class,
          ScrollableOuterLayoutChildren.When::class,
          ScrollableOuterLayoutChildren.ZStack::class,
      ),
      arrayOf(
          ScrollableOuterLayoutChildren.AccessibilityGrouped.serializer(),
          ScrollableOuterLayoutChildren.BasicText.serializer(),
          ScrollableOuterLayoutChildren.CarouselDistribution.serializer(),
          ScrollableOuterLayoutChildren.CloseButton.serializer(),
          ScrollableOuterLayoutChildren.Column.serializer(),
          ScrollableOuterLayoutChildren.GroupedDistribution.serializer(),
          ScrollableOuterLayoutChildren.OneByOneDistribution.serializer(),
          ScrollableOuterLayoutChildren.ProgressControl.serializer(),
          ScrollableOuterLayoutChildren.ProgressIndicator.serializer(),
          ScrollableOuterLayoutChildren.RichText.serializer(),
          ScrollableOuterLayoutChildren.Row.serializer(),
          ScrollableOuterLayoutChildren.StaticIcon.serializer(),
          ScrollableOuterLayoutChildren.StaticImage.serializer(),
          ScrollableOuterLayoutChildren.StaticLink.serializer(),
          ScrollableOuterLayoutChildren.ToggleButtonStateTrigger.serializer(),
          ScrollableOuterLayoutChildren.When.serializer(),
          ScrollableOuterLayoutChildren.ZStack.serializer(),
      ),
    ) as KSerializer<Any>
  }
