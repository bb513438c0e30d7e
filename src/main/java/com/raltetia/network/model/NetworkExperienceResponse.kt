/*
 * Holds a decoded experience response and converts it into a partner response. Placements and
 * event data pass through unchanged. Each plugin is rebuilt as a V2 container: its layout schemas
 * are stored as JSON strings, and its display preset is taken from the kind of its outer layout
 * schema.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkPluginContainer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The nullable fields default to null, so a payload without those keys still decodes. The two
 * transient fields are left out of serialization, so they stay at their defaults unless code sets
 * them after decoding.
 */
@Serializable
data class NetworkExperienceResponse(
    val sessionId: String,
    val token: String,
    val placementContext: NetworkPlacementContext,
    val page: NetworkPage? = null,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainer>? = null,
    val eventData: Map<String, NetworkEventData>? = null,
    @Transient
    var experienceTypeHeader: String? = null,
    @Transient
    var fromCache: Boolean = false,
)

/**
 * A missing page gives an empty pageId, and null plugins stay null rather than becoming an empty
 * list. The two transient values are copied over, so the cache flag and header carry into the
 * partner response.
 */
fun NetworkExperienceResponse.toPartnerExperienceResponse(): PartnerExperienceResponse {
    /**
     * With encodeDefaults on, schema fields that still hold their default values are written into
     * the encoded strings instead of being dropped.
     */
    val json = Json { encodeDefaults = true }
    return PartnerExperienceResponse(
        sessionId = sessionId,
        token = token,
        pageContext = NetworkPageContext(
            pageInstanceGuid = placementContext.pageInstanceGuid,
            pageId = page?.pageId.orEmpty(),
            token = placementContext.token
        ),
        placements = placements,
        plugins = plugins?.map { v1plugin ->
            NetworkPluginContainerV2(
                plugin = NetworkPluginV2(
                    id = v1plugin.plugin.id,
                    name = v1plugin.plugin.name,
                    config = NetworkPluginConfigV2(
                        instanceGuid = v1plugin.plugin.config.instanceGuid,
                        token = v1plugin.plugin.config.token,
                        outerLayoutSchema = json.encodeToString(v1plugin.plugin.config.outerLayoutSchema),
                        slots = v1plugin.plugin.config.slots.map { slotLayout ->
                            NetworkSlotLayoutV2(
                                instanceGuid = slotLayout.instanceGuid,
                                token = slotLayout.token,
                                offer = slotLayout.offer,
                                layoutVariant = slotLayout.layoutVariant?.let { layoutVariant ->
                                    NetworkLayoutVariantV2(
                                        layoutVariantId = layoutVariant.layoutVariantId,
                                        moduleName = layoutVariant.moduleName,
                                        layoutVariantSchema = json.encodeToString(layoutVariant.layoutVariantSchema)
                                    )
                                }
                            )
                        },
                        displayPreset = v1plugin.plugin.config.outerLayoutSchema.layout.toCorrectLayoutDisplayPreset()
                    ),
                    targetElementSelector = v1plugin.plugin.targetElementSelector
                )
            )
        },
        experienceTypeHeader = experienceTypeHeader,
        eventData = eventData,
        fromCache = fromCache
    )
}

/**
 * Only Overlay and BottomSheet get their own presets, so Overlay becomes FullScreen and every
 * other schema type falls back to Embedded.
 */
fun LayoutSchemaModel.toCorrectLayoutDisplayPreset(): LayoutDisplayPreset =
    when (this) {
        is LayoutSchemaModel.Overlay -> LayoutDisplayPreset.FullScreen
        is LayoutSchemaModel.BottomSheet -> LayoutDisplayPreset.BottomSheet
        else -> LayoutDisplayPreset.Embedded
    }
