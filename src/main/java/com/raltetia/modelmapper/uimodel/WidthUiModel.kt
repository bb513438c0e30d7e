/*
 * Closed set of width choices; Percentage and Fixed are plain classes carrying a float, so they
 * compare by identity.
 */
package com.raltetia.modelmapper.uimodel

sealed class WidthUiModel {
    class Percentage(val value: Float) : WidthUiModel()
    object MatchParent : WidthUiModel()
    object WrapContent : WidthUiModel()
    class Fixed(val value: Float) : WidthUiModel()
}
