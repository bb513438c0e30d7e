@file:JvmName("AssetUtilKt")

package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import java.io.File

private const val ROKT_DIRECTORY = "rokt_widget"

/**
 * Generate a private file in app's private directory
 * @param fileName file name
 */
fun Context.getFilePrivate(fileName: String) = File(getRoktFilesDir(), fileName)

/**
 * Get the custom [Typeface] from the Asset folder
 * @param fileName font's file name
 */
fun Context.getTypefaceFromAsset(fileName: String): Typeface =
    Typeface.createFromAsset(assets, fileName)

/**
 * mkdir runs on every lookup so the folder exists before a file in it is written. A folder that
 * already exists is left as it is.
 */
private fun Context.getRoktFilesDir(): File {
    val file = File(filesDir, ROKT_DIRECTORY)
    file.mkdir()
    return file
}
