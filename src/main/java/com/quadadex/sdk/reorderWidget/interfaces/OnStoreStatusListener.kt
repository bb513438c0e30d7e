/*
 * Callbacks reporting whether a store is available, closing soon, or unreachable.
 */
package com.quadadex.sdk.reorderWidget.interfaces

interface OnStoreStatusListener {
    fun onStoreAvailable()
    fun onStoreClosingSoon()
    fun onError()
}
