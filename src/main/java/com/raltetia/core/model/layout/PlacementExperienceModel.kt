package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext

/**
 * Represents the experience for a session.
 *
 * @property sessionId identifier for the current session
 * @property token token for the experience
 * @property pageId optional identifier of the page
 * @property placementContext context in which the layout will be placed
 * @property placements the placements that make up the experience
 */
class PlacementExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: PlacementContext,
    val placements: List<Placement>,
)
