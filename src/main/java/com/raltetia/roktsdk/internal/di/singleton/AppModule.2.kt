package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.RoktLegacy

/**
 * Exhaustive over the framework types, so adding a type fails to compile until it is mapped here.
 */
private val RoktLegacy.SdkFrameworkType.frameworkType: String
    get() = when (this) {
        is RoktLegacy.SdkFrameworkType.Android -> "android"
        is RoktLegacy.SdkFrameworkType.Cordova -> "cordova"
        is RoktLegacy.SdkFrameworkType.Flutter -> "flutter"
        is RoktLegacy.SdkFrameworkType.ReactNative -> "reactNative"
        is RoktLegacy.SdkFrameworkType.Maui -> "maui"
    }
