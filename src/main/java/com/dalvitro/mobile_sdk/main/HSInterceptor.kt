package com.dalvitro.mobile_sdk.main

import java.io.IOException
import core.InterceptionManager
import core.RequestOrigin
import core.SdkDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor used by HUMAN to capture HTTP calls from the OkHttp Request.
 * When it finds a request that should be intercepted, the SDK handles it and may retry it.
 */
class HSInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptionProvider = InterceptionManager.provider
        // Requests the provider declines, and every request when no provider is set, go straight
        // to the chain untouched.
        if (interceptionProvider != null && interceptionProvider.shouldBeIntercepted(chain.request().url.toUrl(), RequestOrigin.NATIVE)) {
            val request = chain.request()
            // Presend runs without being awaited, so it may still be running while the response is
            // received.
            CoroutineScope(SdkDispatchers.dispatcher()).launch {
                InterceptionManager.onPresend(request)
            }
            val (response, responseBody) = InterceptionManager.onReceive(request, chain)
            val retryProvider = InterceptionManager.provider
            // At most one retry is made, and the second response is returned whatever it contains.
            return if (retryProvider != null && retryProvider.shouldRetry(request.url.toUrl(), responseBody.toString())) {
                val (newResponse, _) = InterceptionManager.onReceive(request, chain)
                newResponse
            } else {
                response
            }
        }
        return chain.proceed(chain.request())
    }
}
