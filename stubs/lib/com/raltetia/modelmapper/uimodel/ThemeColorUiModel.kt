// Stand-in for com.raltetia.modelmapper.uimodel.ThemeColorUiModel (Rokt SDK UI model, not
// served): a value with a light-mode form and an optional dark-mode one, like the schema's
// ThemeColor.
package com.raltetia.modelmapper.uimodel

data class ThemeColorUiModel(
    val light: String,
    val dark: String? = null,
)
