package com.raltetia.core.model.placement

/**
 * Represents the UI model for a creative.
 *
 * @property referralCreativeId identifier of the creative
 * @property instanceGuid identifier of this creative instance
 * @property token token of the creative
 * @property copy map of copy that is used by the Creative item
 */
data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>,
)
