// Stand-in for com.raltetia.core.di.CommonComponent (Rokt SDK dependency injection, not served):
// the bottom of the SDK's component graph. It binds what the data and application modules look up
// but do not bind themselves: the application context, the "IO" and "MAIN" dispatchers, the
// "DIAGNOSTIC" scope, the SDK config, the asset, preference and time helpers, the font store and
// the process lifecycle observer.
package com.raltetia.core.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import com.raltetia.core.utilities.TimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CommonComponent(
    context: Context,
    fontFilePathMap: Map<String, String>,
) : Component(listOf(CommonModule(context, fontFilePathMap)))

private class CommonModule(context: Context, fontFilePathMap: Map<String, String>) : Module() {
    init {
        provideModuleScoped(Context::class.java) { context }
        provideModuleScoped(CoroutineDispatcher::class.java, name = "IO") { Dispatchers.IO }
        provideModuleScoped(CoroutineDispatcher::class.java, name = "MAIN") { Dispatchers.Main }
        provideModuleScoped(CoroutineScope::class.java, name = "DIAGNOSTIC") {
            CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        provideModuleScoped(RoktSdkConfig::class.java) { RoktSdkConfig() }
        provideModuleScoped(AssetUtil::class.java) { AssetUtil(context) }
        provideModuleScoped(PreferenceUtil::class.java) { PreferenceUtil(context) }
        provideModuleScoped(TimeProvider::class.java) { TimeProvider() }
        provideModuleScoped(FontFamilyStore::class.java) { FontFamilyStoreImpl(fontFilePathMap) }
        provideModuleScoped(RoktLifeCycleObserver::class.java) {
            RoktLifeCycleObserverImpl(context, ProcessLifecycleOwner.get().lifecycle)
        }
    }
}
