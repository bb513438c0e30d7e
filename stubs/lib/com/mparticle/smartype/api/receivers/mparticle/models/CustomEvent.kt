// Stand-in for com.mparticle.smartype.api.receivers.mparticle.models.CustomEvent (Smartype
// mParticle receiver, not served): {"data":{"event_name", "custom_event_type",
// "custom_attributes"}, "event_type":"custom_event"} as the generated messages write it.
package com.mparticle.smartype.api.receivers.mparticle.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Suppress("ConstructorParameterNaming")
@Serializable
data class CustomEvent(
    val data: Data,
    override val event_type: EventType? = EventType.custom_event,
) : BaseEvent {

    @Serializable
    data class Data(
        val event_name: String,
        val custom_event_type: String? = null,
        val custom_attributes: Map<String, JsonElement>? = null,
    )
}
