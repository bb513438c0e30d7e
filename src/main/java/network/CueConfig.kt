/*
 * Gson model of the full config: supported SDK versions, cue files keyed by string, and analytics
 * settings.
 */
package network

import com.google.gson.annotations.SerializedName

data class CueConfig(
    @SerializedName("sdk_versions") val sdkVersions: List<String>,
    @SerializedName("cues") val cues: Map<String, CueFile>,
    @SerializedName("analytics") val analytics: AnalyticsConfig
)
