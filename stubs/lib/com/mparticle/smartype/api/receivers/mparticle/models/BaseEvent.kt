// Stand-in for com.mparticle.smartype.api.receivers.mparticle.models.BaseEvent (Smartype mParticle
// receiver, not served): the common type Converters.convertToEvent returns.
package com.mparticle.smartype.api.receivers.mparticle.models

interface BaseEvent {
    val event_type: EventType?
}
