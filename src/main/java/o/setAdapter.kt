/*
 * Holds an int id plus an optional view, decor and internalRef, each defaulting to null.
 */
package o

open class setAdapter(val id: Int, val view: AlertControllerRecycleListView? = null, val decor: setHasDecor? = null, val internalRef: toStringInternal? = null)
