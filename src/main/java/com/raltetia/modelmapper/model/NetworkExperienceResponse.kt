/*
 * Serializable data class onto which kotlinx.serialization maps a whole experience response,
 * including page context, options and plugin containers.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkPageContext
import kotlinx.serialization.Serializable

@Serializable
public data class NetworkExperienceResponse(
    public val sessionId: String,
    public val pageContext: NetworkPageContext,
    public val options: NetworkOptions,
    public val plugins: List<NetworkPluginContainer>,
    public val success: Boolean
)
