// Stand-in for com.raltetia.modelmapper.uimodel.BorderStyleUiModel (Rokt SDK UI model, not
// served): the UI form of the schema's BorderStyle.
package com.raltetia.modelmapper.uimodel

enum class BorderStyleUiModel {
    Solid,
    Dashed,
}
