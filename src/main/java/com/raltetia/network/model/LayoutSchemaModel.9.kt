package com.raltetia.network.model

import kotlinx.serialization.Serializable

// The StaticIcon, StaticImage and StaticLink variants each wrap a node. Their
// serialization is handled by the generated serializers.
@Serializable
public sealed class LayoutSchemaModel {
    /**
     * Parameterised by LayoutSchemaModel itself, so this variant is recursive; image and icon take
     * only the predicate type.
     */
    @Serializable
    public data class StaticLink(
        val node: StaticLinkModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    public data class StaticImage(
        val node: StaticImageModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    public data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>,
    ) : LayoutSchemaModel()
}
