/*
 * Bundles a placement experience with nullable signal load start and complete timestamps and
 * optional fonts held by weak reference.
 */
package com.raltetia.core.model.layout

import android.graphics.Typeface
import java.lang.ref.WeakReference

data class WrappedPlacementExperienceModel(
    val placementExperienceModel: PlacementExperienceModel,
    val signalLoadStartTimestamp: Long?,
    val signalLoadCompleteTimestamp: Long?,
    val fontTypefaces: Map<String, WeakReference<Typeface>>? = null,
)
