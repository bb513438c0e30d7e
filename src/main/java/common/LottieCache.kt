package common

import com.airbnb.lottie.LottieCompositionFactory
import com.ixverix.android.dunkindonuts.DunkinApplication
import java.util.Collections

/**
 * Downloads Lottie animations ahead of use into Lottie's cache (keyed by their URL) and remembers
 * which URLs are loaded, so a screen can play a downloaded animation at once.
 */
object LottieCache {

    private val loaded: MutableSet<String> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isCached(url: String?): Boolean = url != null && loaded.contains(url)

    /** Downloads the animation; onLoaded runs once it is cached, onFailed when it could not be had. */
    @JvmStatic
    fun preload(url: String?, onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        if (url.isNullOrEmpty()) {
            onFailed?.invoke()
            return
        }
        if (isCached(url)) {
            onLoaded?.invoke()
            return
        }
        val context = DunkinApplication.getInstance().applicationContext
        LottieCompositionFactory.fromUrl(context, url, url)
            .addListener {
                loaded.add(url)
                onLoaded?.invoke()
            }
            .addFailureListener { onFailed?.invoke() }
    }

    @JvmStatic
    fun download(url: String?, onLoaded: () -> Unit) = preload(url, onLoaded, null)
}
