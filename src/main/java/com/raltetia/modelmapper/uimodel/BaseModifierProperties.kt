/*
 * Declares the layout and styling values that modifier models expose: margin and padding, size
 * with optional min and max bounds, border, shadow, background, blur, rotation and offset. Because
 * the interface is sealed, it can only be implemented in its own module and package. Most size,
 * border and shadow extras are nullable, while the main height, width, style and color fields are
 * not.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import shared.ItemList

public sealed interface BaseModifierProperties {
    val margin: PaddingValues
    val padding: PaddingValues

    val height: HeightUiModel
    val minHeight: Dp?
    val maxHeight: Dp?

    val width: WidthUiModel
    val minWidth: Dp?
    val maxWidth: Dp?

    val borderStyle: BorderStyleUiModel
    val borderRadius: Dp?
    val borderWidth: ItemList<Float>
    val borderColor: ThemeColorUiModel
    val borderUseTopCornerRadius: Boolean?

    val shadowColor: ThemeColorUiModel
    val shadowBlurRadius: Dp?
    val shadowOffset: DpOffset?
    val shadowSpreadRadius: Float?

    val backgroundColor: ThemeColorUiModel
    val backgroundColorState: Color?

    var backgroundImage: BackgroundImageUiModel?
    val blurRadius: Float?
    val rotateZ: Float?
    val offset: DpOffset?
}
