// Stand-in for the location SDK's HTTP client holder (outside code, not in the tree), written from
// point.net.engine.DataLogWorker and RuleDownloadWorker: one shared OkHttp client.
package core

import okhttp3.OkHttpClient

object HttpClientProvider {
    private val shared: OkHttpClient by lazy { OkHttpClient() }

    fun getClient(): OkHttpClient = shared

    fun getHttpClient(): OkHttpClient = shared
}
