// Stand-in for the event data point builder of the MoEngage SDK (no MoEngage artifact is served),
// written from the in-tree caller (model.Event): the JSON kept for a tracked event: its name, its
// attributes and, when the attributes carry it, the "N" (interactive) flag that
// CoreEvaluator.isInteractiveEvent reads.
package com.moengage.core.internal.data.events

import org.json.JSONObject

internal fun getDataPointJson(name: String, attributes: JSONObject): JSONObject? = try {
    JSONObject().apply {
        put("e", name)
        put("a", attributes)
        if (attributes.has("N")) put("N", attributes.get("N"))
    }
} catch (e: Exception) {
    null
}
