/*
 * Gives a height as wrap content, match parent, or a fixed or percentage float value.
 */
package com.raltetia.modelmapper.uimodel

sealed class HeightUiModel {
    object WrapContent : HeightUiModel()
    object MatchParent : HeightUiModel()
    class Fixed(val value: Float) : HeightUiModel()
    class Percentage(val value: Float) : HeightUiModel()
}
