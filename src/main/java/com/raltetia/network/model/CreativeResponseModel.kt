package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Generic over Children and Predicates, so each use supplies their serializers. responseKey and
 * children have no defaults, so decoding fails when either is absent.
 */
@Serializable
data class CreativeResponseModel<Children, Predicates>(
    /**
     * Contains the key representing the creative response. MUST be included in the creative response.
     */
    val responseKey: String,
    /**
     * Configuration for styling properties which are applicable to the entire creativeResponse.
     */
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<CreativeResponseTransitions, Predicates>>? = null,
    /**
     * Configuration for creativeResponse linkTargetStyles
     */
    val openLinks: LinkOpenTarget? = null,

    /**
     * List of child objects of the creative response.
     */
    val children: List<Children>,
)
