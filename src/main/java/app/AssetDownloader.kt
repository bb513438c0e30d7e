/*
 * Downloads a text resource on a background IO coroutine, parses it and reports back on the main
 * thread. fetch screens the URL, reads the body with fetchText, parses it with
 * ResponseParser.parse and delivers the result to callback; a skipped URL or any exception goes to
 * downloadFailed instead. Every coroutine shares one scope, whose SupervisorJob keeps one failed
 * download from cancelling the others.
 */
package app

import android.webkit.URLUtil
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import common.ErrorLogger
import common.ResultCallback
import common.AppLogger

/**
 * An object that downloads a text file in the background, parses it and reports the result or a failure
 * to the given callbacks.
 */
internal object AssetDownloader {

    /**
     * Receives throwables that escape a launched coroutine, such as one thrown by a callback on
     * Dispatchers.Main, and only logs them.
     */
    private val handler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.instance.log("DownloadFile : ", "Caught $exception")
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + handler)

    fun fetch(
        url: String?,
        callback: ResultCallback<AssetData>? = null,
        assetDownloadCallBack: AssetDownloadCallback? = null
    ) {
        scope.launch {

            try {
                // An empty, malformed or already cached URL is never fetched, and each case is
                // reported as a failure.
                if (url.isNullOrEmpty() || !URLUtil.isValidUrl(url) || isCached(url)) {
                    // Callbacks run in their own coroutine on Dispatchers.Main, separate
                    // from the download.
                    scope.launch(Dispatchers.Main) {
                        assetDownloadCallBack?.downloadFailed()
                    }
                    return@launch
                }

                val resp = fetchText(url)
                val data = ResponseParser.parse(resp, url)
                scope.launch(Dispatchers.Main) {
                    // With a null callback the download and parse still run, but the result is
                    // discarded.
                    if (callback != null) {
                        data.deliverTo(callback)
                    }
                }
            } catch (e: Exception) {
                scope.launch(Dispatchers.Main) {
                    assetDownloadCallBack?.downloadFailed()
                }
                ErrorLogger.logException(e)
            }
        }
    }

    fun isCached(url: String?): Boolean {
        val imageCache = AssetCache.getInstance()
        return imageCache.get(url) != null
    }

    @Throws(IOException::class)
    private fun fetchText(entireUrl: String): String {
        val url = URL(entireUrl)
        val httpConnection = URLConnectionInstrumentation.openConnection(url.openConnection())
        val input = BufferedReader(
            InputStreamReader(httpConnection.getInputStream())
        )
        val buffer = StringBuilder()
        var inputLine : String?
        try {
            // readLine drops line terminators, so lines are joined with no separator: a body
            // "a\nb" becomes "ab".
            while(true){
                inputLine = input.readLine()
                if(inputLine == null) break
                buffer.append(inputLine)
            }
        } finally {
            // The reader is closed even when a read throws, and the IOException still reaches the
            // catch in fetch.
            input.close()
        }
        return buffer.toString()
    }

}
