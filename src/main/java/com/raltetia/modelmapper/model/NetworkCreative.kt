/*
 * Carries one creative's referral and instance identifiers, token, response options and
 * string-keyed copy text as a kotlinx-serializable data record.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkResponseOption
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<NetworkResponseOption>,
    val copy: Map<String, String>,
)
