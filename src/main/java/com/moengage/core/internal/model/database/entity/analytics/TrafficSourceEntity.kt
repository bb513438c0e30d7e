/*
 * Holds an analytics record's traffic source attributes as a kotlinx-serializable value; since
 * every field has a null or empty default, any key may be missing when decoding.
 */
package com.moengage.core.internal.model.database.entity.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three fields are written under snake_case keys through SerialName; the rest use their property
 * names as keys.
 */
@Serializable
internal data class TrafficSourceEntity(
    val source: String? = null,
    val medium: String? = null,
    @SerialName("campaign_name") val campaignName: String? = null,
    @SerialName("campaign_id") val campaignId: String? = null,
    @SerialName("source_url") val sourceUrl: String? = null,
    val content: String? = null,
    val term: String? = null,
    /**
     * Extra parameters of the traffic source.
     */
    val extras: Map<String, String> = emptyMap()
)
