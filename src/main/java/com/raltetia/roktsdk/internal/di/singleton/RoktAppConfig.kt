/*
 * Carries the Android context and settings for the app-level component.
 */
package com.raltetia.roktsdk.internal.di.singleton

import android.app.Application
import android.graphics.Typeface

import com.raltetia.roktsdk.RoktLegacy

import java.lang.ref.WeakReference

/**
 * Only fontTypefaces can be reassigned; it holds Typefaces weakly, so cached entries may come back
 * cleared.
 */
internal class RoktAppConfig(
    val application: Application,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: RoktLegacy.SdkFrameworkType,
    val fontNameToFontPostScriptNameMap: Map<String, String>?,
    val fontFilePathMap: Map<String, String>?,
    var fontTypefaces: Map<String, WeakReference<Typeface>>? = null
) {
    /**
     * Read from the Application once, at construction.
     */
    val clientPackageName: String = application.packageName
}
