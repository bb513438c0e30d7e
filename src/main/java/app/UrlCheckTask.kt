package app

import okhttp3.HttpUrl

/**
 * Checks the url with the shared checker, if one is set, and stores the outcome in the holder.
 */
class UrlCheckTask(private val holder: UrlCheck.ResultHolder, private val url: HttpUrl,
                   private val client: UrlCheckClient) {

    /**
     * If no checker is set, the holder's result is overwritten with null.
     */
    suspend fun invoke(){
        val fetcher = UrlCheckers.checker
        holder.result = fetcher?.check(url.url(), client)
    }
}
