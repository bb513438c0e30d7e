// Stand-in for the base of the data handed to listeners of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.model

/** Data handed to a listener, tied to one account. */
open class BaseData(val accountMeta: AccountMeta) {
    override fun toString(): String = "BaseData(accountMeta=$accountMeta)"
}
