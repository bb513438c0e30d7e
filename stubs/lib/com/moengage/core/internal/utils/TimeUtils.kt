// Stand-in for the SDK's clock helpers of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.utils

/** The current time in milliseconds since the epoch. */
fun currentMillis(): Long = System.currentTimeMillis()

/** The current time in whole seconds since the epoch. */
fun currentSeconds(): Long = System.currentTimeMillis() / 1000
