/*
 * Wraps one list, `own`, of styling blocks typed by CatalogStackedCollectionStyles, for kotlinx
 * serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogStackedCollectionElements(
    val own: List<StatelessStylingBlock<CatalogStackedCollectionStyles>>
)
