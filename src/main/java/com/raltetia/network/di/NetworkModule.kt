/*
 * Registers with the container from BaseNetworkModule how to build the network and cache data
 * sources and the cache service behind them. Each interface maps to a factory that resolves its
 * Impl class, which holds the real constructor. Dependencies are fetched inside the factory
 * lambdas, so each lookup happens when a factory runs rather than at registration.
 */
package com.raltetia.network.di

import android.content.Context
import com.raltetia.core.di.Factory
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.CacheDataService
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktCacheDataSourceImpl
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.RoktNetworkDataSourceImpl
import com.raltetia.network.api.RoktApi
import kotlinx.serialization.json.Json
import o.IoDispatcher

public class NetworkModule(
    context: Context,
    partnerAppConfig: PartnerAppConfig,
    apiKey: String,
    endpoint: String,
) : BaseNetworkModule(context, partnerAppConfig, apiKey) {
    init {
        // Requests for the interface go through the Impl registration below rather than building a
        // second object.
        provide(
            RoktNetworkDataSource::class.java,
            Factory { component -> component.get(RoktNetworkDataSourceImpl::class.java) },
            null,
        )

        // Needs a dispatcher under the "IO" qualifier and a RoktApi, neither of which is
        // registered in this module.
        provideModuleScoped(
            RoktNetworkDataSourceImpl::class.java,
            null,
            false,
            Factory { component ->
                RoktNetworkDataSourceImpl(
                    component.get(IoDispatcher::class.java, "IO"),
                    component.get(RoktApi::class.java),
                )
            },
        )

        // Captures the constructor's context for the cache service.
        provideModuleScoped(
            CacheDataService::class.java,
            null,
            false,
            Factory { component ->
                CacheDataService(context, component.get(IoDispatcher::class.java, "IO"))
            },
        )

        provide(
            RoktCacheDataSource::class.java,
            Factory {
                component ->
                component.get(RoktCacheDataSourceImpl::class.java)
            },
            null,
        )

        // Json must also come from the component, since it isn't registered here.
        provideModuleScoped(
            RoktCacheDataSourceImpl::class.java,
            null,
            false,
            Factory {
                component ->
                RoktCacheDataSourceImpl(
                    component.get(CacheDataService::class.java),
                    component.get(Json::class.java),
                )
            },
        )
    }
}
