/*
 * Base DI module that builds the networking stack in dependency order: Json, debug utilities, the
 * headers interceptor, the OkHttpClient and finally the RoktApi. Later providers obtain earlier
 * ones through get(), which is inferred from the parameter types. Subclasses supply the context,
 * the partner config and the base URL.
 */
package com.raltetia.network.di

import android.content.Context
import android.net.TrafficStats
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktHeadersNetworkInterceptor
import com.raltetia.network.api.RoktApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: PartnerAppConfig,
    private val baseUrl: String
) : Module() {

    init {
        provideModuleScoped {
            // Unknown response fields are skipped instead of failing decoding.
            Json {
                ignoreUnknownKeys = true
            }
        }
        // This lets providesOkHttpClient's DebugUtils parameter resolve to the DebugUtilsImpl
        // provided below.
        bind<DebugUtils, DebugUtilsImpl>()
        provideModuleScoped<DebugUtilsImpl> {
            DebugUtilsImpl()
        }
        provideModuleScoped {
            // The locale is read when this provider runs, not per request.
            RoktHeadersNetworkInterceptor(appConfig, getLocale())
        }
        provideModuleScoped {
            providesOkHttpClient(get(), get())
        }
        provideModuleScoped {
            providesRoktApi(get(), get(), baseUrl)
        }
    }

    private fun providesOkHttpClient(
        debugUtils: DebugUtils,
        headersInterceptor: RoktHeadersNetworkInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so headers are applied first, then
        // traffic tagging. cache(null) disables response caching.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(headersInterceptor)
            .addInterceptor(provideTrafficStatsInterceptor())

        // Debug interceptors are added last, so they see requests that already carry the headers.
        debugUtils.networkInterceptors.forEach { clientBuilder.addInterceptor(it) }

        return clientBuilder.build()
    }

    // Tags the socket traffic of each request for network usage stats
    private fun provideTrafficStatsInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                try {
                    // The tag applies to the calling thread while proceed runs the request.
                    TrafficStats.setThreadStatsTag(48879)
                    return chain.proceed(chain.request())
                } finally {
                    // The finally block clears the tag even when proceed throws, so the tag does
                    // not stay on the thread.
                    TrafficStats.clearThreadStatsTag()
                }
            }
        }
    }

    /**
     * Retrofit requires the base URL to end in '/', and relative paths such as v1/experiences
     * resolve against it.
     */
    private fun providesRoktApi(json: Json, client: OkHttpClient, publisherUrl: String): RoktApi {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(publisherUrl)
            .addConverterFactory(
                json.asConverterFactory(requireNotNull("application/json".toMediaTypeOrNull()))
            ).build().create(RoktApi::class.java)
    }

    private fun getLocale(): String {
        // Only the first, top-priority configuration locale is used, rendered in language_COUNTRY
        // form.
        val locale = context.resources.configuration.locales.get(0)
        return locale.toString()
    }
}
