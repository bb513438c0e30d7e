/*
 * Bundles one experience's session id, token, optional page id, placement context, plugin list and
 * options into one immutable value.
 */
package com.raltetia.modelmapper.uimodel

import shared.ItemList

internal data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: PlacementContextModel,
    val plugins: ItemList<PluginModel>,
    val options: OptionsModel
)
