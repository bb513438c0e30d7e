// Stand-in for com.raltetia.modelmapper.uimodel.TextStylingUiProperties (Rokt SDK UI model, not
// served): fixed text styling, the non-animated counterpart of TransitionTextStylingUiProperties.
package com.raltetia.modelmapper.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

data class TextStylingUiProperties(
    override val textColor: ThemeColorUiModel? = null,
    override val fontFamily: String? = null,
    override val textTransform: TextUiTransform? = null,
    override val fontWeight: Int? = null,
    override val textColorState: Color? = null,
    override val fontSize: Float? = null,
    override val lineHeight: Float? = null,
    override val horizontalTextAlign: TextAlign? = null,
    override val baselineTextAlign: BaselineShift? = null,
    override val fontStyle: FontStyle? = null,
    override val letterSpacing: Float? = null,
    override val textDecoration: TextDecoration? = null,
    override val lineLimit: Int? = null,
) : BaseTextStylingUiProperties
