// Stand-in for com.raltetia.modelmapper.uimodel.ModifierProperties (Rokt SDK UI model, not
// served): the one implementation of BaseModifierProperties, plus fixedWidth, which a bottom
// sheet's own column sets through copy.
package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import shared.ItemList

data class ModifierProperties(
    override val margin: PaddingValues,
    override val padding: PaddingValues,
    override val height: HeightUiModel,
    override val minHeight: Dp?,
    override val maxHeight: Dp?,
    override val width: WidthUiModel,
    override val minWidth: Dp?,
    override val maxWidth: Dp?,
    override val borderStyle: BorderStyleUiModel,
    override val borderRadius: Dp?,
    override val borderWidth: ItemList<Float>,
    override val borderColor: ThemeColorUiModel,
    override val borderUseTopCornerRadius: Boolean?,
    override val shadowColor: ThemeColorUiModel,
    override val shadowBlurRadius: Dp?,
    override val shadowOffset: DpOffset?,
    override val shadowSpreadRadius: Float?,
    override val backgroundColor: ThemeColorUiModel,
    override val backgroundColorState: Color?,
    override var backgroundImage: BackgroundImageUiModel?,
    override val blurRadius: Float?,
    override val rotateZ: Float?,
    override val offset: DpOffset?,
    val fixedWidth: Boolean = false,
) : BaseModifierProperties
