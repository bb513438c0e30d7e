// Stand-in for the bot-defence SDK's network interception hub (outside code, not in the tree),
// written from HSInterceptor. Plain: with no provider set, HSInterceptor passes every request on.
package core

import java.net.URL
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object InterceptionManager {
    interface Provider {
        fun shouldBeIntercepted(url: URL, origin: RequestOrigin): Boolean

        fun shouldRetry(url: URL, responseBody: String): Boolean
    }

    @Volatile
    var provider: Provider? = null

    suspend fun onPresend(request: Request) {
    }

    /** Runs the request; gives the response and a copy of its body text (null when it has none). */
    fun onReceive(request: Request, chain: Interceptor.Chain): Pair<Response, String?> {
        val response = chain.proceed(request)
        val body = response.peekBody(Long.MAX_VALUE).string()
        return Pair(response, body)
    }
}
