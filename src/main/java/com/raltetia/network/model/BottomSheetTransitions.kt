/*
 * Holds optional styles for the bottom sheet itself and for its wrapper as one serializable
 * record.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetTransitions(
    val own: BottomSheetStyles? = null,

    val wrapper: BottomSheetWrapperStyles? = null
)
