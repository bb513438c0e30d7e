/*
 * Privacy choices as nullable Booleans, so null can differ from an explicit true or false.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyControl(
    val noFunctional: Boolean?,
    val noTargeting: Boolean?,
    val doNotShareOrSell: Boolean?,
    val gpcEnabled: Boolean?
)
