package o

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.File.separatorChar
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

/**
 * Folder structure under the application's data directory:
 *
 *   /sonic
 *     /sonic_assets_active
 *       /<Version>
 *     /sonic_assets_temp
 *       /<Version>
 *     version_config.json
 *     mix-panel.json
 *     mix-panel-to-sync.json
 */
object SonicFiles {

    /**
     * Every path below embeds this value. While it is null, string concatenation puts the text
     * "null" in the version segment.
     */
    private var activeVersion: String? = null

    fun setActiveVersion(version: String?) {
        activeVersion = version
    }

    fun getAudioPath(context: Context): String {
        val soundPath = getActiveDir(context) + separatorChar + "audio.mp3"
        return soundPath
    }

    fun getVersionConfigPath(context: Context): String {
        val configPath = getSonicDir(context) + separatorChar + "version_config.json"
        return configPath
    }

    fun getAnimationPath(context: Context): String {
        val configPath = getActiveDir(context) + separatorChar + "animation.json"
        return configPath
    }

    fun getPlayConfigPath(context: Context): String {
        val configPath = getActiveDir(context) + separatorChar + "play_config.json"
        return configPath
    }

    /**
     * Unlike getPlayConfigPath, this leaves the version directory uncreated, though the sonic
     * directory is still created.
     */
    fun getDefaultPlayConfigPath(context: Context): String {
        val configPath = getActiveDirNoCreate(context) + separatorChar + "play_config.json"
        return configPath
    }

    fun getMixPanelPath(context: Context): String {
        val configPath = getSonicDir(context) + separatorChar + "mix-panel.json"
        return configPath
    }

    fun getMixPanelSyncPath(context: Context): String {
        val configPath = getSonicDir(context) + separatorChar + "mix-panel-to-sync.json"
        return configPath
    }

    /**
     * Each call creates the directory when missing, so path getters have that side effect on disk.
     */
    private fun getSonicDir(context: Context): String {
        val directoryPath = getDataDirPath(context) + separatorChar + "sonic"
        ensureDirectory(directoryPath)
        return directoryPath
    }

    fun getTempAssetsPath(context: Context): String {
        val directoryPath = getSonicDir(context) + separatorChar + "sonic_assets_temp" + separatorChar + activeVersion
        ensureDirectory(directoryPath)
        return directoryPath
    }

    fun getSignaturePath(context: Context): String {
        val path = getActiveDir(context) + separatorChar + "signature_forte.ahap"
        return path
    }

    private fun getDataDir(context: Context): File {
        val path: String = context.applicationInfo.dataDir
        ensureDirectory(path)
        return File(path)
    }

    private fun getActiveDir(context: Context): String {
        val dir = getSonicDir(context) + separatorChar + "sonic_assets_active" + separatorChar + activeVersion
        ensureDirectory(dir)
        return dir
    }

    private fun getActiveDirNoCreate(context: Context): String {
        val dir = getSonicDir(context) + separatorChar + "sonic_assets_active" + separatorChar + activeVersion
        // The version directory itself is not created here
        return dir
    }

    private fun getDataDirPath(context: Context): String {
        return getDataDir(context).absolutePath
    }

    /**
     * mkdirs returns false both when the directory exists and when creation fails. The result is
     * ignored, so a failure only shows up on later file access.
     */
    private fun ensureDirectory(path: String): Unit {
        File(path).mkdirs()
    }

    /***
     * Writes the given content to the file at the given path.
     *
     * @param content, file content.
     * @param path, file path ending with the file name.
     * @return true if the content has been written, false on an I/O error.
     */
    fun writeFile(content: String, path: String): Boolean {
        // FileWriter creates or truncates the file but does not create missing parent directories.
        try {
            val file = File(path)
            val bw = BufferedWriter(FileWriter(file))
            bw.use { it.write(content) }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    fun readFile(path: String): String? {
        try {
            val file: File = File(path)
            // A directory also passes this check. Opening it then throws, and null is returned.
            if (file.exists() || file.isFile) {
                val stringBuilder = StringBuilder()
                val fileInputStream = FileInputStream(file)
                val reader = InputStreamReader(fileInputStream)
                val bufferReader: BufferedReader = BufferedReader(reader)
                var response: String?
                bufferReader.use {
                    while (bufferReader.readLine().also { response = it } != null) {
                        stringBuilder.append(response)
                    }
                }
                return stringBuilder.toString()
            }
            // A missing file gives null, while an empty file gives "".
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun deleteFile(path: String): Boolean {
        val file = File(path)
        // Returns false when the file is missing or is a non-empty directory.
        return file.delete()
    }

    fun renameFile(oldPath: String, newPath: String): Boolean {
        val oldFile = File(oldPath)
        val newFile = File(newPath)
        // Returns false on failure, with no copy fallback.
        return oldFile.renameTo(newFile)
    }

    /**
     * Removes the active assets folder and replaces it with the temp assets folder
     *
     * @param context
     * @return whether the temp folder was moved to the active folder
     */
    fun activateTempAssets(context: Context): Boolean {
        // getActiveDir creates the directory, so the exists check below is always true and the
        // active folder is always deleted. getTempAssetsPath likewise creates the temp folder,
        // which may be empty.
        val activeDirectory = File(getActiveDir(context))
        val tempDirectory = File(getTempAssetsPath(context))
        // Deletion comes first because renaming onto a non-empty directory fails. If the rename
        // then fails, no active folder remains.
        if (activeDirectory.exists()) {
            activeDirectory.deleteRecursively()
        }
        return tempDirectory.renameTo(activeDirectory)
    }

    /**
     * Stores the given json, pretty printed, as a file in the sonic folder
     *
     * @param jsonBody, the original json string of the config file.
     * @param fileName, name and extension of the file e.g play_config.json
     * @param context, application context.
     */
    fun saveJsonConfig(jsonBody: String, fileName: String, context: Context) {
        val mediaStorageDir: File = File(getDataDir(context).absolutePath, "sonic")
        // mkdir is enough here because getDataDir already ensured the parent.
        mediaStorageDir.mkdir()
        //Set the path of the file
        val sonicFile = File(mediaStorageDir.absolutePath, fileName)
        // Pretty format the JSON
        val je: JsonElement = JsonParser.parseString(jsonBody)
        // Parsing above throws on invalid JSON before the file is opened, so an existing file is
        // left unchanged.
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson: String = gson.toJson(je)

        //Save the pretty formated file on the specified path
        val rawWriter = BufferedWriter(FileWriter(sonicFile))
        rawWriter.use { it.write(prettyJson) }
    }

    /***
     * Helper method to clear what has been already downloaded
     * 1: Remove the active folder
     * 2: Remove the stored shared preference value
     * (key is a concatenated string: "animation_version_" + activeVersion)
     *
     * @param context, application context
     */
    fun clearActiveState(context: Context): Unit {
        // Both the folder and the preference key depend on activeVersion, so call this before
        // changing the version.
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("SonicSharedPreferences", Context.MODE_PRIVATE)
        Log.d("FileDirUtils", "Remove the active folder and stored shared preference values")
        val activeDirectory = File(getActiveDir(context))
        if (activeDirectory.exists()) {
            activeDirectory.deleteRecursively()
        }
        // apply commits to disk asynchronously.
        sharedPref.edit().remove("animation_version_" + activeVersion).apply()
    }
}
