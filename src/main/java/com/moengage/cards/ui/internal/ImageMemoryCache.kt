package com.moengage.cards.ui.internal

import android.graphics.Bitmap
import androidx.collection.LruCache

/**
 * Class responsible for in memory caching of Bitmaps.
 */
internal class ImageMemoryCache(size: Int) : LruCache<String, Bitmap>(size) {

    /**
     * Counts in kilobytes to match the budget. A 100x100 ARGB_8888 bitmap is 40000 bytes, which
     * counts as 39 because of integer division.
     */
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount / 1024
    }
}
