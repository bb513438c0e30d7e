/*
 * Stores card images in two layers. The first is a size-bounded in-memory LRU keyed by image URL.
 * The second is a set of files in a directory per card id, each named by the SHA-256 of its URL.
 * cacheImage writes both layers, and ImageLoader reads them separately, memory first.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import android.graphics.Bitmap
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.FileManager
import com.moengage.core.internal.utils.CoreUtils
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

@Suppress("Deprecation")
internal class ImageCache(private val context: Context, private val sdkInstance: SdkInstance) {

    private val tag = "CardsUI_3.1.2_ImageCache"

    private val fileManager = FileManager(context, sdkInstance)

    /**
     * Budget in kilobytes, matching sizeOf, and equal to one eighth of the heap limit. For example,
     * a 256 MB heap gives 32768 KB.
     */
    private val memoryCache = ImageMemoryCache(size = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt())

    fun getImageFromInMemoryCache(key: String): Bitmap? {
        return memoryCache.get(key)
    }

    fun getImageFromFileCache(cardId: String, imageUrl: String): Bitmap? {
        return try {
            // The same URL always hashes to the same name, so this lookup finds the file that
            // cacheImage saved.
            val fileName = CoreUtils.getSha256ForString(imageUrl)
            if (fileManager.fileExistsInDirectory(cardId, fileName)) {
                BitmapFactoryInstrumentation.decodeFile(fileManager.getPathForFile(cardId, fileName))
            } else null
        } catch (e: Throwable) {
            sdkInstance.logger.log(Logger.ERROR, e) {
                "$tag getImageFromFileCache() : "
            }
            null
        }
    }

    fun cacheImage(imageUrl: String, bitmap: Bitmap, cardId: String) {
        try {
            // Both writes share one try, so if the memory put throws, the file is not written
            // either.
            memoryCache.put(imageUrl, bitmap)
            fileManager.saveImageFile(cardId, CoreUtils.getSha256ForString(imageUrl), bitmap)
        } catch (e: Throwable) {
            sdkInstance.logger.log(Logger.ERROR, e) {
                "$tag cacheImage() : "
            }
        }
    }
}
