/*
 * Supplies the serializer for the sealed CatalogStackedCollectionTemplateNodeChildren type through
 * the function type () -> KSerializer, so the serializer is only built when the object is invoked.
 * Invoking it pairs each listed subclass with its generated serializer. SealedClassSerializer then
 * chooses the subclass by its serial name when decoding and by its runtime class when encoding.
 * Because the object is private, only code in this file can reference it.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every child node type of the sealed hierarchy.
private object CachedSerializerInitializer :
    () -> KSerializer<CatalogStackedCollectionTemplateNodeChildren> {

    /**
     * The two arrays are matched by position, so the Nth class is handled by the Nth serializer,
     * and a new subtype must go into the same slot in both arrays. The constructor rejects arrays
     * of different lengths. The opt-in is needed because SealedClassSerializer is marked as
     * internal serialization API. Each call builds a new serializer instance.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<CatalogStackedCollectionTemplateNodeChildren> =
        SealedClassSerializer<CatalogStackedCollectionTemplateNodeChildren>("com.raltetia.network.model.CatalogStackedCollectionTemplateNodeChildren", CatalogStackedCollectionTemplateNodeChildren::class, arrayOf(CatalogStackedCollectionTemplateNodeChildren.BasicText::class, CatalogStackedCollectionTemplateNodeChildren.CatalogResponseButton::class, CatalogStackedCollectionTemplateNodeChildren.Column::class, CatalogStackedCollectionTemplateNodeChildren.DataIcon::class, CatalogStackedCollectionTemplateNodeChildren.DataImage::class, CatalogStackedCollectionTemplateNodeChildren.RichText::class, CatalogStackedCollectionTemplateNodeChildren.Row::class, CatalogStackedCollectionTemplateNodeChildren.SlideStateTrigger::class, CatalogStackedCollectionTemplateNodeChildren.StaticIcon::class, CatalogStackedCollectionTemplateNodeChildren.StaticImage::class, CatalogStackedCollectionTemplateNodeChildren.StaticLink::class, CatalogStackedCollectionTemplateNodeChildren.ToggleButtonStateTrigger::class, CatalogStackedCollectionTemplateNodeChildren.When::class, CatalogStackedCollectionTemplateNodeChildren.ZStack::class), arrayOf(CatalogStackedCollectionTemplateNodeChildren.BasicText.serializer(), CatalogStackedCollectionTemplateNodeChildren.CatalogResponseButton.serializer(), CatalogStackedCollectionTemplateNodeChildren.Column.serializer(), CatalogStackedCollectionTemplateNodeChildren.DataIcon.serializer(), CatalogStackedCollectionTemplateNodeChildren.DataImage.serializer(), CatalogStackedCollectionTemplateNodeChildren.RichText.serializer(), CatalogStackedCollectionTemplateNodeChildren.Row.serializer(), CatalogStackedCollectionTemplateNodeChildren.SlideStateTrigger.serializer(), CatalogStackedCollectionTemplateNodeChildren.StaticIcon.serializer(), CatalogStackedCollectionTemplateNodeChildren.StaticImage.serializer(), CatalogStackedCollectionTemplateNodeChildren.StaticLink.serializer(), CatalogStackedCollectionTemplateNodeChildren.ToggleButtonStateTrigger.serializer(), CatalogStackedCollectionTemplateNodeChildren.When.serializer(), CatalogStackedCollectionTemplateNodeChildren.ZStack.serializer()))
}
