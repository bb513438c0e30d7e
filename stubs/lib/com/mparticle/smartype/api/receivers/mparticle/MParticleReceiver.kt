// Stand-in for com.mparticle.smartype.api.receivers.mparticle.MParticleReceiver (Smartype mParticle
// receiver, not served): hands each Smartype message to the served mParticle SDK as a custom event
// or a screen view. Nothing is logged while mParticle has no instance.
package com.mparticle.smartype.api.receivers.mparticle

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.smartype.api.MessageReceiver
import com.mparticle.smartype.api.receivers.mparticle.models.CustomEvent
import com.mparticle.smartype.api.receivers.mparticle.models.ScreenViewEvent

class MParticleReceiver : MessageReceiver {

    override fun receive(message: String) {
        val instance = MParticle.getInstance() ?: return
        when (val event = runCatching { Converters.convertToEvent(message) }.getOrNull()) {
            is CustomEvent -> {
                val attributes = Converters.convertToNativeCustomAttributes(event.data.custom_attributes.orEmpty())
                val type = toEventType(event.data.custom_event_type)
                instance.logEvent(MPEvent.Builder(event.data.event_name, type).customAttributes(attributes).build())
            }
            is ScreenViewEvent -> {
                val attributes = Converters.convertToNativeCustomAttributes(event.data.custom_attributes.orEmpty())
                instance.logScreen(event.data.screen_name, attributes)
            }
            else -> Unit
        }
    }

    // "user_content" matches UserContent; anything unknown is logged as Other.
    private fun toEventType(customEventType: String?): MParticle.EventType {
        val key = customEventType.orEmpty().replace("_", "")
        return MParticle.EventType.values().firstOrNull { it.name.equals(key, ignoreCase = true) }
            ?: MParticle.EventType.Other
    }
}
