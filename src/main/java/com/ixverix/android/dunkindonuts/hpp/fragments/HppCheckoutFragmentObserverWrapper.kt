/*
 * Wraps a function as a LiveData observer whose identity is the wrapped function.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import androidx.lifecycle.Observer

import shared.DelegatingFunction
import kotlin.Function as FunctionBase
import kotlin.Function1 as ValueConsumer

/**
 * Observer that forwards each change to [function] and compares equal by that function.
 */
internal class HppCheckoutFragmentObserverWrapper(private val function: ValueConsumer<Any?, Unit>) :
    Observer<Any?>, DelegatingFunction {

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override val functionDelegate: FunctionBase<*>
        get() = function

    /**
     * Any Observer that also delegates to a function is equal when the two delegates are equal, so
     * two wrappers of one function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is DelegatingFunction -> false
            else -> functionDelegate == other.functionDelegate
        }
    }

    /**
     * Hashes the delegate so that equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
