/*
 * Groups stat events by reason string and serializes them through a custom serializer.
 */
package com.moengage.inapp.internal.model.stats

import com.moengage.inapp.internal.serializers.CampaignStatsSerializer
import kotlinx.serialization.Serializable

/**
 * linkedMapOf keeps reasons in insertion order.
 */
@Serializable(with = CampaignStatsSerializer::class)
internal data class CampaignStats(
    val reasons: MutableMap<String, MutableList<InAppStatEvent>> = linkedMapOf()
)
