/*
 * Domain state key whose serialized name matches its string property.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DomainStateKey(val string: String) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete")
}
