// Stand-in for com.moengage.core.internal.storage.StorageProvider of the MoEngage SDK (no MoEngage artifact is
// served), written from the in-tree callers: only the members they use.
package com.moengage.core.internal.storage

/** Hands out the storage helpers shared by all SDK instances. */
internal object StorageProvider {
    private val commonStorageHelper = CommonStorageHelper()

    fun getCommonStorageHelper(): CommonStorageHelper = commonStorageHelper
}
