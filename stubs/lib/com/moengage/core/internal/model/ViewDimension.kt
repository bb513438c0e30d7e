// Stand-in for a width and height in pixels of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model

/** A width and height in pixels. */
data class ViewDimension(var width: Int = 0, var height: Int = 0)
