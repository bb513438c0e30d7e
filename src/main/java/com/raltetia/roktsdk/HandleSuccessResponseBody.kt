/*
 * Turns a successful experience response into view-model state. An empty or missing plugin list
 * unloads with NO_WIDGET and notifies every listener of a placement failure. Otherwise each
 * plugin's tokens are recorded and its display preset picks the outcome: FullScreen and
 * BottomSheet are sent as an effect, a null preset fails the response as UNKNOWN, and any other
 * preset becomes the success view state. If any plugin took the effect or view-state path, the
 * response is cached once after the loop.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.PartnerExperienceResponse
import kotlinx.serialization.encodeToString

private suspend fun RoktViewModel.handleSuccessResponseBody(experience: PartnerExperienceResponse) {
    if (experience.plugins.isNullOrEmpty()) {
        eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
        roktEventListeners.forEach { it.onEvent(RoktEvent.PlacementFailure()) }
        return
    }
    var shouldCache = false
    experience.plugins?.forEach {
        // Plugin, slot and creative tokens share one map keyed by instance GUID, so a repeated
        // GUID keeps the last token written.
        tokenMap[it.plugin.config.instanceGuid] = it.plugin.config.token
        it.plugin.config.slots.forEach { slot ->
            tokenMap[slot.instanceGuid] = slot.token
            slot.offer?.creative?.apply {
                tokenMap[instanceGuid] = token
            }
        }
        when (it.plugin.config.displayPreset) {
            LayoutDisplayPreset.FullScreen,
            LayoutDisplayPreset.BottomSheet -> {
                setEffect(SuccessResponseEffect(this, it))
                shouldCache = true
            }
            // A null preset reports failure but does not stop the loop, so later plugins are still
            // handled.
            null -> handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
            else -> {
                // This field is overwritten for every inline plugin, so with several of them the
                // last one wins.
                plugin = it.plugin
                // With several plugins, only the selected one is kept in the serialized response
                experienceResponse = if (true == experience.plugins?.size?.let { it > 1 }) {
                    val filteredResponse =
                        experience.copy(
                            plugins = experience.plugins?.filter { plugin -> plugin.plugin.id == this@handleSuccessResponseBody.plugin.id },
                        )
                    json.encodeToString(filteredResponse)
                } else {
                    json.encodeToString(experience)
                }
                pluginViewState = roktLayoutRepository.getCachedViewState(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    plugin.id,
                )
                setSuccessState(RoktSdkContract.SdkViewState(experienceResponse, pluginViewState?.toRoktViewState()))
                shouldCache = true
            }
        }
    }

    if (shouldCache) {
        roktLayoutRepository.cacheExperienceResponse(
            partnerInfo.viewName,
            partnerInfo.attributes,
            partnerInfo.partnerCacheConfig,
        )
    }
}
