/*
 * Wraps a function as a lifecycle Observer, so each value passed to onChanged goes straight to
 * that function.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.lifecycle.Observer

import shared.DelegatingFunction as FunctionAdapter

internal class HppOrderConfirmationObserver(
    private val column: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters wrapping the same function compare equal, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override val functionDelegate: Function<*>
        get() = column

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        column(value)
    }
}
