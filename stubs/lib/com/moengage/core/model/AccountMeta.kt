// Stand-in for the account (workspace) a result belongs to of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.model

/** The workspace (app) id a piece of data belongs to. */
data class AccountMeta(val appId: String)
