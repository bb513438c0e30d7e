/*
 * Context record with page instance GUID and token; roktTagId alone may be omitted.
 */
package com.raltetia.core.model.placement

data class PlacementContext(
    val roktTagId: String = "",
    val pageInstanceGuid: String,
    val token: String,
)
