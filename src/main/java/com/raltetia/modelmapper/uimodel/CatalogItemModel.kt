/*
 * Pairs a catalog item's HMap properties with its image wrapper model.
 */
package com.raltetia.modelmapper.uimodel

import com.raltetia.modelmapper.hmap.HMap

internal data class CatalogItemModel(
    val properties: HMap,
    val imageWrapper: CatalogImageWrapperModel,
)
