/*
 * Pairs a URL and its response flag with an atomically updated closed flag that starts as false.
 */
package com.raltetia.roktux.event

import java.util.concurrent.atomic.AtomicBoolean

internal data class UrlEventState(
    val url: String,
    val responseUrl: Boolean,
    val isClosed: AtomicBoolean = AtomicBoolean(false)
)
