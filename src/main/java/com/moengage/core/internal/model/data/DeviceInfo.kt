/*
 * Carries a device's OS, hardware and ad-identifier details; the first six fields are required,
 * while carrier, display metrics and identifiers default to null.
 */
package com.moengage.core.internal.model.data

internal data class DeviceInfo(
    val osVersion: String,
    val osApiLevel: Int,
    val name: String,
    val model: String,
    val product: String,
    val manufacturer: String,
    val carrier: String? = null,
    val densityDpi: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val gaid: String? = null,
    val isLimitedAdTracking: Int? = null,
    val androidId: String? = null,
)
