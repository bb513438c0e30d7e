// Stand-in for com.mparticle.smartype.api.receivers.mparticle.models.ScreenViewEvent (Smartype
// mParticle receiver, not served): {"data":{"screen_name", "custom_attributes"},
// "event_type":"screen_view"} as the generated messages write it.
package com.mparticle.smartype.api.receivers.mparticle.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Suppress("ConstructorParameterNaming")
@Serializable
data class ScreenViewEvent(
    val data: Data,
    override val event_type: EventType? = EventType.screen_view,
) : BaseEvent {

    @Serializable
    data class Data(
        val screen_name: String,
        val custom_attributes: Map<String, JsonElement>? = null,
    )
}
