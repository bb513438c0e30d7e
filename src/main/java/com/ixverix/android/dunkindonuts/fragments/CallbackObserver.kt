/*
 * Wraps a lambda as a LiveData Observer; equality and hash follow the wrapped function, so two
 * wrappers around the same lambda compare equal.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.Observer
import o.FunctionAdapter

class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = callback(value)
    override val functionDelegate: Function<*> = callback
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
