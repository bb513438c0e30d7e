package com.raltetia.core.model.diagnostic

/**
 * Represents a diagnostics request
 *
 * @param code code for the diagnostics request
 * @param stackTrace stack trace to help with debugging errors
 * @param severity severity of the diagnostics request
 * @param additionalInformation remaining info for the diagnostic request
 */
data class DiagnosticRequestModel(
    val code: String,
    val stackTrace: String,
    val severity: SeverityModel,
    val additionalInformation: Map<String, String> = mapOf()
)
