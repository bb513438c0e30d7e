// Stand-in for the core utility functions of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import com.moengage.core.internal.model.DeviceType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.model.AccountMeta
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

object CoreUtils {
    private val mainThread = Handler(Looper.getMainLooper())

    @Volatile
    private var foreground = false

    fun accountMetaForInstance(sdkInstance: SdkInstance): AccountMeta = AccountMeta(sdkInstance.instanceMeta.instanceId)

    fun getApplicationContext(context: Context): Context = context.applicationContext ?: context

    fun postOnMainThread(block: () -> Unit) {
        mainThread.post { block() }
    }

    /** "foreground" or "background", as last reported through [setAppForeground]. */
    fun getAppState(): String = if (foreground) "foreground" else "background"

    fun setAppForeground(isForeground: Boolean) {
        foreground = isForeground
    }

    fun isLandscapeMode(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    fun getDeviceType(context: Context): DeviceType {
        val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        return when {
            uiMode == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
            isTablet(context) -> DeviceType.TABLET
            else -> DeviceType.MOBILE
        }
    }

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun getDeviceDimensions(context: Context): ViewDimension {
        val metrics = context.resources.displayMetrics
        return ViewDimension(metrics.widthPixels, metrics.heightPixels)
    }

    fun transformToPx(context: Context, dp: Double): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    fun canUseWebView(context: Context): Boolean = try {
        WebView.getCurrentWebViewPackage() != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    } catch (t: Throwable) {
        false
    }

    fun buildEncodedDeepLinkUriFromString(url: String, kvPairs: Map<String, Any>?): Uri {
        val builder = Uri.parse(url).buildUpon()
        kvPairs?.forEach { (key, value) -> builder.appendQueryParameter(key, value.toString()) }
        return builder.build()
    }

    fun isGif(url: String): Boolean = url.substringBefore('?').endsWith(".gif", ignoreCase = true)

    fun hasGifSupport(): Boolean = try {
        Class.forName("com.bumptech.glide.Glide")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /** Fetches and decodes an image; null when it can't be had. */
    fun downloadImageBitmap(imageUrl: String): Bitmap? = try {
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (t: Throwable) {
        null
    }

    fun getSha256ForString(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    fun jsonToMap(json: JSONObject?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        json?.keys()?.forEach { key -> json.opt(key)?.let { map[key] = it } }
        return map
    }
}
