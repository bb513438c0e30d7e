/*
 * Models one named event with JSON attributes, serializable through kotlinx using a custom
 * JSONObject serializer. Construction derives a data-point JSON string from name and attributes,
 * stamps the current time, then passes that string to CoreEvaluator to classify interactivity.
 * Declaration order matters: dataPoint must initialize before isInteractiveEvent reads it.
 */
package com.moengage.core.internal.model

import com.moengage.core.internal.CoreEvaluator
import com.moengage.core.internal.data.events.getDataPointJson
import com.moengage.core.internal.serializers.JSONObjectSerializer
import com.moengage.core.internal.utils.currentMillis
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.json.JSONObject

/**
 * Corresponds to a single event.
 */
@Serializable
internal class Event(
    val name: String,
    @Serializable(with = JSONObjectSerializer::class)
    val attributes: JSONObject
) {

    /**
     * Kept out of the serialized form and rebuilt from name and attributes.
     */
    @Transient
    val dataPoint: String = getDataPointJson(name, attributes).let { dataPointJson ->
        if (dataPointJson == null) {
            dataPointJson.toString()
        } else {
            JSONObjectInstrumentation.toString(dataPointJson)
        }
    }

    /**
     * Not transient, so it is written to the serialized form.
     */
    val time: Long = currentMillis()

    /**
     * States whether the event is interactive or not.
     */
    val isInteractiveEvent: Boolean =
        CoreEvaluator().isInteractiveEvent(dataPoint)

    /**
     * Leaves out dataPoint and time.
     */
    override fun toString(): String {
        return "Event{" +
            "name='" + name + '\'' +
            ", attributes=" + attributes +
            ", isInteractiveEvent=" + isInteractiveEvent +
            '}'
    }
}
