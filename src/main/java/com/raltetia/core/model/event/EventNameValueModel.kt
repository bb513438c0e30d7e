package com.raltetia.core.model.event

/**
 * Represents a custom key-value pair that is used to define event attributes and metadata
 *
 * @param name the attribute name
 * @param value the attribute value
 */
data class EventNameValueModel(
    val name: String,
    val value: String
)
