/*
 * Names a layout variant by id and module, with a schema that may be null.
 */
package com.raltetia.modelmapper.uimodel

internal data class LayoutVariantModel (
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutSchemaUiModel?
)
