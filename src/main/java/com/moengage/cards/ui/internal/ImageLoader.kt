/*
 * Loads card images off the main thread on a fixed pool of five threads. loadImage queues an
 * AsyncImageLoader task. The task looks the URL up in the instance's in-memory cache, then in its
 * file cache, and finally downloads it, storing a downloaded bitmap in both layers. Whichever
 * bitmap is found is passed to the caller's scaler on the pool thread.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.moengage.cards.core.model.Widget
import com.moengage.core.internal.executor.ExecutorServiceType
import com.moengage.core.internal.executor.getThreadFactoryForInstance
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A class to execute an Image Download task in Async way.
 */
internal class ImageLoader(private val sdkInstance: SdkInstance) {

    private val tag = "CardsUI_3.1.2_ImageLoader"
    private val executorService: ExecutorService

    init {
        val poolType = ExecutorServiceType.RESTRICTED_POOL_SIZE
        val factory = getThreadFactoryForInstance("CardUI-ImageLoad", sdkInstance)

        // poolType is fixed to RESTRICTED_POOL_SIZE, so this always yields a five-thread fixed
        // pool, and extra tasks wait in its queue.
        executorService = when (poolType) {
            ExecutorServiceType.UNRESTRICTED_POOL_SIZE -> {
                Executors.newCachedThreadPool(factory)
            }
            ExecutorServiceType.RESTRICTED_POOL_SIZE -> {
                Executors.newFixedThreadPool(5, factory)
            }
            ExecutorServiceType.SCHEDULED_POOL -> {
                Executors.newScheduledThreadPool(5, factory)
            }
        }
    }

    fun loadImage(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        viewDimension: ViewDimension,
        cardId: String,
        widget: Widget,
        scaler: (ImageView, Bitmap, ViewDimension, Widget) -> Unit
    ) {
        // Each call becomes its own queued task; calls for the same URL are not merged.
        executorService.execute(AsyncImageLoader(context, imageUrl, imageView, viewDimension, cardId, widget, scaler))
    }
    /**
     *  Task to download an image on async basis.
     */
    inner class AsyncImageLoader(
        private val context: Context,
        private val imageUrl: String,
        private val imageView: ImageView,
        private val viewDimension: ViewDimension,
        private val cardId: String,
        private val widget: Widget,
        private val scaler: (ImageView, Bitmap, ViewDimension, Widget) -> Unit
    ) : Runnable {

        private val tag = "CardsUI_3.1.2_AsyncImageLoader"

        override fun run() {
            try {

                val imageCache: ImageCache = CardUiInstanceProvider.getImageCacheForInstance(context, sdkInstance)

                imageCache.getImageFromInMemoryCache(imageUrl)?.let {
                    scaler.invoke(imageView, it, viewDimension, widget)
                    return
                }

                // A file hit is not copied into the memory cache, so the next load of this URL
                // reads the file again.
                imageCache.getImageFromFileCache(cardId, imageUrl)?.let {
                    scaler.invoke(imageView, it, viewDimension, widget)
                    return
                }

                // When the download returns null, the task ends and the scaler is never called for
                // this request.
                val bitmap = CoreUtils.downloadImageBitmap(imageUrl) ?: return

                imageCache.cacheImage(imageUrl, bitmap, cardId)

                scaler.invoke(imageView, bitmap, viewDimension, widget)
            } catch (e: Throwable) {
                // Errors are logged through the static Logger, not the instance logger, and the
                // task then ends quietly.
                Logger.print(
                    Logger.ERROR, e
                ) {
                    "$tag run() : "
                }
            }
        }
    }
}
