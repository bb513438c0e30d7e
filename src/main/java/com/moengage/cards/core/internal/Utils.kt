/*
 * Helpers for cards: they copy a card's category and metadata into event properties, and convert
 * accessibility text for each static image between JSON and a map keyed by CardStaticImageType,
 * using STATIC_IMAGES_KEYS_MAP for the JSON keys.
 */
package com.moengage.cards.core.internal

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.internal.repository.STATIC_IMAGES_KEYS_MAP
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.enums.CardStaticImageType
import com.moengage.core.Properties
import org.json.JSONObject

internal fun addMetaToEventProperties(card: Card, properties: Properties) {
    addMetaToEventProperties(card.metaData.metaData, card.category, properties)
}

internal fun addMetaToEventProperties(
    map: Map<String, Any>,
    category: String,
    properties: Properties,
) {
    // The category is added first, then every metadata entry is copied key for key with no
    // filtering.
    properties.addAttribute("moe_card_category", category)
    map.entries.forEach {
        properties.addAttribute(it.key, it.value)
    }
}

internal fun accessibilityDataFromJson(json: JSONObject): Map<CardStaticImageType, AccessibilityData> {
    val result = mutableMapOf<CardStaticImageType, AccessibilityData>()
    // A type is skipped when it has no key in the map, no object under that key, or blank "text",
    // so the result may be empty.
    CardStaticImageType.entries.forEach { imageType ->
        val staticImageKey = STATIC_IMAGES_KEYS_MAP[imageType] ?: return@forEach
        val imageDataJson = json.optJSONObject(staticImageKey) ?: return@forEach
        val contentDescription = imageDataJson.optString("text")?.takeUnless {
            it.isBlank()
        }
        contentDescription?.let {
            result[imageType] = AccessibilityData(it)
        }
    }
    return result.toMap()
}

/**
 * Inverse of accessibilityDataFromJson: each entry becomes key -> {"text": description}, and types
 * with no mapped key are dropped.
 */
internal fun accessibilityDataToJson(accessibilityData: Map<CardStaticImageType, AccessibilityData>): JSONObject {
    val json = JSONObject()
    accessibilityData.forEach { entry ->
        val staticImageType = entry.key
        val accessibilityData = entry.value
        val imageKey = STATIC_IMAGES_KEYS_MAP[staticImageType] ?: return@forEach
        json.put(imageKey, JSONObject().apply {
            put("text", accessibilityData.contentDescription)
        })
    }
    return json
}
