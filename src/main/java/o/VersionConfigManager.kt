/*
 * Supplies a list of version configs, downloading a fresh copy when the local record is missing or
 * seven days old, and otherwise reading internal storage or the bundled raw resource. loadConfig
 * picks the path. A download result flows from FileDownloader into FileResponseCallback, which
 * parses and stores it, then into ConfigCallbackAdapter, which turns a failure into a local read
 * before calling the caller's ConfigCallback. Staleness is tracked through VersionConfigPrefs, and
 * readOrDefault falls back to DefaultVersionConfigs when the local read fails.
 */
package o

import common.LoadCallback

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

class VersionConfigManager(private val context: Context) {

    /**
     * Seven days, 604800000 ms, compared against the age in isStale.
     */
    private val maxAgeMillis: Long = TimeUnit.DAYS.toMillis(7)
    private val fileName: String = "version_config.json"
    private var refreshed: Boolean = false

    /**
     * Receives the resolved list; on the download path both success and error end here.
     */
    interface ConfigCallback {
        fun onConfigLoaded(configs: List<VersionConfig>)
    }

    fun loadConfig(url: String, callback: ConfigCallback) {
        if (isStale()) {
            LogInstrumentation.i("VersionConfigManager", "Downloading new version config")
            downloadFile(fileName, url, ConfigCallbackAdapter(callback, this))
        } else {
            callback.onConfigLoaded(readOrDefault())
        }
    }

    private fun isStale(): Boolean {
        val lastUpdated = VersionConfigPrefs(context).lastUpdated()
        val currentTime = System.currentTimeMillis()
        // A zero timestamp means nothing was recorded; an update eight days ago exceeds the limit,
        // while a clock set earlier than lastUpdated gives a negative age and counts as fresh.
        return lastUpdated == 0L || currentTime - lastUpdated >= maxAgeMillis
    }

    private fun downloadFile(fileName: String, url: String, callback: LoadCallback) {
        FileDownloader.download(url, FileResponseCallback(fileName, this, callback))
    }

    /**
     * Any failure in reading or parsing the stored or bundled JSON, not just an IO error, switches
     * to the built-in defaults.
     */
    private fun readOrDefault(): List<VersionConfig> {
        return try {
            readConfig()
        } catch (e: Exception) {
            LogInstrumentation.e("VersionConfigManager", "Error while reading version config, error=${e.message}")
            DefaultVersionConfigs.load()
        }
    }

    @Throws(IOException::class)
    fun readConfig(): List<VersionConfig> {
        // Prefers the downloaded copy; if opening it throws, the bundled resource is used instead.
        val inputStream = try {
            if (File(ConfigFileStore.getMixPanelSyncPath(context)).exists()) {
                LogInstrumentation.i("VersionConfigManager", "Loading internal storage versionConfig")
                FileInputStream(File(ConfigFileStore.getMixPanelSyncPath(context)))
            } else {
                LogInstrumentation.i("VersionConfigManager", "Loading embedded versionConfig")
                context.getResources().openRawResource(R.raw.version_config)
            }
        } catch (e: Exception) {
            context.getResources().openRawResource(R.raw.version_config)
        }

        val inputStreamReader = InputStreamReader(inputStream)
        val reader = BufferedReader(inputStreamReader)
        val stringBuilder = StringBuilder()

        // use closes the reader and the streams it wraps; lines are joined without separators,
        // which leaves JSON meaning unchanged.
        reader.use {
            var line = reader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = reader.readLine()
            }
        }

        val resultString = stringBuilder.toString()
        // The anonymous TypeToken subclass keeps the generic element type so Gson builds
        // VersionConfig objects rather than untyped maps.
        val listType = object : TypeToken<List<VersionConfig>>() {}.type
        return GsonInstrumentation.fromJson<List<VersionConfig>>(
            Gson(),
            resultString,
            listType
        )
    }

    class ConfigCallbackAdapter(
        private val callback: ConfigCallback,
        private val manager: VersionConfigManager
    ) : LoadCallback {

        override fun onSuccess(list: List<VersionConfig>) {
            this.callback.onConfigLoaded(list)
        }

        /**
         * A failed or unparsable download falls back to the stored or default list instead of
         * reporting the error to the caller.
         */
        override fun onError(s: String) {
            this.callback.onConfigLoaded(this.manager.readOrDefault())
        }
    }

    class FileResponseCallback(
        private val fileName: String,
        private val manager: VersionConfigManager,
        private val callback: LoadCallback
    ) : FileDownloader.DownloadCallback {

        override fun onSuccess(s: String) {
            LogInstrumentation.i("VersionConfigManager","file response successful")
            val listType = object : TypeToken<List<VersionConfig>>() {}.type
            val list = try {
                GsonInstrumentation.fromJson<List<VersionConfig>>(
                    Gson(),
                    s,
                    listType
                )
            } catch (e: Exception) {
                // Malformed text and a null parse result both end in onError.
                null
            }
            if (list == null) {
                onError("version config could not be parsed")
                return
            }

            // Only a non-empty list is saved to storage and resets VersionConfigPrefs; an empty
            // list is still passed on without being stored.
            if (list.isNotEmpty()) {
                ConfigFileStore.saveJsonConfig(s, fileName, manager.context)
                VersionConfigPrefs(manager.context).reset()
                manager.refreshed = true
            } else {
                LogInstrumentation.i("VersionConfigManager","version config list is empty")
            }

            callback.onSuccess(list)
        }

        override fun onError(s: String) {
            this.callback.onError(s)
            LogInstrumentation.i("VersionConfigManager","file response Unsuccessful $s")
        }
    }
}
