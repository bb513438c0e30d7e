/*
 * Groups six optional styling categories for an image carousel indicator; any category may be
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills any missing field with its null default rather than failing.
 */
@Serializable
public data class DataImageCarouselIndicatorStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
