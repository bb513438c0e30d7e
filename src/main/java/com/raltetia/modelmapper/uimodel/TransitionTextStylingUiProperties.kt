/*
 * Supplies text styling for BaseTextStylingUiProperties, where text color, font family and
 * transform are fixed at construction and every other value is read from a Compose State on each
 * access. No getter caches: each returns its source's current value, so a composable that reads
 * one is recomposed when that State changes, and a null value means the style is not set.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

class TransitionTextStylingUiProperties(
    override val textColor: ThemeColorUiModel? = null,
    override val fontFamily: String? = null,
    override val textTransform: TextUiTransform? = null,
    private val fontWeightSource: State<Int?>,
    private val textColorSource: State<Color?>,
    private val fontSizeSource: State<Float?>,
    private val lineHeightSource: State<Float?>,
    private val horizontalTextAlignSource: State<TextAlign?>,
    private val baselineTextAlignSource: State<BaselineShift?>,
    private val fontStyleSource: State<FontStyle?>,
    private val letterSpacingSource: State<Float?>,
    private val textDecorationSource: State<TextDecoration?>,
    private val lineLimitSource: State<Int?>,
) : BaseTextStylingUiProperties {
    override val fontWeight: Int?
        get() = fontWeightSource.value
    /**
     * This is distinct from textColor: that one is a fixed theme model, while this one follows
     * textColorSource.
     */
    override val textColorState: Color?
        get() = textColorSource.value
    override val fontSize: Float?
        get() = fontSizeSource.value
    override val lineHeight: Float?
        get() = lineHeightSource.value
    override val horizontalTextAlign: TextAlign?
        get() = horizontalTextAlignSource.value
    override val baselineTextAlign: BaselineShift?
        get() = baselineTextAlignSource.value
    override val fontStyle: FontStyle?
        get() = fontStyleSource.value
    override val letterSpacing: Float?
        get() = letterSpacingSource.value
    override val textDecoration: TextDecoration?
        get() = textDecorationSource.value
    override val lineLimit: Int?
        get() = lineLimitSource.value
}
