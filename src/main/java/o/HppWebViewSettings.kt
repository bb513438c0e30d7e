package o

import android.webkit.WebSettings
import common.OfferUtils

/**
 * Settings for the WebView that shows the hosted payment page: the same as the other web pages
 * of the app ([OfferUtils.configureWebSettings]: scripts and DOM storage on, no file access),
 * and never served from the cache.
 */
object HppWebViewSettings {

    @JvmStatic
    fun configure(settings: WebSettings?) {
        settings ?: return
        OfferUtils.configureWebSettings(settings)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }
}
