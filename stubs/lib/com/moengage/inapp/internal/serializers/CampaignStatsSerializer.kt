// Stand-in for com.moengage.inapp.internal.serializers.CampaignStatsSerializer of the MoEngage SDK
// (no MoEngage artifact is served), written from CampaignStats: writes the stats as a JSON object
// from each reason to the list of its stat events, and reads them back.
package com.moengage.inapp.internal.serializers

import com.moengage.inapp.internal.model.stats.CampaignStats
import com.moengage.inapp.internal.model.stats.InAppStatEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CampaignStatsSerializer : KSerializer<CampaignStats> {

    private val delegate = MapSerializer(String.serializer(), ListSerializer(InAppStatEvent.serializer()))

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: CampaignStats) {
        encoder.encodeSerializableValue(delegate, value.reasons)
    }

    override fun deserialize(decoder: Decoder): CampaignStats {
        val reasons = linkedMapOf<String, MutableList<InAppStatEvent>>()
        for ((reason, events) in decoder.decodeSerializableValue(delegate)) {
            reasons[reason] = events.toMutableList()
        }
        return CampaignStats(reasons)
    }
}
