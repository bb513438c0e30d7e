/*
 * Returns the view model store of the lazily resolved owner; the first call forces the lazy value,
 * and later calls reuse it.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy as getSpaceEvenlyannotations

class BadgeDetailsDialogStoreProvider(
    private val ownerDelegate: getSpaceEvenlyannotations<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
