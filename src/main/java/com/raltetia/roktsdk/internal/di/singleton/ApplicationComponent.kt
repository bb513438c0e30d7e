/*
 * Joins an AppModule, built from the app id and config, with a NetworkModule into one component.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Component

internal class ApplicationComponent(appId: String, config: RoktAppConfig) :
    Component(listOf(AppModule(appId, config), NetworkModule()))
