// Stand-in for com.raltetia.modelmapper.uimodel.OpenLinks (Rokt SDK UI model, not served): where a
// tapped link opens.
package com.raltetia.modelmapper.uimodel

enum class OpenLinks {
    Internally,
    Externally,
    Passthrough,
}
