// Stand-in for com.raltetia.network.model.NetworkAction (Rokt SDK network model, not served): a
// response option's action; the constant names are the serialized values.
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Suppress("EnumNaming")
@Serializable
enum class NetworkAction {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
