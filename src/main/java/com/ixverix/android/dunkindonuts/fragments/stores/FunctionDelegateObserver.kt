/*
 * Wraps a one-argument function as a LiveData Observer whose identity follows the wrapped
 * function.
 */
package com.ixverix.android.dunkindonuts.fragments.stores

import androidx.lifecycle.Observer
import o.FunctionAdapter

private class FunctionDelegateObserver(
    private val function: Function1<Any?, Unit>,
) : androidx.lifecycle.Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash depend only on the wrapped function, so two wrappers around the same
     * function are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
