/*
 * A sealed set of transition kinds; its only kind is a fade-in/out with a duration.
 */
package com.raltetia.modelmapper.uimodel

sealed class TransitionUiModel {
    data class FadeInOutTransition(
        val duration: Int
    ) : TransitionUiModel()
}
