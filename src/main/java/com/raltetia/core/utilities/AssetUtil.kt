/*
 * Saves, checks and deletes files in the app's private widget directory through
 * Context.getFilePrivate, and opens raw resources as input streams.
 */
package com.raltetia.core.utilities

import android.content.Context
import java.io.FileOutputStream
import java.io.InputStream

class AssetUtil(private val context: Context) {

    /**
     * Both streams are closed by use blocks; any exception while opening or copying is caught and
     * reported only as false.
     */
    fun saveFilePrivate(fileName: String, input: InputStream): Boolean {
        return try {
            input.use { inp ->
                FileOutputStream(context.getFilePrivate(fileName)).use { output -> inp.copyTo(output, 1024) }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun deletePrivateFile(fileName: String) {
        val file = context.getFilePrivate(fileName)
        // The Boolean from delete is discarded, so a missing file is not reported.
        file.delete()
    }

    fun resToInputStream(
        resId: Int
    ): InputStream {
        return context.resources.openRawResource(resId)
    }

    /**
     * Check if a file exist in app's private directory
     * @param fileName file name
     */
    fun isFileExists(fileName: String) =
        context.getFilePrivate(fileName).exists()
}
