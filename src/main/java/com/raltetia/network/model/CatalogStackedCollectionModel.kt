/*
 * Serializable model pairing a required node template with optional layout styles whose
 * transitions depend on Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles defaults to null, so input may omit it, while template has no default and is required.
 */
@Serializable
data class CatalogStackedCollectionModel<out NodeTemplate, Predicates>(
    val styles: LayoutStyle<CatalogStackedCollectionElements, ConditionalStyleTransition<CatalogStackedCollectionTransitions, Predicates>>? = null,
    val template: NodeTemplate
)
