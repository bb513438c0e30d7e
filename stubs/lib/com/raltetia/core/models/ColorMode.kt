// Stand-in for com.raltetia.core.models.ColorMode (Rokt SDK, not served).
package com.raltetia.core.models

enum class ColorMode {
    LIGHT,
    DARK,
    SYSTEM,
}
