/*
 * Wraps a Kotlin function as a lifecycle Observer, forwarding each changed value to it.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.Observer
import o.FunctionAdapter

internal class FunctionDelegateObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    /**
     * Equal when both wrap an equal function, so a new wrapper around the same function matches
     * one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
