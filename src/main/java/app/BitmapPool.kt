/*
 * Keeps a small queue of RGB_565 bitmaps for reuse. obtain adopts its first arguments as the
 * pool's width and height, reuses a queued bitmap only if it matches the requested size, and
 * otherwise allocates, clearing the pool and retrying once on OutOfMemoryError. release queues a
 * bitmap only if it matches the stored size and the queue is under maxSize, and recycles it
 * otherwise. All public methods run under one ReentrantLock.
 */
package app

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import common.AppLogger

class BitmapPool(context: Context) {

    private val lock = ReentrantLock()
    private val pool: ConcurrentLinkedQueue<Bitmap> = ConcurrentLinkedQueue()
    /**
     * Fixed once at construction from device memory; once the queue holds this many bitmaps,
     * release recycles instead of queueing.
     */
    private val maxSize: Int = computePoolSize(context)

    /**
     * Zero means unset until obtain adopts its arguments; clear sets both back to zero.
     */
    @Volatile
    private var width: Int = 0

    @Volatile
    private var height: Int = 0

    init {
        AppLogger.info("BitmapPool initialized with max size: $maxSize")
    }

    private fun computePoolSize(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (am == null) {
            AppLogger.warn("ActivityManager not available, using default pool size")
            return 3
        }

        val isLowRam = am.isLowRamDevice
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)

        val totalRamGb = memInfo.totalMem / (1024.0 * 1024 * 1024)

        // totalMem is in bytes, so 1610612736 bytes is 1.5 GiB and gets 2, as does any low-RAM
        // device; a 4 GiB device that is not low-RAM gets 3.
        val defaultPoolSize = if (isLowRam || totalRamGb < 2.0) {
            2
        } else {
            3
        }


        AppLogger.info("Device RAM: %.2fGB, lowRam=$isLowRam, poolSize=$defaultPoolSize".format(totalRamGb))
        return defaultPoolSize
    }

    fun obtain(width: Int, height: Int): Bitmap? {
        lock.withLock {
            if (this.width == 0 || this.height == 0) {
                this.width = width
                this.height = height
            }

            var bitmap: Bitmap? = pool.poll()

            if (bitmap?.isRecycled == true || !(bitmap?.isMutable ?: false)) {
                bitmap = null
            }

            if (bitmap != null) {
                // Compares with the requested size, not the stored one, so a caller asking for
                // another size recycles the queued bitmap and gets a new one.
                if (bitmap.width != width || bitmap.height != height) {
                    AppLogger.debug("Bitmap dimension mismatch (${bitmap.width} x ${bitmap.height} vs $width x $height)")
                    recycleBitmap(bitmap)
                    bitmap = null
                }
            }

            if (bitmap != null) {
                // RGB_565 has no alpha channel, so erasing to transparent leaves the reused pixels
                // black.
                eraseBitmap(bitmap)
                AppLogger.debug("Reusing bitmap from pool (size=${pool.size})")
                return bitmap
            }

            try {
                AppLogger.debug("Creating new bitmap ($width x $height)")
                // RGB_565 takes 2 bytes per pixel, so a 1080 x 1920 bitmap needs 4,147,200 bytes.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                return bitmap
            } catch (e: OutOfMemoryError) {
                AppLogger.warn("OOM on bitmap alloc, clearing pool and retrying: ${e.message}")
                // The lock is reentrant, so clear can take it again here; it recycles every queued
                // bitmap to free memory before the retry.
                clear()
                try {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    return bitmap
                } catch (e: OutOfMemoryError) {
                    AppLogger.warn("Failed again after clear: ${e.message}")
                    return null
                }
            }
        }
    }

    fun release(bitmap: Bitmap?) {
        lock.withLock {
            if (bitmap == null || bitmap.isRecycled) return

            // After clear, width and height are 0 until the next obtain, so every bitmap released
            // in between is recycled here.
            if (bitmap.width != width || bitmap.height != height) {
                recycleBitmap(bitmap)
                return
            }

            if (pool.size >= maxSize) {
                recycleBitmap(bitmap)
            } else {
                pool.offer(bitmap)
                AppLogger.debug("Bitmap released to pool (size=${pool.size})")
            }
        }
    }

    fun clear() {
        lock.withLock {
            AppLogger.info("Clearing bitmap pool (${pool.size})")
            generateSequence { pool.poll() }.forEach { bitmap ->
                recycleBitmap(bitmap)
            }
            width = 0
            height = 0
        }
    }

    private fun eraseBitmap(bitmap: Bitmap) {
        try {
            bitmap.eraseColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            AppLogger.warn("Failed to clear bitmap: ${e.message}")
        }
    }

    private fun recycleBitmap(bitmap: Bitmap?) {
        try {
            if (bitmap?.isRecycled == false) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
            AppLogger.warn("Failed to recycle bitmap: ${e.message}")
        }
    }

    companion object
}
