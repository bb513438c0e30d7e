/*
 * Bundles one execute request's inputs and timing. The start time defaults to when the bag is
 * created, and the mutable end time stays 0 until it is assigned.
 */
package com.raltetia.roktsdk

import java.lang.ref.WeakReference

internal data class ExecuteStateBag(
    val viewName: String,
    val partnerAttributes: Map<String, String>,
    val callback: WeakReference<Rokt.RoktCallback>? = null,
    val placeholders: Map<String, WeakReference<Widget>>?,
    val eventStartTimestamp: Long = System.currentTimeMillis(),
    var eventEndTimeStamp: Long = 0,
    val roktEventCallback: Rokt.RoktEventCallback? = null,
)
