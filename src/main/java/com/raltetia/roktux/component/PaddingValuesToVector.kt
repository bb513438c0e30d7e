/*
 * Encodes optional padding as a four-component animation vector so that padding can be animated;
 * VectorToPaddingValues decodes it back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Start and end are resolved left to right, so v1 holds the left padding and v3 the right; null
 * padding encodes as (0, 0, 0, 0).
 */
internal object PaddingValuesToVector : (PaddingValues?) -> AnimationVector4D {
    // Components are ordered start, top, end, bottom, matching VectorToPaddingValues
    override fun invoke(paddingValues: PaddingValues?): AnimationVector4D = AnimationVector4D(
        paddingValues?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0.dp.value,
        paddingValues?.calculateTopPadding()?.value ?: 0.dp.value,
        paddingValues?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0.dp.value,
        paddingValues?.calculateBottomPadding()?.value ?: 0.dp.value
    )
}
