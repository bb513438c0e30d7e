/*
 * Serializable page descriptor of three required strings: page id, page type and platform type.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPage(
    val pageId: String,
    val pageType: String,
    val platformType: String
)
