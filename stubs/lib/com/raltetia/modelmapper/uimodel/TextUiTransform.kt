// Stand-in for com.raltetia.modelmapper.uimodel.TextUiTransform (Rokt SDK UI model, not served):
// the UI form of the schema's TextTransform.
package com.raltetia.modelmapper.uimodel

enum class TextUiTransform {
    Capitalize,
    Uppercase,
    Lowercase,
    None,
}
