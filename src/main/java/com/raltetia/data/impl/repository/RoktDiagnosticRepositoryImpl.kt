/*
 * Sends diagnostic reports to the network data source on the IO dispatcher. postDiagnostics builds
 * a request model with composeDiagnosticsRequest, maps it with the domain mapper and posts it
 * under the saved session. Any exception along the way is swallowed, so reporting never throws to
 * its caller.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
) : RoktDiagnosticRepository {
    override suspend fun postDiagnostics(
        errorType: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel,
        pluginId: String?,
        executeId: String?,
        attributes: Map<String, String>?
    ): Unit = withContext(ioDispatcher) {
        try {
            // Arguments are evaluated left to right, so the request is composed and mapped before
            // the session check can return early.
            datasource.postDiagnostics(
                domainMapper.getNetworkDiagnosticRequest(
                    composeDiagnosticsRequest(
                        errorType.name,
                        message,
                        severity,
                        pluginId,
                        executeId,
                        attributes,
                    )
                ),
                // Without a session there is nowhere to send the diagnostic.
                sessionStore.getSavedSession() ?: return@withContext
            )
        } catch (_: Exception) {
            // Failures while sending diagnostics are ignored
        }
    }

    private fun composeDiagnosticsRequest(
        code: String,
        stackTrace: String,
        severity: SeverityModel,
        pluginId: String?,
        executeId: String?,
        additionalInfo: Map<String, String>?,
    ): DiagnosticRequestModel {
        // Metadata is filled in order: pluginId, then executeId, then the caller's attributes. A
        // null input adds nothing, so with all three null the map is empty.
        val meta = mutableMapOf<String, String>()

        pluginId?.let { meta[PLUGIN_ID_META_KEY] = it }
        executeId?.let { meta[EXECUTE_ID_META_KEY] = it }
        // This is added last, so additionalInfo entries named pluginId or executeId replace the
        // values above.
        additionalInfo?.let { meta.putAll(it) }

        return DiagnosticRequestModel(
            code = DIAG_PREFIX.format(code),
            stackTrace = stackTrace,
            severity = severity,
            additionalInformation = meta,
        )
    }

    companion object {
        private const val DIAG_PREFIX = "[%s]"
        private const val PLUGIN_ID_META_KEY = "pluginId"
        private const val EXECUTE_ID_META_KEY = "executeId"
    }
}
