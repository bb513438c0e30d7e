/*
 * Fetches custom fonts and the icon font into private storage and tracks each font's saved file in
 * preferences. downloadFonts first removes files for fonts no longer listed, then downloads in
 * parallel the fonts that are not cached and not on the system. It records the downloaded keys and
 * fills FontFamilyStore with each family's fonts and a name-to-PostScript-name map. setUpRoktIcons
 * seeds the icon font from a bundled resource and then refreshes it by ETag. Any failure is posted
 * as a FONT diagnostic and sets initState to FONT_FAILED.
 */
package com.raltetia.roktsdk

import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.core.utilities.transformFontStyle
import com.raltetia.core.utilities.transformFontWeight
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.legacy.roktsdk.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

internal class FontManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferenceUtil: PreferenceUtil,
    private val assetUtil: AssetUtil,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
    private val fontRepository: RoktFontRepository,
    private val fontFamilyStore: FontFamilyStore,
    private val diagnosticRepository: RoktDiagnosticRepository
) {

    /**
     * For each font key K, its file name, style and download time are stored under K_name, K_style
     * and K_timestamp, and K itself goes into the DownloadedFonts set.
     */
    companion object {
        private const val KEY_DOWNLOADED_FONTS = "DownloadedFonts"
        private const val KEY_FONT_NAME_SUFFIX = "_name"
        private const val KEY_FONT_STYLE_SUFFIX = "_style"
        private const val KEY_FONT_TIMESTAMP_SUFFIX = "_timestamp"
        private const val FONT_CACHE_TIME_DAYS = 7L
        private const val ICON_URL = "https://apps.vendor.example/icons/brand-icons.otf"
        private const val DEFAULT_ETAG = "74e4c4b40e6ff6ad9a36e1a2881b561c"
        private const val ROKT_ICONS = "rokt-icons"
    }

    suspend fun downloadFonts(
        fonts: List<FontItemModel>
    ): Map<String, String> = withContext(ioDispatcher) {
        // This runs before any download, so files for fonts missing from this list are deleted
        // first.
        this@FontManager.deleteUnusedFonts(fonts = fonts)
        val downloadedFonts = mutableSetOf<String>()
        try {
            downloadedFonts.addAll(
                supervisorScope {
                    fonts.filter {
                        this@FontManager.isFontDownloadRequired(it) && !Utils.isFontFamilyAvailableInSystem(
                            it.fontPostScriptNameOrFontName()
                        )
                    }.map { font ->
                        async {
                            this@FontManager.downloadFont(font)
                        }
                    }.awaitAll().toSet()
                }
            )
        } catch (exception: Throwable) {
            this@FontManager.invalidateAndPostDiagnostic(exception)
        }

        // Adds the keys of fonts downloaded in this call to the stored set.
        if (roktSdkConfig.initState == InitState.INITIALZED && downloadedFonts.isNotEmpty()) {
            // Downloaded entries are names, so each font is matched back to its key by name, and
            // every font sharing that name gets its key saved.
            val fontKeys = fonts.filter {
                downloadedFonts.contains(it.fontPostScriptNameOrFontName())
            }.map { font -> this@FontManager.getFontKey(font) }
            preferenceUtil.saveStringSet(
                KEY_DOWNLOADED_FONTS,
                preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS) + fontKeys
            )
        }
        // Groups fonts by family name, for example two "Inter" specs, regular and bold, become
        // "Inter" with two FontItems.
        fonts.groupBy { it.fontName }
            .mapValues { (_, fontSpecs) ->
                fontSpecs.map { spec ->
                    val fontName = spec.fontPostScriptNameOrFontName()
                    val fontWeight = transformFontWeight(spec.fontWeight)
                    val fontStyle = transformFontStyle(spec.fontStyle.value)
                    FontItem(
                        fontName,
                        fontWeight,
                        fontStyle
                    )
                }
            }.also { fontFamilyStore.fontFamilyToFonts = it }

        // associate keeps the last entry per fontName, so if one family lists several PostScript
        // names only the last is kept.
        fontFamilyStore.fontNameToFontPostScriptNameMap = (
            fonts.filter {
                it.fontPostScriptName != null
            }.associate {
                it.fontName to requireNotNull(it.fontPostScriptName)
            }
        )
        fontFamilyStore.fontNameToFontPostScriptNameMap
    }

    suspend fun setUpRoktIcons() = withContext(ioDispatcher) {
        try {
            copyRoktIcons()
        } catch (exception: Exception) {
            invalidateAndPostDiagnostic(exception)
            return@withContext
        }
        val icons = try {
            updateRoktIcons()
        } catch (exception: Exception) {
            invalidateAndPostDiagnostic(exception)
            return@withContext
        }
        try {
            // The ETag is saved only after the file write succeeds, so the stored tag stays in
            // step with the file on disk.
            if (icons.updatedStatus == UpdateStatusModel.Updated) {
                requireNotNull(icons.fontInputStream).let {
                    if (!assetUtil.saveFilePrivate(ROKT_ICONS, it)) throw IllegalArgumentException()
                }
                requireNotNull(icons.eTag).let {
                    preferenceUtil.saveString(ROKT_ICONS, it)
                }
            }
        } catch (e: Exception) {
            invalidateAndPostDiagnostic(e)
        }
    }

    private suspend fun updateRoktIcons(): IconItemModel {
        return fontRepository.getRoktIcons(ICON_URL, getCachedETag())
    }

    /**
     * Writes the response body under the font's PostScript name or family name, then records its
     * metadata; the returned name is what downloadFonts collects.
     */
    internal suspend fun downloadFont(font: FontItemModel): String {
        fontRepository.getCustomFont(font.fontUrl).let {
            if (!assetUtil.saveFilePrivate(font.fontPostScriptNameOrFontName(), it.byteStream())) {
                throw IllegalArgumentException()
            }
        }
        getFontKey(font).let { fontKey ->
            preferenceUtil.saveLong("${fontKey}$KEY_FONT_TIMESTAMP_SUFFIX", timeProvider.currentTimeMillis)
            preferenceUtil.saveString("${fontKey}$KEY_FONT_NAME_SUFFIX", font.fontPostScriptNameOrFontName())
            preferenceUtil.saveString("${fontKey}$KEY_FONT_STYLE_SUFFIX", font.fontStyle.toString())
        }
        return font.fontPostScriptNameOrFontName()
    }

    /**
     * A key absent from the stored set always needs a download. With the flag on, a font saved 8
     * days ago counts as expired; with it off, only a missing file triggers a download.
     */
    internal fun isFontDownloadRequired(font: FontItemModel): Boolean {
        val fontKey = getFontKey(font)
        if (fontKey in preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS)) {
            val cacheTime: Long = preferenceUtil.getLong("${fontKey}$KEY_FONT_TIMESTAMP_SUFFIX")
            return if (roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-temporary-font-cache")) {
                isFontCacheExpired(cacheTime) || !assetUtil.isFileExists(font.fontPostScriptNameOrFontName())
            } else {
                !assetUtil.isFileExists(font.fontPostScriptNameOrFontName())
            }
        } else {
            return true
        }
    }

    /**
     * Compares stored keys with the current list's keys. For each unmatched key it deletes the
     * file by its stored name, removes the three metadata entries, and saves the smaller set.
     */
    private fun deleteUnusedFonts(fonts: List<FontItemModel>) {
        var downloadedFonts = preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS)
        downloadedFonts.forEach { fontKey ->
            if (fonts.isEmpty() || fonts.none { getFontKey(it) == fontKey }) {
                preferenceUtil.getString("${fontKey}$KEY_FONT_NAME_SUFFIX")?.let {
                    assetUtil.deletePrivateFile(it)
                }
                preferenceUtil.removeKey("${fontKey}$KEY_FONT_NAME_SUFFIX")
                preferenceUtil.removeKey("${fontKey}$KEY_FONT_STYLE_SUFFIX")
                preferenceUtil.removeKey("${fontKey}$KEY_FONT_TIMESTAMP_SUFFIX")
                // The loop walks the set read at the start, while this reassigned copy is what
                // gets saved after each removal.
                downloadedFonts = downloadedFonts - fontKey
                preferenceUtil.saveStringSet(
                    KEY_DOWNLOADED_FONTS,
                    downloadedFonts
                )
            }
        }
    }

    /**
     * This is a strict comparison against 7 days, that is 604,800,000 ms, so a font exactly that
     * old is not yet expired.
     */
    private fun isFontCacheExpired(timestamp: Long): Boolean =
        (timeProvider.currentTimeMillis - timestamp) > TimeUnit.DAYS.toMillis(
            FONT_CACHE_TIME_DAYS
        )

    /**
     * Keys come from FontItemModel.hashCode, so a change to how it hashes leaves stored keys
     * unmatched, and their files are deleted as unused.
     */
    private fun getFontKey(font: FontItemModel): String {
        return font.hashCode().toString()
    }

    private fun copyRoktIcons() {
        // The bundled icon font is copied only when the file or its stored ETag is missing, and
        // the default ETag is stored with it.
        if (!assetUtil.isFileExists(ROKT_ICONS) || preferenceUtil.getString(ROKT_ICONS) == null) {
            assetUtil.saveFilePrivate(ROKT_ICONS, assetUtil.resToInputStream(R.font.rokt_icons))
            preferenceUtil.saveString(ROKT_ICONS, DEFAULT_ETAG)
        }
    }

    /**
     * Setting FONT_FAILED here also stops downloadFonts from saving downloaded keys.
     */
    private suspend fun invalidateAndPostDiagnostic(exception: Throwable) {
        diagnosticRepository.postDiagnostics(
            DiagnosticErrorTypeModel.FONT,
            exception.stackTraceToString().toString()
        )
        roktSdkConfig.initState = InitState.FONT_FAILED
    }

    /**
     * When no ETag is stored, it falls back to the default ETag paired with the bundled icon font.
     */
    private fun getCachedETag(): String {
        return preferenceUtil.getString(ROKT_ICONS) ?: DEFAULT_ETAG
    }
}

/** The font's PostScript name when it has one, otherwise its family name. */
internal fun FontItemModel.fontPostScriptNameOrFontName(): String = fontPostScriptName ?: fontName
