// Stand-in for com.raltetia.roktsdk.RoktInternalImplementation (Rokt SDK entry implementation, not
// served): what its in-tree callers (ui.RoktScreen, LegacyCallbackAdapter) read of it. The in-tree
// RoktInternalImplementation.kt calls members with names and parameters that the rest of the SDK in
// the tree does not have, so it stays out of the build. Plain: there is no ad server, the SDK is
// never initialised, so no placement is loaded; the application state repository (execute state
// and event listeners) and the component that resolves it work as the SDK's.
package com.raltetia.roktsdk

import com.raltetia.core.di.Component
import com.raltetia.core.di.Factory
import com.raltetia.core.di.Module

class RoktInternalImplementation {

    internal val applicationStateRepository: ApplicationStateRepository = ApplicationStateRepository(emptyMap())

    /** The SDK's application component: it resolves the application state repository. */
    val appComponent: Component = Component(listOf(ApplicationStateModule(applicationStateRepository)))

    /** Never initialised: no ad server here. */
    val isSdkInitialised: Boolean
        get() = false

    private class ApplicationStateModule(repository: ApplicationStateRepository) : Module() {
        init {
            provideModuleScoped(ApplicationStateRepository::class.java, factory = Factory { repository })
        }
    }
}
