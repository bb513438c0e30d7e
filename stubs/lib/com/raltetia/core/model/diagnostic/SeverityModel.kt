// Stand-in for com.raltetia.core.model.diagnostic.SeverityModel (Rokt SDK, not served).
package com.raltetia.core.model.diagnostic

enum class SeverityModel {
    INFO,
    WARNING,
    ERROR,
}
