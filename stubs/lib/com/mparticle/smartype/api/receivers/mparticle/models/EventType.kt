// Stand-in for com.mparticle.smartype.api.receivers.mparticle.models.EventType (Smartype mParticle
// receiver, not served): the event_type values the generated messages write.
package com.mparticle.smartype.api.receivers.mparticle.models

import kotlinx.serialization.Serializable

@Suppress("EnumNaming")
@Serializable
enum class EventType {
    custom_event,
    screen_view,
}
