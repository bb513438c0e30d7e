/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped function, so
 * wrappers of one function match.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.Observer

internal class OfferListObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?) = other is OfferListObserver<*> && function == other.function

    override fun hashCode() = function.hashCode()
}
