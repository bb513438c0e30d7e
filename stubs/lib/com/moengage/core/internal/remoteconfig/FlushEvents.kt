// Stand-in for the default flush events of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.remoteconfig

/** Events whose tracking triggers an immediate data sync by default. */
val DEFAULT_FLUSH_EVENTS: Set<String> = setOf("EVENT_ACTION_USER_ATTRIBUTE", "MOE_LOGOUT")
