/*
 * Keeps one cards-UI repository, one state cache and one image cache per SDK instance, keyed by
 * instance id, and creates each on first request. Lookups read the concurrent maps without
 * locking. Creation locks on the class object, which all three maps share, and checks the map
 * again, so concurrent first calls for one id build only one object.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import com.moengage.cards.ui.internal.repository.CardUiCache
import com.moengage.cards.ui.internal.repository.CardUiRepository
import com.moengage.cards.ui.internal.repository.local.LocalRepositoryImpl
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import java.util.concurrent.ConcurrentHashMap

internal object CardUiInstanceProvider {

    private val repositoryCache: MutableMap<String, CardUiRepository> = ConcurrentHashMap()

    private val caches: MutableMap<String, CardUiCache> = ConcurrentHashMap()

    private val imageCaches: MutableMap<String, ImageCache> = ConcurrentHashMap()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CardUiRepository {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return repositoryCache[instanceId] ?: synchronized(CardUiInstanceProvider::class.java) {
            // The context is read only when the repository is first built, and it is reduced to
            // the application context so that no Activity is held.
            repositoryCache[instanceId] ?: CardUiRepository(
                LocalRepositoryImpl(CoreUtils.getApplicationContext(context), sdkInstance),
                sdkInstance
            ).also { repositoryCache[instanceId] = it }
        }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): CardUiCache {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return caches[instanceId] ?: synchronized(CardUiInstanceProvider::class.java) {
            caches[instanceId] ?: CardUiCache().also { caches[instanceId] = it }
        }
    }

    fun getImageCacheForInstance(context: Context, sdkInstance: SdkInstance): ImageCache {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return imageCaches[instanceId] ?: synchronized(CardUiInstanceProvider::class.java) {
            imageCaches[instanceId] ?: ImageCache(CoreUtils.getApplicationContext(context), sdkInstance).also { imageCaches[instanceId] = it }
        }
    }
}
