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
        message: DiagnosticErrorTypeModel,
        callStack: String?,
        severity: SeverityModel?,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?
    ): Unit = withContext(ioDispatcher) {
        // Every Exception from mapping or sending is swallowed, so reporting a diagnostic never
        // throws to the caller.
        try {
            datasource.postDiagnostics(
                domainMapper.getNetworkDiagnosticRequest(
                    composeDiagnosticsRequest(
                        message.name,
                        callStack,
                        severity,
                        sessionId,
                        campaignId,
                        additionalInfo,
                    )
                ),
                sessionStore.getSavedSession()
            )
        } catch (_: Exception) {
            // Failures while sending diagnostics are ignored
        }
    }

    private fun composeDiagnosticsRequest(
        message: String,
        callStack: String?,
        severity: SeverityModel?,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?,
    ): DiagnosticRequestModel {
        val meta = mutableMapOf<String, String>()

        // Null identifiers are left out of meta rather than stored as empty values.
        sessionId?.let { meta[SESSION_ID_META_KEY] = it }
        campaignId?.let { meta[CAMPAIGN_ID_META_KEY] = it }
        // This is added last, so additionalInfo entries named sessionId or campaignId replace the
        // values above.
        additionalInfo?.let { meta.putAll(it) }

        // The type name is wrapped in brackets, for example ERROR becomes "[ERROR]".
        return DiagnosticRequestModel(
            message = DIAG_PREFIX.format(message),
            callStack = callStack,
            severity = severity,
            meta = meta,
        )
    }

    companion object {
        private const val DIAG_PREFIX = "[%s]"
        private const val CAMPAIGN_ID_META_KEY = "campaignId"
        private const val SESSION_ID_META_KEY = "sessionId"
    }
}
