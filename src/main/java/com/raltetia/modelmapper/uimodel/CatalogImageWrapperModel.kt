/*
 * Holds a catalog image wrapper's properties as a single HMap.
 */
package com.raltetia.modelmapper.uimodel

import com.raltetia.modelmapper.hmap.HMap

internal data class CatalogImageWrapperModel(
    val properties: HMap,
)
