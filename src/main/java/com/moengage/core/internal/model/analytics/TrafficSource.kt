package com.moengage.core.internal.model.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class holds information related to the source of all the events.
 * Each value is optional.
 */
@Serializable
data class TrafficSource
/**
 * Internal, so code outside this module gets instances from emptySource() or deserialization.
 */
internal constructor(
    val source: String? = null,
    val medium: String? = null,
    @SerialName("campaign_name") val campaignName: String? = null,
    @SerialName("campaign_id") val campaignId: String? = null,
    @SerialName("source_url") val sourceUrl: String? = null,
    val content: String? = null,
    val term: String? = null,
    val extras: Map<String, String> = emptyMap()
) {

    // sourceUrl is not part of the comparison.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TrafficSource
        if (source != other.source) return false
        if (medium != other.medium) return false
        if (campaignName != other.campaignName) return false
        if (campaignId != other.campaignId) return false
        if (content != other.content) return false
        if (term != other.term) return false
        if (extras != other.extras) return false
        return true
    }

    // Constant hash code, consistent with the custom equals.
    override fun hashCode(): Int {
        // All instances share one hash bucket, so hash sets and map keys of sources fall back to
        // scanning with equals.
        return 0
    }

    companion object {
        /**
         * All fields are null and extras is empty, so isEmpty() holds for the result.
         */
        fun emptySource(): TrafficSource {
            return TrafficSource()
        }
    }
}
