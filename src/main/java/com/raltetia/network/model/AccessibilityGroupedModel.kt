/*
 * Serializable wrapper that holds a single child of any type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccessibilityGroupedModel<Child>(
    public val child: Child,
)
