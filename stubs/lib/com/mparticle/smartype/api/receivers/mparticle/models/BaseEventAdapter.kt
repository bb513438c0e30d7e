// Stand-in for com.mparticle.smartype.api.receivers.mparticle.models.BaseEventAdapter (Smartype
// mParticle receiver, not served): the first decoding pass, which reads only event_type.
package com.mparticle.smartype.api.receivers.mparticle.models

import kotlinx.serialization.Serializable

@Suppress("ConstructorParameterNaming")
@Serializable
data class BaseEventAdapter(
    override val event_type: EventType? = null,
) : BaseEvent
