// Stand-in for a SQL selection with its arguments of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model.database

/** A selection such as "name = ?" and the values bound to its placeholders. */
class WhereClause(val query: String, val args: Array<String>?)
