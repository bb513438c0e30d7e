/*
 * Adds a fixed set of JSON, SDK, device, app and locale headers to each request passing through an
 * OkHttp chain, then forwards the request. The header values come from the PartnerAppConfig and
 * locale given at construction, so they stay the same for the interceptor's lifetime. Before
 * chain.proceed sends it, the rebuilt request is produced by New Relic's OkHttp3 instrumentation
 * rather than by the builder directly.
 */
package com.raltetia.network

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.utilities.Utils
import okhttp3.Interceptor
import okhttp3.Response

internal class RoktHeadersNetworkInterceptor(
    private val appConfig: PartnerAppConfig,
    private val locale: String,
) : Interceptor {
    @Suppress("CyclomaticComplexMethod")
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader(HEADER_NAME_ACCEPT, CONTENT_TYPE)
        requestBuilder.addHeader(HEADER_NAME_CONTENT_TYPE_NAME, CONTENT_TYPE)
        requestBuilder.addHeader(HEADER_NAME_ROKT_SDK_VERSION, appConfig.roktSdkVersion)
        requestBuilder.addHeader(HEADER_NAME_LAYOUT_SCHEMA_VERSION, appConfig.dcuiVersion)
        requestBuilder.addHeader(HEADER_NAME_ROKT_OS_TYPE, HEADER_VALUE_ANDROID)
        requestBuilder.addHeader(HEADER_NAME_OS_VERSION, appConfig.osVersion)
        // Device name and app version go through Utils.stripNonAscii because OkHttp's addHeader
        // throws on values with non-ASCII characters. The other values are added unchanged.
        requestBuilder.addHeader(HEADER_NAME_DEVICE_MODEL, Utils.stripNonAscii(appConfig.deviceName))
        requestBuilder.addHeader(HEADER_NAME_PACKAGE_NAME, appConfig.clientPackageName)
        requestBuilder.addHeader(
            HEADER_NAME_PACKAGE_VERSION,
            Utils.stripNonAscii(appConfig.appVersion)
        )
        requestBuilder.addHeader(HEADER_NAME_TAG_ID, appConfig.roktTagId)
        requestBuilder.addHeader(HEADER_NAME_FRAMEWORK_TYPE, appConfig.frameworkType)

        // The two mParticle headers are sent only when their config values are non-null.
        appConfig.mParticleSdkVersion?.let {
            requestBuilder.addHeader(HEADER_NAME_MPARTICLE_SDK_VERSION, it)
        }
        appConfig.mParticleKitVersion?.let {
            requestBuilder.addHeader(HEADER_NAME_MPARTICLE_KIT_VERSION, it)
        }
        requestBuilder.addHeader(HEADER_NAME_ROKT_LOCALE, locale)

        // New relic instrumentation
        val newRequest = OkHttp3Instrumentation.build(requestBuilder)

        return chain.proceed(newRequest)
    }

    companion object {
        private const val HEADER_NAME_ACCEPT = "Accept"
        private const val HEADER_NAME_CONTENT_TYPE_NAME = "Content-Type"
        private const val CONTENT_TYPE = "application/json"
        private const val HEADER_NAME_ROKT_SDK_VERSION = "rokt-sdk-version"
        private const val HEADER_NAME_LAYOUT_SCHEMA_VERSION = "rokt-layout-schema-version"
        /**
         * Unlike the other names, this constant is not private, so code outside the companion can
         * refer to it.
         */
        const val HEADER_NAME_ROKT_OS_TYPE = "rokt-os-type"
        private const val HEADER_VALUE_ANDROID = "Android"
        private const val HEADER_NAME_OS_VERSION = "rokt-os-version"
        private const val HEADER_NAME_DEVICE_MODEL = "rokt-device-model"
        private const val HEADER_NAME_PACKAGE_NAME = "rokt-package-name"
        private const val HEADER_NAME_PACKAGE_VERSION = "rokt-package-version"
        private const val HEADER_NAME_TAG_ID = "rokt-tag-id"
        private const val HEADER_NAME_FRAMEWORK_TYPE = "rokt-sdk-framework-type"
        private const val HEADER_NAME_MPARTICLE_SDK_VERSION = "rokt-mparticle-sdk-version"
        private const val HEADER_NAME_MPARTICLE_KIT_VERSION = "rokt-mparticle-kit-version"
        private const val HEADER_NAME_ROKT_LOCALE = "rokt-ui-locale"
    }
}
