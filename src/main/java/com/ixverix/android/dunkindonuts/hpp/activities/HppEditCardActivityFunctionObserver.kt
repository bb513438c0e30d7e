/*
 * Adapts a plain Kotlin function to a lifecycle Observer, with equality and hashing taken from the
 * wrapped function, so two wrappers of one function compare equal.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import androidx.lifecycle.Observer
import shared.DelegatingFunction as FunctionAdapter

/**
 * Observer that forwards each change to the wrapped function.
 */
internal class HppEditCardActivityFunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        val function = function
        function.invoke(value)
    }

    /**
     * The result is true only for an object that is both an Observer and a FunctionAdapter with an
     * equal delegate; null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        var z = false
        if (other is Observer<*> && other is FunctionAdapter) {
            z = functionDelegate == other.functionDelegate
        }
        return z
    }

    /**
     * Hashes the delegate so that it matches equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
