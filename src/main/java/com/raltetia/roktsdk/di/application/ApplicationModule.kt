/*
 * Registers the application-wide services. One ApplicationStateRepository wraps the event listener
 * map, and both the activity lifecycle observer and the device configuration provider are built on
 * it. InitRequestHandler depends on FontManager. FontManager in turn draws on the IoQualifier
 * named IO, preference, asset and time utilities, the config, and the font and diagnostic
 * repositories. Those are all looked up through get and are not registered here.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.Module
import com.raltetia.roktsdk.ActivityLifeCycleObserver
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.FontManager
import com.raltetia.roktsdk.InitRequestHandler
import com.raltetia.roktsdk.RoktEventListener

import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.api.RoktInitRepository

import o.IoQualifier

class ApplicationModule(roktEventListeners: Map<String, RoktEventListener>) : Module() {
    init {
        provideModuleScoped<ApplicationStateRepository> {
            // The listener map from the module's constructor is handed over unchanged.
            ApplicationStateRepository(
                roktEventListeners
            )
        }
        provideModuleScoped<ActivityLifeCycleObserver> {
            ActivityLifeCycleObserver(get(ApplicationStateRepository::class.java))
        }
        provideModuleScoped<DeviceConfigurationProvider> {
            DeviceConfigurationProvider(get(ApplicationStateRepository::class.java))
        }
        provideModuleScoped<InitRequestHandler> {
            // FontManager is requested here, although it is registered after this entry in the
            // same init block.
            InitRequestHandler(
                get(RoktInitRepository::class.java),
                get(RoktDiagnosticRepository::class.java),
                get(FontManager::class.java),
                get(RoktSdkConfig::class.java),
            )
        }
        provideModuleScoped<FontManager> {
            // The IoQualifier binding is picked by the name IO, matching the lookup used in
            // RoktSdkModule.
            FontManager(
                get(IoQualifier::class.java, "IO"),
                get(PreferenceUtil::class.java),
                get(AssetUtil::class.java),
                get(TimeProvider::class.java),
                get(RoktSdkConfig::class.java),
                get(RoktFontRepository::class.java),
                get(FontFamilyStore::class.java),
                get(RoktDiagnosticRepository::class.java),
            )
        }
    }
}
