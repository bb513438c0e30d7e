/*
 * Supplies CreationExtras when invoked. The caller's producer is tried first. If it is absent or
 * returns null, the lazily resolved owner's default extras are used, or CreationExtras.Empty if
 * the owner has none.
 */
package com.ixverix.android.dunkindonuts.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PazeAuthExtrasProducer(private val extrasProducer: (() -> Any)?,
                             private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result that is not CreationExtras throws ClassCastException.
        var extras = extrasProducer?.invoke() as CreationExtras?
        if (extras == null) {
            val owner = ownerDelegate.value
            extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
        return extras
    }
}
