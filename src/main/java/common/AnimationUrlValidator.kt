package common

import android.webkit.URLUtil

/** Whether the load-screen animation setting holds a web address an animation can be loaded from. */
object AnimationUrlValidator {
    @JvmStatic
    fun isValid(url: String?): Boolean = URLUtil.isNetworkUrl(url) && URLUtil.isValidUrl(url)
}
