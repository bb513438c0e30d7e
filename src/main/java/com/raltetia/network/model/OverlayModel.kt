package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class OverlayModel<out Children, out Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<OverlayElements, ConditionalStyleTransition<OverlayTransitions, Predicates>>? = null,
    val children: List<Children>
)
