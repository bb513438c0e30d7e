/*
 * Keeps string data as named files in one subdirectory of the app cache directory, running every
 * file operation on the injected IO dispatcher. Read and write errors come back as null or false
 * instead of being thrown, and clearing deletes the subdirectory itself.
 */
package com.raltetia.network

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CacheDataService(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Resolved lazily, so construction touches no file system.
     */
    private val cacheDirectory: File by lazy { File(context.cacheDir, CACHE_DIRECTORY_NAME) }

    suspend fun getCachedData(fileName: String): String? = withContext(ioDispatcher) {
        try {
            val file = File(cacheDirectory, fileName)
            if (file.exists()) file.readText() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun cacheData(fileName: String, data: String): Boolean = withContext(ioDispatcher) {
        try {
            // Recreates the directory, which clearCache deletes entirely.
            if (!cacheDirectory.exists()) cacheDirectory.mkdirs()
            val file = File(cacheDirectory, fileName)
            file.writeText(data)
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun clearCache() {
        withContext(ioDispatcher) {
            cacheDirectory.deleteRecursively()
        }
    }

    companion object {
        private const val CACHE_DIRECTORY_NAME = "rokt_cache"
    }
}
