// Stand-in for com.raltetia.modelmapper.uimodel.BaseTextStylingUiProperties (Rokt SDK UI model,
// not served): the text styling TransitionTextStylingUiProperties and TextStylingUiProperties
// both expose.
package com.raltetia.modelmapper.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

interface BaseTextStylingUiProperties {
    val textColor: ThemeColorUiModel?
    val fontFamily: String?
    val textTransform: TextUiTransform?
    val fontWeight: Int?
    val textColorState: Color?
    val fontSize: Float?
    val lineHeight: Float?
    val horizontalTextAlign: TextAlign?
    val baselineTextAlign: BaselineShift?
    val fontStyle: FontStyle?
    val letterSpacing: Float?
    val textDecoration: TextDecoration?
    val lineLimit: Int?
}
