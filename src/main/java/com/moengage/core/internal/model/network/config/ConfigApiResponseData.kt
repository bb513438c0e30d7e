/*
 * Inline value class giving a single String of config data its own type, usually without a wrapper
 * object at runtime.
 */
package com.moengage.core.internal.model.network.config

@JvmInline
internal value class ConfigApiResponseData(
    val data: String
)
