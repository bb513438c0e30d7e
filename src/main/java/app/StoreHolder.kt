/*
 * Plain holder exposing the one Store passed at construction, read-only.
 */
package app

import o.Store

class StoreHolder(val store: Store) {
}
