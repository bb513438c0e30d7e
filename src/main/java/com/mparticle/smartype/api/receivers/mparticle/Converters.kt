/*
 * Turns serialized message JSON into typed event models and flattens attribute maps into string
 * maps. convertToEvent decodes the same string twice. The first pass uses BaseEventAdapter only to
 * read event_type. The second pass decodes into the concrete class that event_type selects.
 */
package com.mparticle.smartype.api.receivers.mparticle

import com.mparticle.smartype.api.receivers.mparticle.models.BaseEvent
import com.mparticle.smartype.api.receivers.mparticle.models.BaseEventAdapter
import com.mparticle.smartype.api.receivers.mparticle.models.CustomEvent
import com.mparticle.smartype.api.receivers.mparticle.models.EventType
import com.mparticle.smartype.api.receivers.mparticle.models.ScreenViewEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class Converters {
    companion object {
        fun convertToEvent(jsonString: String): BaseEvent? {
            // Unknown keys are ignored so the adapter can read event_type alone. coerceInputValues
            // lets null or unknown enum values fall back to property defaults.
            val serializationFormat = Json { ignoreUnknownKeys = true; coerceInputValues = true }

            val baseEvent =
                serializationFormat.decodeFromString(BaseEventAdapter.serializer(), jsonString)
            when (baseEvent.event_type) {
                EventType.custom_event -> return serializationFormat.decodeFromString(
                    CustomEvent.serializer(),
                    jsonString
                )

                EventType.screen_view -> return serializationFormat.decodeFromString(
                    ScreenViewEvent.serializer(),
                    jsonString
                )

                else -> {
                    // Any other event type returns null instead of throwing. Malformed JSON still
                    // throws from decodeFromString.
                    return null
                }
            }
        }

        fun convertToNativeCustomAttributes(attributes: Map<String, Any?>): Map<String, String> {
            val modifiedMap = mutableMapOf<String, String>()

            for ((key, value) in attributes) {
                // Skip entries with a value of "null"
                if (value != null && value != "null") {
                    // Each kept value must be a JsonPrimitive, or the cast throws. content gives
                    // the raw text, so the string "5" and the number 5 both become "5".
                    modifiedMap[key] = (value as JsonPrimitive).content
                }
            }

            return modifiedMap
        }
    }
}
