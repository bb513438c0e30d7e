/*
 * Opens a URL through a view intent, reporting the outcome to callbacks, and makes view names
 * unique by appending a nanosecond timestamp.
 */
@file:JvmName("ExtensionsKt")

package com.raltetia.core.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

internal fun Context.openUrl(
    url: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: (Throwable) -> Unit
) {
    try {
        // Any exception from starting the activity goes to onFailure, and onSuccess is then
        // skipped.
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        onSuccess?.invoke()
    } catch (throwable: Exception) {
        onFailure.invoke(throwable)
    }
}

internal fun String.getTimeStampedViewName(): String = this + "_" + System.nanoTime()
