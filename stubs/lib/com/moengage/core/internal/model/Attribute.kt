// Stand-in for com.moengage.core.internal.model.Attribute of the MoEngage SDK (no MoEngage artifact
// is served), written from the in-tree callers (notifier.Notifier, UserIdentityHandler): one user
// attribute the app tracks, by name and value.
package com.moengage.core.internal.model

data class Attribute(val name: String, val value: Any)
