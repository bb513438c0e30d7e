/*
 * Exposes device and operating system details from android.os.Build; each property getter reads
 * its Build field on every access instead of caching it.
 */
package com.moengage.core.internal.utils

import android.os.Build

internal fun deviceManufacturer(): String {
    return Build.MANUFACTURER
}

internal val deviceModel: String
    get() = Build.MODEL

internal val deviceOsVersion: String
    get() = Build.VERSION.RELEASE

internal val deviceOsApiLevel: Int
    get() = Build.VERSION.SDK_INT

internal val deviceName: String
    get() = Build.DEVICE

internal val deviceProduct: String
    get() = Build.PRODUCT
