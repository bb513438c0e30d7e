/*
 * Builds the effect that starts a modal activity for one plugin. The current activity is read when
 * the effect is invoked, not at construction, so each call uses whatever activity is current at
 * that moment.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginContainerV2

internal class StartModalActivityEffect(
    private val model: RoktViewModel,
    private val pluginContainer: NetworkPluginContainerV2
) : () -> RoktSdkContract.Effect {
    /**
     * The full-screen flag on the partner info copy is true only when the plugin's display preset
     * is FullScreen.
     */
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.StartModalActivity(
            activity = model.applicationStateRepository.getCurrentActivity(),
            partnerInfo = model.partnerInfo.copy(isFullScreen = pluginContainer.plugin.config.displayPreset == LayoutDisplayPreset.FullScreen),
            pluginId = pluginContainer.plugin.id
        )
}
