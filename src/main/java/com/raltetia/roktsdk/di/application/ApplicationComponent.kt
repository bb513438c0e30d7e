/*
 * Builds the application-level component from an ApplicationModule, which holds the string-keyed
 * event listeners, placed over the given data component.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.Component
import com.raltetia.data.impl.repository.di.DataComponent
import com.raltetia.roktsdk.RoktEventListener

class ApplicationComponent(
    dataComponent: DataComponent,
    roktEventListeners: Map<String, RoktEventListener>
) : Component(
    listOf(ApplicationModule(roktEventListeners)),
    listOf(dataComponent),
)
