/*
 * Runs the SDK init request and applies its result to the shared config. A failed request marks
 * init as failed and posts a diagnostic. Each emitted model marks init as done, copies timing
 * settings and feature flags, downloads the fonts that have no local file, and sets up icons. The
 * flow yields a model that pairs the existing font paths with the download result.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktInitRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class InitRequestHandler(
    private val roktInitRepository: RoktInitRepository,
    private val diagnosticRepository: RoktDiagnosticRepository,
    private val fontManager: FontManager,
    private val roktSdkConfig: RoktSdkConfig,

) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun init(
        fontPostScriptNames: Set<String>,
        fontFilePathMap: Map<String, String>,
    ): Flow<WrappedInitModel?> {
        // catch sits before map, so it only sees failures from the repository's flow. It emits
        // nothing, so a failed init completes the flow without a value.
        return roktInitRepository.init().catch {
            roktSdkConfig.initState = InitState.INIT_FAILED
            diagnosticRepository.postDiagnostics(DiagnosticErrorTypeModel.INIT, it.stackTraceToString())
        }.map { initModel ->
            roktSdkConfig.initState = InitState.INITIALZED
            roktSdkConfig.defaultLaunchDelayMilliseconds =
                initModel.defaultLaunchDelayMilliseconds
            roktSdkConfig.clientTimeoutMilliseconds = initModel.clientTimeoutMilliseconds
            // The session timeout is optional. When it is absent, the config keeps its previous
            // value.
            initModel.clientSessionTimeoutMilliseconds?.let {
                roktSdkConfig.clientSessionTimeoutMilliseconds = it.toInt()
            }

            // Fonts that already have a local file are not downloaded again
            val downloadedFontSet = fontPostScriptNames.intersect(fontFilePathMap.keys)
            val downloadedFonts = initModel.fonts?.filterNot {
                downloadedFontSet.contains(it.fontPostScriptName)
            }?.let {
                fontManager.downloadFonts(it)
            }

            fontManager.setUpRoktIcons()

            roktSdkConfig.remoteFeatureFlags.putAll(initModel.featureFlags)

            WrappedInitModel(fontFilePathMap, downloadedFonts)
        }
    }
}
