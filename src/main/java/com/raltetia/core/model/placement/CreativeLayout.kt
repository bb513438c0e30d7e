/*
 * Holds a creative's identifiers, token and string-keyed maps of response options, copy, images,
 * links and icons; Creative lists response options instead.
 */
package com.raltetia.core.model.placement

data class CreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, ResponseOption>,
    val copy: Map<String, String>,
    val images: Map<String, CreativeImage>,
    val links: Map<String, CreativeLink>,
    val icons: Map<String, CreativeIcon>,
)
