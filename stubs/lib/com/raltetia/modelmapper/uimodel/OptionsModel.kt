// Stand-in for com.raltetia.modelmapper.uimodel.OptionsModel (Rokt SDK UI model, not served): the
// experience options, like the network NetworkOptions.
package com.raltetia.modelmapper.uimodel

data class OptionsModel(
    val useDiagnosticEvents: Boolean,
)
