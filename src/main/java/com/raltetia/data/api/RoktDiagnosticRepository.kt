/*
 * Declares a suspending call that reports a diagnostic error type and message.
 */
package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

interface RoktDiagnosticRepository {

    /**
     * Severity defaults to ERROR; the plugin id, execute id and attributes default to null.
     */
    suspend fun postDiagnostics(
        errorType: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel = SeverityModel.ERROR,
        pluginId: String? = null,
        executeId: String? = null,
        attributes: Map<String, String>? = null
    )
}
