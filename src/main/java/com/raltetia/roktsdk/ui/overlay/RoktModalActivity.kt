/*
 * Fetches a typed Parcelable from a nullable Bundle, using the class-checked API from Android 13
 * on.
 */
package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle

inline fun <reified T: Any> Bundle?.getParcelableCompat(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    this?.getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    this?.getParcelable(key)
}
