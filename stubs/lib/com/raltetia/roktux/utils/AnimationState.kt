// Stand-in for com.raltetia.roktux.utils.AnimationState (Rokt SDK roktux, not served): whether a
// layout is animating in or out.
package com.raltetia.roktux.utils

enum class AnimationState {
    Show,
    Hide,
}
