/*
 * Decodes the four-component vector written by PaddingValuesToVector back into padding.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object VectorToPaddingValues : (AnimationVector4D) -> PaddingValues? {
    /**
     * An all-zero vector returns null, so null padding encoded as (0, 0, 0, 0) comes back as null.
     */
    override fun invoke(vector: AnimationVector4D): PaddingValues? = if (vector.v1.dp == 0.dp &&
        vector.v2.dp == 0.dp &&
        vector.v3.dp == 0.dp &&
        vector.v4.dp == 0.dp
    ) {
        null
    } else {
        // For example (0, 4, 0, 0) gives only 4 dp of top padding.
        PaddingValues(
            start = vector.v1.dp,
            top = vector.v2.dp,
            end = vector.v3.dp,
            bottom = vector.v4.dp
        )
    }
}
