// Stand-in for com.raltetia.network.DebugUtils (Rokt SDK, not served): the extra OkHttp
// interceptors a debug build adds. Written in Java so Kotlin callers may read
// getNetworkInterceptors() as the networkInterceptors property.
package com.raltetia.network;

import java.util.List;
import okhttp3.Interceptor;

public interface DebugUtils {
    List<Interceptor> getNetworkInterceptors();
}
