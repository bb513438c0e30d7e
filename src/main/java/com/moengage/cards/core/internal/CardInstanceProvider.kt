/*
 * Keeps one card cache, controller and repository per SDK instance, each stored in its own map
 * keyed by instance id. Each getter first reads its map without locking. On a miss it reads the
 * map again under the class lock and creates the object only if it is still absent, so concurrent
 * first calls for one id all get the same stored object. A repository combines a remote part,
 * which uses the instance's interceptor request handlers, with a local part built on the
 * application context.
 */
package com.moengage.cards.core.internal

import android.content.Context

import com.moengage.cards.core.internal.repository.CardCache
import com.moengage.cards.core.internal.repository.CardRepository
import com.moengage.cards.core.internal.repository.local.LocalRepositoryImpl
import com.moengage.cards.core.internal.repository.remote.ApiManager
import com.moengage.cards.core.internal.repository.remote.RemoteRepositoryImpl
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

internal object CardInstanceProvider {
    /**
     * Maps instance id to that instance's CardCache.
     */
    private val caches = mutableMapOf<String, CardCache>()
    private val controllerCache = mutableMapOf<String, CardController>()
    private val repositoryCache = mutableMapOf<String, CardRepository>()

    internal fun getCacheForInstance(sdkInstance: SdkInstance): CardCache {
        var cardCache = caches[sdkInstance.instanceMeta.instanceId]
        if (cardCache == null) {
            // The second read under the lock stops two threads that both missed from each storing
            // a different object.
            synchronized(CardInstanceProvider::class.java) {
                cardCache = caches[sdkInstance.instanceMeta.instanceId]
                if (cardCache == null) {
                    cardCache = CardCache()
                }
                caches[sdkInstance.instanceMeta.instanceId] = cardCache!!
            }
        }
        return cardCache!!
    }

    /**
     * Returns the live map itself, not a copy, so callers can see and change the stored
     * controllers.
     */
    fun getControllerCache() = controllerCache

    internal fun getControllerForInstance(sdkInstance: SdkInstance): CardController {
        var controller = controllerCache[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
            synchronized(CardInstanceProvider::class.java) {
                controller = controllerCache[sdkInstance.instanceMeta.instanceId]
                if (controller == null) {
                    controller = CardController(sdkInstance)
                }
                controllerCache[sdkInstance.instanceMeta.instanceId] = controller!!
            }
        }
        return controller!!
    }

    /**
     * Builds a new repository on every call. It is only reached from getRepositoryForInstance,
     * under the lock.
     */
    private fun getRepository(context: Context, sdkInstance: SdkInstance): CardRepository {
        // Both the remote and local parts receive the application context rather than the caller's
        // context.
        val applicationContext = CoreUtils.getApplicationContext(context)
        val requestHandlers =
            CoreInternalHelper.getInterceptorRequestHandlers(applicationContext, sdkInstance)
        val remoteRepository =
            RemoteRepositoryImpl(ApiManager(sdkInstance, requestHandlers), sdkInstance)
        val localReporitory = LocalRepositoryImpl(applicationContext, sdkInstance)

        return CardRepository(remoteRepository, localReporitory, sdkInstance)
    }

    /**
     * The context is used only when the first repository for this instance id is built; later
     * calls ignore it.
     */
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CardRepository {
        var cardRepository = repositoryCache[sdkInstance.instanceMeta.instanceId]
        if (cardRepository == null) {
            synchronized(CardInstanceProvider::class.java) {
                cardRepository = repositoryCache[sdkInstance.instanceMeta.instanceId]
                if (cardRepository == null) {
                    cardRepository = getRepository(context, sdkInstance)
                }
                repositoryCache[sdkInstance.instanceMeta.instanceId] = cardRepository!!
            }
        }
        return cardRepository!!
    }
}
