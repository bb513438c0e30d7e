/*
 * Supplies no extra OkHttp network interceptors, always returning an empty list.
 */
package com.raltetia.network

import okhttp3.Interceptor

public class DebugUtilsImpl : DebugUtils {
    override fun getNetworkInterceptors(): List<Interceptor> {
        return emptyList()
    }
}
