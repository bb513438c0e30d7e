// Stand-in for com.moengage.core.internal.CoreInstanceProvider of the MoEngage SDK (no MoEngage artifact is
// served), written from the in-tree callers: only the members they use.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository
import com.moengage.core.internal.utils.CoreUtils

/**
 * Holds one analytics handler and one repository per SDK instance id, created on first use and kept for the life of
 * the process.
 */
internal object CoreInstanceProvider {
    private val analyticsHandlerCache = mutableMapOf<String, AnalyticsHandler>()
    private val repositoryCache = mutableMapOf<String, CoreRepository>()

    fun getAnalyticsHandlerForInstance(context: Context, sdkInstance: SdkInstance): AnalyticsHandler =
        synchronized(CoreInstanceProvider::class.java) {
            analyticsHandlerCache.getOrPut(sdkInstance.instanceMeta.instanceId) {
                AnalyticsHandler(CoreUtils.getApplicationContext(context), sdkInstance)
            }
        }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(CoreInstanceProvider::class.java) {
            repositoryCache.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository(sdkInstance) }
        }
}
