/*
 * Each call creates a separate Compose state holding the layout animation state, starting at Show.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.raltetia.roktux.utils.AnimationState

internal object AnimateLayoutExitState : () -> MutableState<AnimationState> {
    override operator fun invoke(): MutableState<AnimationState> =
        mutableStateOf(AnimationState.Show)
}
