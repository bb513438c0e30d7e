// Stand-in for com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel (Rokt SDK, not served):
// the diagnostic error kinds its callers post.
package com.raltetia.core.model.diagnostic

enum class DiagnosticErrorTypeModel {
    INIT,
    FONT,
    EXECUTE,
    NOT_INITIALIZED,
    CACHE_HIT,
    VIEW,
    EVENT,
    ERROR,
}
