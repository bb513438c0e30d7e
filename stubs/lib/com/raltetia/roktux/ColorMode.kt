// Stand-in for com.raltetia.roktux.ColorMode (Rokt SDK roktux, not served).
package com.raltetia.roktux

enum class ColorMode {
    LIGHT,
    DARK,
    SYSTEM,
}
