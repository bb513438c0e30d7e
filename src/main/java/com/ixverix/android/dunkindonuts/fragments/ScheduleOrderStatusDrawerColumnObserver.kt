/*
 * Adapts a Kotlin function into a lifecycle Observer, handing each changed value straight to that
 * function.
 */
package com.ixverix.android.dunkindonuts.fragments

import androidx.lifecycle.Observer
import o.FunctionAdapter

internal class ScheduleOrderStatusDrawerColumnObserver : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit>

    constructor(function: Function1<Any?, kotlin.Unit>) {
        this.function = function
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode hashes the same
     * function, so wrapping one function twice gives observers that compare and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function
}
