// Stand-in for com.moengage.core.internal.storage.FileManager of the MoEngage SDK (no MoEngage
// artifact is served), written from its caller (the cards ImageCache): files the SDK keeps in
// directories under the app's private files, one root per SDK instance.
package com.moengage.core.internal.storage

import android.content.Context
import android.graphics.Bitmap
import com.moengage.core.internal.model.SdkInstance
import java.io.File
import java.io.FileOutputStream

class FileManager(context: Context, sdkInstance: SdkInstance) {

    private val root = File(File(context.filesDir, "moengage"), sdkInstance.instanceMeta.instanceId)

    fun fileExistsInDirectory(directory: String, fileName: String): Boolean =
        File(File(root, directory), fileName).exists()

    fun getPathForFile(directory: String, fileName: String): String =
        File(File(root, directory), fileName).absolutePath

    /** Writes [bitmap] as PNG to directory/fileName, creating the directory when needed. */
    fun saveImageFile(directory: String, fileName: String, bitmap: Bitmap) {
        val dir = File(root, directory)
        if (!dir.exists()) dir.mkdirs()
        FileOutputStream(File(dir, fileName)).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }
}
