/*
 * Decides whether an asset needs a fresh download and then fetches its files into local storage.
 * checkForNewVersion finds the config entry for an asset group and compares its remote version
 * with the stored one. It also records that entry's domain settings and keeps the asset key,
 * version JSON and file path in fields. downloadAssets later reads those fields and fetches four
 * files in a background coroutine, so it should run after checkForNewVersion. When the downloads
 * finish it sets configLoaded and saves the version.
 */
package assets

import android.content.Context
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AssetDownloadManager(private val context: Context) {

    private val baseUrl = "https://cdn.example/assets/"
    private val separator = "/"
    private val filePathKey = "filepath"
    /**
     * Holds whether the last matched entry listed this asset name, and keeps its old value when no
     * entry matches.
     */
    var hasVersionKey = false
        private set
    private lateinit var assetKey: String
    private val animationFile = "animation.json"
    private val audioFile = "audio.mp3"
    private val playConfigFile = "play_config.json"
    private val signatureFile = "signature_forte.ahap"

    @Volatile
    var configLoaded = false

    /**
     * Holds the last matched cue JSON, and downloadAssets reads its "version" after the files
     * arrive.
     */
    private var versionObject: JSONObject = JSONObject()
    private var filePath: String = ""

    fun checkForNewVersion(
        assetGroup: String,
        assetName: String,
        config: List<CueConfig>
    ): Boolean {
        assetKey = assetName
        if (config.isEmpty()) {
            LogInstrumentation.i("AssetDownloadManager", "Version Config list is empty")
            return false
        }

        var newUpdate = false
        // Only the first entry whose names contain assetGroup is used, because of the break. If
        // none match, the method returns false and saves nothing.
        for (sonicCueElement in config) {
            if (!sonicCueElement.names.contains(assetGroup)) continue

            val keyExists = sonicCueElement.cues.keys.contains(assetName)
            hasVersionKey = keyExists

            val cueJson = sonicCueElement.cues[assetName]?.json

            val currentVersion = storedVersion(context).getStoredVersion(assetName)

            cueJson?.let {
                versionObject = it
                // An update is needed when nothing is stored yet or the stored version differs
                newUpdate = currentVersion.isEmpty() || currentVersion != it.getString("version")
            }

            // org.json's getString throws when the key is absent, so a cue JSON without "filepath"
            // fails here.
            val filePathValue = cueJson?.getString(filePathKey)

            filePath = filePathValue ?: ""

            // saveDomain
            sonicCueElement.url.let { domainConfig ->
                val isEnabled = domainConfig.isDnsEnabled
                val storedIp = domainConfig.ip
                val dnsUrl = domainConfig.url

                storedVersion(context).run {
                    saveDNS(isEnabled)
                    // Only the first IP in the list is stored.
                    saveIP(storedIp[0])
                    saveURL(dnsUrl)
                }
            }
            break
        }
        LogInstrumentation.i("AssetDownloadManager", "New version of Sonic Cue available: $newUpdate")
        return newUpdate
    }

    fun downloadAssets(isTestMode: Boolean) {
        // For filePath "a/b", each file's URL is baseUrl followed by "a/b/" and the file name,
        // such as "a/b/audio.mp3".
        val baseURL = "$baseUrl$filePath$separator"

        val animationURL = "${baseURL}${animationFile}"
        val audioURL = "${baseURL}${audioFile}"
        val playConfigURL = "${baseURL}${playConfigFile}"
        val signatureFileURL = "${baseURL}${signatureFile}"

        val assetFolder = AssetStorage.getMixPanelSyncPath(context)

        val animationOutputFile = File(assetFolder, animationFile)
        animationOutputFile.createNewFile()
        val audioOutputFile = File(assetFolder, audioFile)
        audioOutputFile.createNewFile()
        val playConfigOutputFile = File(assetFolder, playConfigFile)
        playConfigOutputFile.createNewFile()
        val signatureOutputFile = File(assetFolder, signatureFile)
        signatureOutputFile.createNewFile()
        // The method returns before the downloads finish, and they run one after another inside a
        // single coroutine. Callers can check the volatile configLoaded to see when the config is
        // ready.
        GlobalScope.launch {
            val animationCompleted = FileDownloader.downloadFile(animationURL, animationOutputFile)
            val audioCompleted = FileDownloader.downloadFile(audioURL, audioOutputFile)
            val playConfigCompleted = FileDownloader.downloadFile(playConfigURL, playConfigOutputFile)

            // The signature download's result is not checked, so it has no effect on whether the
            // version is saved.
            FileDownloader.downloadFile(signatureFileURL, signatureOutputFile)

            if (animationCompleted && audioCompleted && playConfigCompleted) {
                configLoaded = AssetStorage.isConfigReady(context)
                if (configLoaded) {
                    // optString gives the empty string when "version" is absent, and that value is
                    // still saved.
                    val newVersion = versionObject.optString("version", "") ?: ""
                    storedVersion(context).saveVersionInfo(
                        newVersion,
                        assetKey
                    )
                }
            } else {
                LogInstrumentation.i("AssetDownloadManager", "Sonic assets failed to download")
            }
        }
    }

    companion object
}
